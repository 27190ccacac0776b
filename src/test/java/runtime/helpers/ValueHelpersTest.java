/*
 * Checks that ValueHelpers.wrapValue returns a Box whose get() gives the original box's value, and
 * that defaultValue() returns null.
 */
package runtime.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import runtime.core.Box;

public class ValueHelpersTest {

    @Test
    public void wrapsThroughBoxHelpersAndDefaultsToNull() {
        Box<Object> box = new Box<>("v");
        Box<String> wrapped = ValueHelpers.wrapValue(box);
        assertEquals("v", wrapped.get());
        assertNull(ValueHelpers.defaultValue());
    }
}
