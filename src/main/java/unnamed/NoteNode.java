package unnamed;

/**
 * A note drawn as a node: its centre y, height and bottom, the position at a time, and the loop
 * region it plays in.
 */
public interface NoteNode {
    LoopRegion getLoopRegion();

    double getY();

    double getHeight();

    double getBottom();

    double positionAt(double time);
}
