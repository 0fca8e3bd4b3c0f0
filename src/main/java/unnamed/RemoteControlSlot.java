package unnamed;

/**
 * A slot that a remote-controls page holds as one of its controls: it names the value it controls
 * by its path.
 */
public interface RemoteControlSlot {
    String getPath();
}
