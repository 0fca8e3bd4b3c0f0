package unnamed;

/**
 * An icon drawn from an SVG file, named by the file's name; as a shown text its value is that
 * name (what an icon provider gives a chooser for each choice).
 */
public class SvgIcon implements DisplayText {
    private final String path;

    public SvgIcon(final String path) {
        this.path = path;
    }

    /** The name of the SVG file the icon is drawn from. */
    public String getPath() {
        return path;
    }

    @Override
    public Object getValue() {
        return path;
    }
}
