package unnamed;

/**
 * A widget that draws an SVG image file, in a color it can be bound to.
 */
public class SvgView extends Target {
    private boolean visible;
    private String iconPath;
    private double scale;
    private Object iconStyle;
    private boolean highlighted;
    private TrackItemRef color;
    private String tooltip;
    private float horizontalAlignment;
    private float verticalAlignment;
    private TrackItemRef iconColor;

    public void setVisible(final boolean flag) {
        this.visible = flag;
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

    public void setColor(final TrackItemRef trackItemRef) {
        this.color = trackItemRef;
    }

    public void setTooltip(final String text) {
        this.tooltip = text;
    }

    public void setHorizontalAlignment(final float amount) {
        this.horizontalAlignment = amount;
    }

    public void setVerticalAlignment(final float amount) {
        this.verticalAlignment = amount;
    }

    public void setIconColor(final TrackItemRef trackItemRef) {
        this.iconColor = trackItemRef;
    }
}
