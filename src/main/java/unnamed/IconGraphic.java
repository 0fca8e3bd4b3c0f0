package unnamed;

/**
 * An icon image known by its path (relative to the application's image folder), as a panel shows
 * it in an icon view.
 */
public final class IconGraphic {
    private final String path;

    private IconGraphic(final String path) {
        this.path = path;
    }

    public static IconGraphic of(final String path) {
        return new IconGraphic(path);
    }

    public String getPath() {
        return path;
    }
}
