package unnamed;

/**
 * The user scrolled a scrollbar by hand (rather than the view moving it).
 */
public class ScrollbarInteraction {
    private final ScrollbarRes scrollbar;

    public ScrollbarInteraction(final ScrollbarRes scrollbar) {
        this.scrollbar = scrollbar;
    }

    public ScrollbarRes getScrollbar() {
        return scrollbar;
    }
}
