package unnamed;

/**
 * The scrolling of a timeline panel: its position as a value that widgets bind to, the extent it
 * scrolls over, and the listeners told when it scrolls. Panels that scroll together share one.
 */
public interface ScrollModel {
    KeyHandle getPosition();

    void setExtent(ScrollExtent extent);

    void addScrollListener(ScrollChangeListener listener);
}
