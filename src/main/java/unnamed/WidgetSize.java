package unnamed;

/**
 * A size of a widget in pixels (its height or width, as a layout rule gives it).
 */
public final class WidgetSize {
    private final long pixels;

    public WidgetSize(final long pixels) {
        this.pixels = pixels;
    }

    public long getPixels() {
        return pixels;
    }
}
