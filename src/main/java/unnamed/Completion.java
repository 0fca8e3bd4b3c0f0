package unnamed;

/**
 * Told how an operation ended. The failure names lead one to the next down to the two onFailure
 * forms, which answer each other: an implementer gives onSuccess and one of them (TestRunner the
 * text, InstallCallback the exception) or any of the other names. It is the callback a package
 * install reports to: an {@link Envelope} whose names lead to these.
 */
public interface Completion extends Envelope {
    default void fail(String text) {
        failed(text);
    }

    default void completed() {
        onSuccess();
    }

    default void failed(String text) {
        onFailure(text);
    }

    /** Fails with the message of the failure. */
    default void failed(final TestFailure failure) {
        failed(failure.getMessage());
    }

    default void onFailure(String text) {
        onFailure(new Exception(text));
    }

    /** The failure as an exception; its message is the text. */
    default void onFailure(final Exception failure) {
        onFailure(failure.getMessage());
    }

    void onSuccess();
}
