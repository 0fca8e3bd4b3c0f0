package unnamed;

/**
 * What a clip cursor of a selection points at.
 */
public interface ClipCursorTarget {
}
