package unnamed;

/**
 * The context a clip drag starts in: the cursor the drag moves.
 */
public interface CursorContext {
}
