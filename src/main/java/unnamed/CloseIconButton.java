package unnamed;

/**
 * An icon button that clears or closes what it sits next to: the style it is drawn in, its icon,
 * the source of its position and the padding around the icon, as its creator sets them.
 */
public class CloseIconButton extends IconButton {
    private Style buttonStyle;
    private float padding;
    private com.drarovan.flt.widget.theme.Palette palette;

    protected CloseIconButton() {
    }

    public static CloseIconButton create() {
        return new CloseIconButton();
    }

    public Style getButtonStyle() {
        return buttonStyle;
    }

    public void setStyle(final Style style) {
        this.buttonStyle = style;
        invalidate();
    }

    /** The icon drawn, by its path, as {@link #setIcon(String)}. */
    public void setIconPath(final String text) {
        setIcon(text);
    }

    /** Where the button's position comes from, as {@link #setPosition(PositionExtractor)}. */
    public void setSource(final PositionExtractor positionExtractor) {
        setPosition(positionExtractor);
    }

    public com.drarovan.flt.widget.theme.Palette getPalette() {
        return palette;
    }

    /** The palette the icon is drawn in; the button is drawn again. */
    public void setPalette(final com.drarovan.flt.widget.theme.Palette palette) {
        this.palette = palette;
        invalidate();
    }

    public float getPadding() {
        return padding;
    }

    public void setPadding(final float value) {
        this.padding = value;
        invalidateLayout();
    }
}
