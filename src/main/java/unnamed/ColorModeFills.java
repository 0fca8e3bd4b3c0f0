package unnamed;

/**
 * The fills a track colour mode gives a nested device chain, drawn from the widget's style palette.
 */
public final class ColorModeFills {
    private final ColorMode mode;
    private final StylePalette styles;

    private ColorModeFills(final ColorMode mode, final StylePalette styles) {
        this.mode = mode;
        this.styles = styles;
    }

    /** The fills of the mode over the palette. */
    public static ColorModeFills forMode(final ColorMode mode, final StylePalette styles) {
        return new ColorModeFills(mode, styles);
    }

    public ColorMode getMode() {
        return mode;
    }

    /** The fill of the widget: the palette's content fill for it. */
    public Fill fillFor(final NestedDeviceChainWidget widget) {
        return styles.getContentStyle().fillFor(widget);
    }
}
