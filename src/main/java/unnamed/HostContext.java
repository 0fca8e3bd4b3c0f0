package unnamed;

public interface HostContext {
    Object getContext();

    Object createNote(Object value, int index);

    String getIndex();

    String getName();

    void onTemplateSaved(String text);

    void notifyClosed();

    boolean isAlive();

    boolean isReady();
}
