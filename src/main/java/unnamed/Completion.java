package unnamed;

public interface Completion {
    void fail(String text);

    void completed();

    void failed(String text);

    void onFailure(String text);

    void onSuccess();
}
