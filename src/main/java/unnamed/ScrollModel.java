package unnamed;

/**
 * The scrolling of a timeline panel: its position as a value that widgets bind to, the extent it
 * scrolls over, and the listeners told when it scrolls. Panels that scroll together share one.
 */
public interface ScrollModel {
    KeyHandle getPosition();

    void setExtent(ScrollExtent extent);

    void addScrollListener(ScrollChangeListener listener);

    /**
     * The range the scroll shows, from its position on. The model holds no visible length (that is
     * the view's), so the range ends where it starts; readers take its start.
     */
    default TimeRange getVisibleRange() {
        final double start = ((Number) getPosition().getValue()).doubleValue();
        return new TimeRange(start, start);
    }
}
