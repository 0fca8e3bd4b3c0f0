package unnamed;

/**
 * The slot an item plays in: its range (loop) parameters, where it starts and from where in its
 * content it plays.
 */
public interface ItemSlot extends TimelineEvent {
    RangeParams getRangeParams();

    double getStartTime();

    double getPlayOffset();
}
