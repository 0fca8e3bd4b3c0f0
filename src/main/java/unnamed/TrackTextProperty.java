package unnamed;

/**
 * A track's text (its notes/comment field): a held string, empty when none is set.
 */
public class TrackTextProperty implements com.drarovan.ramona.core.TextProperty {
    private String value = "";

    public String getValue() {
        return value;
    }

    /** The length of the held text; 0 when it is empty. */
    public int getLength() {
        return value.length();
    }

    /** Takes the text as the track's own; a null text empties it. */
    public void setValue(String text, int flags, boolean notify, Object source) {
        value = text == null ? "" : text;
    }
}
