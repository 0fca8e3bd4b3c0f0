package unnamed;

/**
 * An action of the application, and the callback a job reports its end to. A callback answers
 * onResult and onError; the success and the failure stand under other names too (invoke,
 * complete, fail), which forward to them. A callback is no command of the application: it is not
 * registered and has no id, title, target or binding, which the commands give.
 */
public interface Action<T> {
    /** Told the result when the action ends well. */
    void onResult(T result);

    void onError(Exception firstParam);

    @SuppressWarnings("unchecked")
    default void invoke(Object value) {
        onResult((T) value);
    }

    /** A text as the result. */
    @SuppressWarnings("unchecked")
    default void accept(String text) {
        onResult((T) text);
    }

    /** Any value as the result (the inserted item a paste reports). */
    @SuppressWarnings("unchecked")
    default void accept(Object value) {
        onResult((T) value);
    }

    default boolean isRegistered() {
        return false;
    }

    default String getId() {
        return null;
    }

    default Object getTarget() {
        return null;
    }

    default Object getBinding() {
        return null;
    }

    /** The end of the job with what it gives: an exception is its failure. */
    @SuppressWarnings("unchecked")
    default void complete(Object value) {
        if (value instanceof Exception) {
            onError((Exception) value);
        } else {
            onResult((T) value);
        }
    }

    default void fail(Exception exception) {
        onError(exception);
    }

    default String getTitle() {
        return null;
    }
}
