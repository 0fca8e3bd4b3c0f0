package unnamed;

/**
 * A callback told once whether a job succeeded or failed. The success and the failure each stand
 * under two names, and each implementer answers one of each; the other name forwards to it. Posted
 * to an executor or run as an action (execute, invoke) and when the job is finished or its
 * resource released, the callback reports success.
 */
public interface Envelope extends Action<Object> {
    /** A result ends the job well. */
    @Override
    default void onResult(final Object result) {
        onSuccess();
    }

    @Override
    default void onError(final Exception e) {
        onFailure(e);
    }

    default void onFailure(final Exception e) {
        onError(e);
    }

    default void onSuccess() {
        onComplete();
    }

    default void onComplete() {
        onSuccess();
    }

    default void fail(final String text) {
        onError(new Exception(text));
    }

    /** A failure told by its text, as a refused save is told. */
    default void reportError(final String text) {
        fail(text);
    }

    default void complete() {
        onSuccess();
    }

    default void execute() {
        onSuccess();
    }

    default void invoke() {
        onSuccess();
    }

    default void finish() {
        onSuccess();
    }

    default void release() {
        onSuccess();
    }
}
