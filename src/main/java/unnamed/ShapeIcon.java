package unnamed;

/**
 * An icon showing a shape drawn from an SVG file (a transfer function's curve in a modulation
 * mapping's transfer control).
 */
public class ShapeIcon extends SvgView {

    /**
     * An icon of the SVG file at the path, relative to the application's image folder.
     */
    public ShapeIcon(final String path) {
        setIconPath(path);
    }
}
