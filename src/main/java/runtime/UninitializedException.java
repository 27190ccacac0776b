package runtime;

/**
 * Thrown by RuntimeChecks.throwUninitialized and throwLateinitNotInitialized.
 */
public class UninitializedException extends RuntimeException {
    public UninitializedException(String message) {
        super(message);
    }
}
