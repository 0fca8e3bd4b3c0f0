package unnamed;

/**
 * The shape icon shown for a value that no listed shape matches.
 */
public class DefaultShapeIcon extends ShapeIcon {

    public DefaultShapeIcon(final String path) {
        super(path);
    }
}
