package unnamed;

/**
 * A label that carries both the short and the long name; its text is the long one.
 */
public class ShortLongLabel extends LabelText {

    private final String shortName;

    public ShortLongLabel(String shortName, LabelText longName) {
        super(longName.getText());
        this.shortName = shortName == null ? "" : shortName;
    }

    public String getShortName() {
        return shortName;
    }

    /** The short name where one is set, the long name otherwise. */
    public String getShortText() {
        return shortName.isEmpty() ? getText() : shortName;
    }
}
