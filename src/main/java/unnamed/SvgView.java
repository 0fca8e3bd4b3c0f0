package unnamed;

/**
 * A widget that draws an SVG image file, in a color it can be bound to.
 */
public class SvgView extends Target {
    private String iconPath;
    private double scale;
    private Object iconStyle;
    private boolean highlighted;
    private ViewMode secondaryMode;
    private TrackItemRef color;

    private TrackItemRef iconColor;
    private Object tint;

    public static SvgView create() {
        return new SvgView();
    }

    /**
     * A view of the image at the path (relative to the application's image folder).
     */
    public static SvgView create(final String iconPath) {
        final SvgView view = new SvgView();
        view.setIconPath(iconPath);
        return view;
    }

    /** A view of the image the item's value names; an empty view for no value. */
    public static SvgView create(final ItemValue value) {
        return value != null && value.getValue() != null ? create(value.getValue().toString()) : create();
    }

    public static SvgView load(final String iconPath) {
        return create(iconPath);
    }

    public static SvgView fromFile(final String iconPath) {
        return create(iconPath);
    }

    public void setIconPath(final String text) {
        this.iconPath = text;
    }

    public void setScale(final double value) {
        this.scale = value;
    }

    public void setIconStyle(final Object value) {
        this.iconStyle = value;
    }

    public void setHighlighted(final boolean flag) {
        this.highlighted = flag;
    }

    /** The mode the image is shown in: the widget's view mode. */
    public void setMode(final ViewMode mode) {
        setViewMode(mode);
    }

    /** The image's second mode, kept beside its view mode. */
    public void setSecondaryMode(final ViewMode mode) {
        this.secondaryMode = mode;
    }

    public void setColor(final TrackItemRef trackItemRef) {
        this.color = trackItemRef;
    }

    public void setIconColor(final TrackItemRef trackItemRef) {
        this.iconColor = trackItemRef;
    }

    /** The color the image is tinted with; null for its own colors. */
    public Object getTint() {
        return tint;
    }

    public void setTint(final Object tint) {
        this.tint = tint;
        invalidate();
    }

    public String getIconPath() {
        return iconPath;
    }

    public TrackItemRef getColor() {
        return color;
    }

    /**
     * The icon file shown, as a property that bindings set.
     */
    public KeyHandle pathProperty() {
        return new PropertyHandle("iconPath", this::getIconPath, value -> {
            setIconPath((String) value);
            changed("iconPath");
            invalidate();
        });
    }

    /**
     * Has the colour property follow the colour source: the property holds the source, which gives
     * the colour each time the icon is drawn.
     */
    public static void bindColor(final KeyHandle colorProperty, final ColorSource source) {
        colorProperty.setValue(source);
    }

    /**
     * Ends what bindColor began: unless the colour is kept, the property lets go of the source it
     * followed and holds no colour until one is set or bound again.
     */
    public static void unbindColor(final KeyHandle colorProperty, final boolean keepColor) {
        if (!keepColor) {
            colorProperty.setValue(null);
        }
    }

    /**
     * The colour the icon is drawn in, as a property that bindings set.
     */
    public KeyHandle colorProperty() {
        return new PropertyHandle("color", this::getColor, value -> {
            setColor((TrackItemRef) value);
            changed("color");
            invalidate();
        });
    }

    /** An icon is square: given only its width or its height, it asks to be as high as wide. */
    @Override
    protected com.drarovan.base.geom.Size getPreferredSize() {
        final long side = getWidthPolicy() instanceof FixedSize ? ((FixedSize) getWidthPolicy()).get()
            : getHeightPolicy() instanceof FixedSize ? ((FixedSize) getHeightPolicy()).get() : 0;
        return side > 0 ? new com.drarovan.base.geom.Size(side, side) : super.getPreferredSize();
    }
}
