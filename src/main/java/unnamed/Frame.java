package unnamed;

/**
 * A frame around one widget: the widget is laid out inside the frame's padding, filling the width
 * or height the frame is given as the frame says; the frame draws its border when it has one and
 * fills its background when it is opaque.
 */
public class Frame extends Widget {
    private TrackItemRef borderRef;
    private boolean opaque;
    private boolean fillWidth;
    private boolean fillHeight;
    private int padding;
    private SizePolicy heightRule;

    public Frame() {
    }

    /** A frame around the child, which fills the frame's width and height as the flags say. */
    public static Frame wrap(final Target child, final boolean fillWidth, final boolean fillHeight) {
        final Frame frame = new Frame();
        frame.fillWidth = fillWidth;
        frame.fillHeight = fillHeight;
        frame.add(child);
        return frame;
    }

    /** A frame around the child with the same padding on every side; the child fills the frame. */
    public static Frame wrap(final Target child, final int padding) {
        final Frame frame = wrap(child, true, true);
        frame.padding = padding;
        return frame;
    }

    public boolean isFillWidth() {
        return fillWidth;
    }

    public boolean isFillHeight() {
        return fillHeight;
    }

    public int getPadding() {
        return padding;
    }

    public void setBorderRef(final TrackItemRef trackItemRef) {
        this.borderRef = trackItemRef;
        invalidate();
    }

    public TrackItemRef getBorderRef() {
        return borderRef;
    }

    public void setOpaque(final boolean flag) {
        this.opaque = flag;
        invalidate();
    }

    public boolean isOpaque() {
        return opaque;
    }

    public void setWidthPolicy(final PositionExtractor positionExtractor) {
        super.setWidthPolicy(positionExtractor);
    }

    /** How the frame's height is found; a rule that is a size source sets the height policy. */
    public void setHeightPolicy(final SizePolicy sizePolicy) {
        this.heightRule = sizePolicy;
        if (sizePolicy instanceof TimeSource) {
            super.setHeightPolicy((TimeSource) sizePolicy);
        } else {
            invalidateLayout();
        }
    }

    public void setHeightPolicy(final ParamKey key) {
        setHeightPolicy((SizePolicy) key);
    }

    public SizePolicy getHeightRule() {
        return heightRule;
    }

    /** Lays the frame out by the size policy: {@link #setSizePolicy}. */
    public void attach(final SizePolicy sizePolicy) {
        setSizePolicy(sizePolicy);
    }
}
