package unnamed;

public interface Action<T> {
    /** Told the result when the action ends well. */
    void onResult(T result);

    void onError(Exception firstParam);

    void invoke(Object value);

    void accept(String text);

    boolean isRegistered();

    String getId();

    Object getTarget();

    Object getBinding();

    void complete(Object value);

    void fail(Exception exception);

    String getTitle();
}
