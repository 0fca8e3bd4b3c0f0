package unnamed;

/**
 * A label drawn as an icon from an SVG resource.
 */
public final class SvgGlyph implements Glyph {
    private final String path;

    public SvgGlyph(final String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return path;
    }
}
