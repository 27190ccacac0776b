/*
 * Static helpers that pass their calls straight on to BoxHelpers.wrap and
 * ValueHelpersBase.defaultValue, adding no logic of their own.
 */
package runtime.helpers;

import runtime.core.Box;

public final class ValueHelpers extends ValueHelpersBase {
    public static <T> Box<T> wrapValue(Box<? super T> value) {
        return BoxHelpers.wrap(value);
    }

    public static Object defaultValue() {
        return ValueHelpersBase.defaultValue();
    }
}
