package unnamed;

/**
 * Moves a time onto what it snaps to (a grid line, an event, an offset from the grid); a time with
 * nothing to snap to stays where it is.
 */
public interface Snapping {
    double snap(double time);
}
