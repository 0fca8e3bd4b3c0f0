package unnamed;

public interface ClipNode {
    Object getAdapter(Class<?> type);

    KeyHandle getKey();

    /** The clip the node stands for. */
    PathConnector getClip();
}
