/*
 * Static null and state checks, plus helpers that throw NullPointerException,
 * IllegalStateException, IllegalArgumentException, UnsupportedOperationException or Kotlin's own
 * exception types. Every throw except throwUnsupported goes through withTrimmedStack, which
 * removes frames up to the last RuntimeChecks frame, so the reported trace starts at the caller.
 * Parameter messages name the calling method by reading the thread stack at a fixed depth. The
 * private constructor means the class is used only through its static methods.
 */
package runtime.platform.intrinsics;

import kotlin.KotlinNothingValueException;
import kotlin.UninitializedPropertyAccessException;

public class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throwNpe();
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal; otherwise a null first argument is equal only to a null
        // second, and first.equals decides every other case.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwNpe() {
        throw withTrimmedStack(new NullPointerException());
    }

    public static void checkStateNotNull(Object object, String state) {
        if (object == null) {
            // The message is built by appending " must not be null" to the given state string.
            throw withTrimmedStack(new IllegalStateException(state + " must not be null"));
        }
    }

    private static void throwParameterNpe(String paramName) {
        throw withTrimmedStack(new NullPointerException(parameterNullMessage(paramName)));
    }

    public static void checkParamNotNull(Object object, String paramName) {
        if (object == null) {
            throwParameterNpe(paramName);
        }
    }

    public static void checkNotNullWithMessage(Object object, String message) {
        if (object == null) {
            throw withTrimmedStack(new NullPointerException(message));
        }
    }

    /**
     * Both arguments are ignored; this always throws the same UnsupportedOperationException as
     * throwCannotCallReified.
     */
    public static void throwUndefinedForReified(int unused, String message) {
        throwCannotCallReified();
    }

    public static void throwCannotCallReified() {
        throwUnsupported("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static void throwUnsupported(String message) {
        // This exception is not trimmed, so its trace still contains the RuntimeChecks frames.
        throw new UnsupportedOperationException(message);
    }

    public static void throwNothingValue() {
        throw withTrimmedStack(new KotlinNothingValueException());
    }

    /**
     * Passing this class's own name strips every frame that belongs to this class.
     */
    private static <T extends Throwable> T withTrimmedStack(T throwable) {
        return trimStackTrace(throwable, RuntimeChecks.class.getName());
    }

    private static String parameterNullMessage(String paramName) {
        // Frame 4 is the method whose parameter was found to be null.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];

        return "Parameter specified as non-null is null: method " +
                stackTraceElement.getClassName() + "." +
                stackTraceElement.getMethodName() + ", parameter " + paramName;
    }

    private static void throwParameterIae(String paramName) {
        throw withTrimmedStack(new IllegalArgumentException(parameterNullMessage(paramName)));
    }

    public static void throwLateinitNotInitialized(String property) {
        throwUninitialized("lateinit property " + property + " has not been initialized");
    }

    public static void throwUninitialized(String message) {
        throw withTrimmedStack(new UninitializedPropertyAccessException(message));
    }

    /**
     * Same check as checkParamNotNull, but it throws IllegalArgumentException instead of
     * NullPointerException, with the same message.
     */
    public static void checkArgumentNotNull(Object object, String paramName) {
        if (object == null) {
            throwParameterIae(paramName);
        }
    }

    static <T extends Throwable> T trimStackTrace(T throwable, String className) {
        StackTraceElement[] fullStackTrace = throwable.getStackTrace();

        int size = fullStackTrace.length;
        // -1 means no frame matched; then the trimmed size equals the full size and every frame is
        // kept.
        int bridgeFrameIndex = -1;

        // Find the last frame that belongs to the given class.
        for (int i = 0; i < size; i++) {
            // The loop does not stop at the first match, because several frames can belong to this
            // class. For example, checkNotNull, throwNpe and withTrimmedStack are all in this
            // class, and keeping the last match drops all of them.
            if (className.equals(fullStackTrace[i].getClassName())) {
                bridgeFrameIndex = i;
            }
        }

        // Drop every frame up to and including that one.
        int trimmedSize = size - (bridgeFrameIndex + 1);

        StackTraceElement[] trimmedStackTrace = new StackTraceElement[trimmedSize];
        System.arraycopy(fullStackTrace, bridgeFrameIndex + 1, trimmedStackTrace, 0, trimmedSize);

        // The same throwable is changed in place and returned, so callers can write throw
        // withTrimmedStack(...) in one expression.
        throwable.setStackTrace(trimmedStackTrace);

        return throwable;
    }
}
