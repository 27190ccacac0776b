package runtime;

/**
 * Thrown by RuntimeChecks.throwNothingValue: a value of a type that has no values was reached.
 */
public class NothingValueException extends RuntimeException {
    public NothingValueException() {
    }
}
