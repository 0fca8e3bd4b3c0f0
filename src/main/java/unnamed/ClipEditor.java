package unnamed;

public interface ClipEditor {
    /** The editor's list of clips of the given kind. */
    Object getClipList(ClipListKind kind);
}
