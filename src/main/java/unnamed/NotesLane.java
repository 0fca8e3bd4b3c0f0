package unnamed;

/**
 * Notes lane. Held and passed on by ClipboardInsertionFactory, LengthedClip, which call no members
 * on it.
 */
public interface NotesLane {
}
