package unnamed;

/**
 * The commands of the browser, each under its localization key; its description is the text that
 * tells the user what it does (a button's tooltip).
 */
public enum BrowserCommands {
    NEW_COLLECTION("mouse.collections.new");

    private final String key;

    BrowserCommands(final String key) {
        this.key = key;
    }

    /** The text that tells what the command does, in the user's language. */
    public String description() {
        return Strings.get(key + ".desc");
    }
}
