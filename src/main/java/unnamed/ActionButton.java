package unnamed;

/**
 * The icon button under the name the panels and UI builders make push buttons by: a button showing
 * a label or an icon, whose click runs its action.
 */
public class ActionButton extends IconButton {
    public static ActionButton create() {
        return new ActionButton();
    }

    public static ActionButton create(final String label, final Runnable action) {
        final ActionButton button = withLabel(label);
        button.setAction(action);
        return button;
    }

    public static ActionButton withLabel(final String label) {
        final ActionButton button = new ActionButton();
        button.setLabel(label);
        return button;
    }

    protected ActionButton() {
    }

    /**
     * The text shown on the button; an empty label leaves the icon alone.
     */
    public void setLabel(final String text) {
        setText(text);
    }

    public void setWidthSize(final FixedSize size) {
        setWidthPolicy(size);
    }

    public void setHeightSize(final FixedSize size) {
        setHeightPolicy(size);
    }
}
