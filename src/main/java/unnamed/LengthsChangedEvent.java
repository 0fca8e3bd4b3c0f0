/*
 * Holds one scrollbar's new visible and total lengths as final values set once in the constructor,
 * so a listener reads back exactly what the event was made with.
 */
package unnamed;

/**
 * The visible and total lengths of a scrollbar changed.
 */
public class LengthsChangedEvent {
    private final ScrollbarRes scrollbar;
    private final long visibleLength;
    private final long totalLength;

    public LengthsChangedEvent(final ScrollbarRes scrollbar, final long visibleLength, final long totalLength) {
        this.scrollbar = scrollbar;
        this.visibleLength = visibleLength;
        this.totalLength = totalLength;
    }

    public ScrollbarRes getScrollbar() {
        return scrollbar;
    }

    public long getVisibleLength() {
        return visibleLength;
    }

    public long getTotalLength() {
        return totalLength;
    }
}
