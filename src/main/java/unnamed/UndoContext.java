package unnamed;

/**
 * What an undo history is kept for: its creator hands one in and reads it back through
 * {@link UndoHistory#getUndoContext()}.
 */
public interface UndoContext {
}
