/*
 * Checks the guards and equality helper of RuntimeChecks. Each failing guard must throw the
 * expected exception type with the expected message. Its stack trace must hold no frame of
 * RuntimeChecks, so the first frame is the code that made the call. greet gives checkParamNotNull
 * a real calling method, because that message names the calling class and method.
 */
package runtime.platform.intrinsics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import kotlin.UninitializedPropertyAccessException;

public class RuntimeChecksTest {

    /**
     * Hands its argument straight to checkParamNotNull, so a null makes greet the method that the
     * message and the top frame must name.
     */
    private void greet(Object name) {
        RuntimeChecks.checkParamNotNull(name, "name");
    }

    /** The trace starts at the caller: no frame of RuntimeChecks is left. */
    private static void assertTrimmed(Throwable t) {
        for (StackTraceElement e : t.getStackTrace()) {
            // Compares each frame's class name with RuntimeChecks' own name exactly, and uses the
            // frame's text as the failure message so a failing run shows which frame was left.
            assertFalse(e.toString(), RuntimeChecks.class.getName().equals(e.getClassName()));
        }
    }

    @Test
    public void checkParamNotNullNamesCallerMethodAndParameter() {
        try {
            greet(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Parameter specified as non-null is null: method "
                    + RuntimeChecksTest.class.getName() + ".greet, parameter name", e.getMessage());
            // Frame 0 must be greet and not the check itself, which shows the trace was cut back
            // to the caller.
            assertEquals("greet", e.getStackTrace()[0].getMethodName());
            assertTrimmed(e);
        }
        // A non-null argument must pass without throwing, or the test fails here.
        greet("x");
    }

    @Test
    public void stateMessageAndLateinitAreTrimmed() {
        try {
            RuntimeChecks.checkStateNotNull(null, "player");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("player must not be null", e.getMessage());
            assertTrimmed(e);
        }
        try {
            RuntimeChecks.checkNotNullWithMessage(null, "no path was given");
            fail();
        } catch (NullPointerException e) {
            assertEquals("no path was given", e.getMessage());
            assertTrimmed(e);
        }
        try {
            RuntimeChecks.throwLateinitNotInitialized("binding");
            fail();
        } catch (UninitializedPropertyAccessException e) {
            assertEquals("lateinit property binding has not been initialized", e.getMessage());
            assertTrimmed(e);
        }
    }

    @Test
    public void areEqualIsNullSafe() {
        // Two nulls count as equal, a single null on either side never does, and two equal strings
        // do; a throw on any of these null cases would also fail the test.
        assertTrue(RuntimeChecks.areEqual(null, null));
        assertFalse(RuntimeChecks.areEqual(null, "a"));
        assertFalse(RuntimeChecks.areEqual("a", null));
        assertTrue(RuntimeChecks.areEqual("a", "a"));
    }
}
