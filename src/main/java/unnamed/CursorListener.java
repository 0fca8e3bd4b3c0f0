package unnamed;

/**
 * Told when a text field's cursor moves, rests and is set, with its two positions. Implemented by
 * DelegatingCursorListener.
 */
public interface CursorListener {
    /** The cursor moved; i and j are its positions. */
    void onCursorMoved(int i, int j);

    /** The cursor rests at positions i and j. */
    void onCursorIdle(int i, int j);

    /** The cursor was set to positions i and j. */
    void onCursorSet(int i, int j);
}
