package unnamed;

/**
 * The label at the end of a popup chooser item that shows the text of what the item opens (its
 * arrow): the text comes through the property {@link #getTarget()} gives, and the chooser hides
 * the label while that text is empty.
 */
public class ArrowWidget extends TextLabel {
    public static ArrowWidget create() {
        return new ArrowWidget();
    }

    protected ArrowWidget() {
    }

    /** The text the label shows, as the property a text supplier is bound to. */
    public KeyHandle getTarget() {
        return textProperty();
    }
}
