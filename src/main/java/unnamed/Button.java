package unnamed;

/**
 * A push button showing a text, with the fill its background is painted in and the constraint its
 * size keeps to.
 */
public class Button extends IconButton {
    private FillStyle fill;
    private SizeConstraint sizeConstraint;

    public Button() {
    }

    public static Button create(final String text) {
        final Button button = new Button();
        button.setText(text);
        return button;
    }

    /**
     * A button showing the text registered under the key.
     */
    public static Button createLocalized(final String key) {
        final Button button = new Button();
        button.setLabelKey(key);
        return button;
    }

    public FillStyle getFill() {
        return fill;
    }

    public void setFill(final FillStyle fill) {
        this.fill = fill;
        invalidate();
    }

    public SizeConstraint getSizeConstraint() {
        return sizeConstraint;
    }

    public void setSizeConstraint(final SizeConstraint sizeConstraint) {
        this.sizeConstraint = sizeConstraint;
        invalidateLayout();
    }
}
