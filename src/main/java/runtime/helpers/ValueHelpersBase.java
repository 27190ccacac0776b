package runtime.helpers;

public class ValueHelpersBase {

    protected ValueHelpersBase() {
    }

    /**
     * The default value of an object reference: null.
     */
    public static Object defaultValue() {
        return null;
    }
}
