package unnamed;

/**
 * A reference to a timed item: what a renderer resolves a widget to when the widget stands for an
 * item on the timeline.
 */
public interface TimedItemRef {
    TimedItem getItem();
}
