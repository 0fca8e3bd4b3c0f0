package unnamed;

/**
 * The loop of a clip's content: whether it is on, the looped range and the range of the content.
 */
public interface LoopSettings {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    RangeParams getRange();

    RangeParams getContentRange();

    /** The position the view of the loop is scrolled to, in pixels. */
    long getScrollPosition();

    void setScrollPosition(long scrollPosition);

    /**
     * Shows the range of the length from the position, aligned in the view by the alignment (0.5
     * centres it; -1 keeps none); collapsed tells an empty range.
     */
    void setRange(long from, long length, float alignment, boolean collapsed);
}
