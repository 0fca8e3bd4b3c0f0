package unnamed;

public interface ClipNode {
    Object getAdapter(Class<?> type);

    KeyHandle getKey();

    Object getClip();
}
