package runtime.helpers;

import runtime.core.Box;

public final class BoxHelpers {

    private BoxHelpers() {
    }

    /**
     * A new box holding the same value, typed as T.
     */
    @SuppressWarnings("unchecked")
    public static <T> Box<T> wrap(Box<? super T> box) {
        return new Box<>((T) box.get());
    }
}
