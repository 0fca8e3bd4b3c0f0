package unnamed;

/**
 * A text button of a panel that runs its action when clicked; a width constraint fixes its width.
 */
public class NoteBindingResolver extends TextButton {
    private WidthConstraint widthConstraint;

    public NoteBindingResolver(final String text, final Runnable action) {
        setText(text);
        setAction(action);
    }

    public WidthConstraint getWidthConstraint() {
        return widthConstraint;
    }

    public void setWidthConstraint(final WidthConstraint widthConstraint) {
        this.widthConstraint = widthConstraint;
        setWidth(new FixedSize(widthConstraint.value));
    }
}
