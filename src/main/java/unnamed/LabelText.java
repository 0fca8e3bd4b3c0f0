package unnamed;

/**
 * The text of a label as a parameter shows it; subclasses add the short name or a unit around it.
 */
public class LabelText {

    private final String text;

    public LabelText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return getText();
    }
}
