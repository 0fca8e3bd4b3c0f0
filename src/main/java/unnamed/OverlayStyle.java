package unnamed;

/**
 * How an overlay container shows its content while it is dimmed: the opacity the content is
 * drawn at.
 */
public final class OverlayStyle {
    /** Half opacity, as the modulation mapping view dims its controls. */
    private static final OverlayStyle STANDARD = new OverlayStyle(0.5);

    private final double dimmedOpacity;

    public OverlayStyle(final double dimmedOpacity) {
        this.dimmedOpacity = dimmedOpacity;
    }

    /** The style the device widgets dim their content in. */
    public static OverlayStyle standard() {
        return STANDARD;
    }

    public double getDimmedOpacity() {
        return dimmedOpacity;
    }
}
