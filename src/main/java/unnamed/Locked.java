package unnamed;

/**
 * Extended by Lockable, the only file that names it: a thing that can be locked, as a clip's lock
 * state is read (NoteEditorClipLayer.isUnlocked).
 */
public interface Locked {
    boolean isLocked();
}
