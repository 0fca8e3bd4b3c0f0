package unnamed;

/**
 * A label whose text is looked up by key in a localizer when it is shown; arguments fill the
 * placeholders of the text.
 */
public class LocalizedLabel extends Formatter {
    private final Localizer localizer;
    private final String key;
    private final Object[] args;

    public LocalizedLabel(Localizer localizer, String key, Object... args) {
        this.localizer = localizer;
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * The localized text, its placeholders filled with the arguments.
     */
    public String getText() {
        String text = this.localizer.localize(this.key);
        return this.args.length == 0 ? text : String.format(text, this.args);
    }

    @Override
    public String toString() {
        return getText();
    }
}
