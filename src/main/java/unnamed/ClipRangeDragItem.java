package unnamed;

/**
 * A dragged clip range: the target it belongs to, and its time and duration.
 */
public interface ClipRangeDragItem {
    Object getTarget();

    double getTime();

    double getDuration();
}
