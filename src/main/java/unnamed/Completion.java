package unnamed;

public interface Completion {
    void fail(String text);

    void completed();

    void failed(String text);

    /** Fails with the message of the failure. */
    default void failed(final TestFailure failure) {
        failed(failure.getMessage());
    }

    void onFailure(String text);

    void onSuccess();
}
