package unnamed;

/**
 * A project operation named by a text key (an undo step's name): its name is the key's text in
 * the table it was given.
 */
public class StringOperation {
    private final Strings strings;
    private final String key;

    public StringOperation(final Strings strings, final String key) {
        this.strings = strings;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** The operation's name: the text of its key. */
    public String getName() {
        return strings.text(key);
    }
}
