package unnamed;

/**
 * The icon button under the name the panels and UI builders make push buttons by: a button showing
 * a label or an icon, whose click runs its action.
 */
public class ActionButton extends IconButton implements PanelButton {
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

    private TimeSource releaseDelay;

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

    /** The width the button keeps at least. */
    @Override
    public void setMinWidth(final WidthConstraint width) {
        setMinWidth(new FixedSize(width.value));
    }

    /** The delay the button keeps after it is let go, as the license dialog's buttons share it. */
    public TimeSource getReleaseDelay() {
        return releaseDelay;
    }

    public void setReleaseDelay(final TimeSource releaseDelay) {
        this.releaseDelay = releaseDelay;
    }
}
