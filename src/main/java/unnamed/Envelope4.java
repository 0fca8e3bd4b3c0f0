package unnamed;

/**
 * Visitor of the notes in a range: each note is handed to visit with its lane's connector, the
 * index of its point and the times and values at that point. A recording visitor is told when a
 * pass over the range starts and ends.
 */
public interface Envelope4 {
    void visit(CursorControl device, PathConnector layer, int position, double width, double height, double x, double y, double slotIndex, boolean coupled, double y2, double x2);

    /** A pass over the notes from currentBeat, beatDuration long, starts; a visitor keeping no per-pass state has nothing to set up. */
    default void startRecording(double currentBeat, double beatDuration) {
    }

    /** The pass that startRecording began ends; a visitor keeping no per-pass state has nothing to close. */
    default void stopRecording() {
    }
}
