package unnamed;

/**
 * Follows a drag of an item over the tracks: told of the dragged value, the node and where it is
 * dragged to, whether the target is valid and whether the track changed.
 */
public interface DragUpdater {
    void updateDrag(ParameterValue value, PathConnector node, double zoom, double parentOffset, double parentWidth,
        double x, double y, double height, int track, boolean validTarget, boolean trackChanged);
}
