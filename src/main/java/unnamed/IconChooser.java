package unnamed;

/**
 * A chooser of one of a fixed set of values shown by their icons (an automation lane's type
 * chooser): an {@link EnumChooserWidget} with its own fill, border, renderer and display mode.
 */
public class IconChooser extends EnumChooserWidget {
    private Fill fill;
    private Border border;
    private boolean showLabel = true;
    private IconTextModeValue displayMode;
    private Object renderer;

    /** A chooser; a compact one shows its values' icons rather than their text. */
    public static IconChooser create(final boolean compact) {
        return new IconChooser(compact);
    }

    protected IconChooser(final boolean compact) {
        super(compact);
    }

    public Fill getFill() {
        return fill;
    }

    /** What the chooser's background is filled with. */
    public void setBackground(final Fill fill) {
        this.fill = fill;
        invalidate();
    }

    public Border getBorder() {
        return border;
    }

    public void setBorder(final Border border) {
        this.border = border;
        invalidate();
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    /** Whether the chooser shows its label beside the values. */
    public void setShowLabel(final boolean showLabel) {
        this.showLabel = showLabel;
        invalidate();
    }

    public IconTextModeValue getDisplayMode() {
        return displayMode;
    }

    /** Whether the values show as icons, text or both. */
    public void setDisplayMode(final IconTextModeValue displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public Object getRenderer() {
        return renderer;
    }

    /** What draws the chooser's values. */
    public void setRenderer(final Object renderer) {
        this.renderer = renderer;
        invalidate();
    }

    /** The chosen value, as a property bindings can follow and set. */
    public KeyHandle getValue() {
        return getValueProperty();
    }
}
