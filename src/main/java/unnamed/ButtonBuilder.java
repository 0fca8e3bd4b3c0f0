package unnamed;

/**
 * A push button of a preferences page, showing the content it is given (a button look found by
 * name) and running its click action when pressed.
 */
public class ButtonBuilder extends IconButton {
    private ButtonContent content;

    public static ButtonBuilder create() {
        return new ButtonBuilder();
    }

    protected ButtonBuilder() {
    }

    /** Sizes the button's content by the factor (1 for its natural size). */
    public void setSize(final float scale) {
        setIconScale(scale);
    }

    /** Whether the button is shown: a page binds it to the state that asks for the button. */
    public KeyHandle getTarget() {
        return visibleProperty();
    }

    public ButtonContent getContent() {
        return content;
    }

    public void setContent(final ButtonContent content) {
        this.content = content;
        invalidate();
    }
}
