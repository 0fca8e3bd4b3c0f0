package unnamed;

/**
 * The view shown in place of content that is still loading; an animated placeholder moves to show
 * that the load goes on.
 */
public class LoadingPlaceholder extends Target {
    private boolean animated;

    public static LoadingPlaceholder create() {
        return new LoadingPlaceholder();
    }

    protected LoadingPlaceholder() {
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(final boolean animated) {
        this.animated = animated;
        invalidate();
    }
}
