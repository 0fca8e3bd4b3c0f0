package unnamed;

/**
 * A display name made of a name and a suffix shown after it, such as a device's name followed by
 * " (LEFT)".
 */
public class DisplayNameImpl implements DisplayName {

    private final String name;
    private final String suffix;

    public DisplayNameImpl(final String name, final String suffix) {
        this.name = name;
        this.suffix = suffix;
    }

    public String getName() {
        return name;
    }

    public String getSuffix() {
        return suffix;
    }

    /** The name followed by the suffix. */
    public String getText() {
        return (name != null ? name : "") + (suffix != null ? suffix : "");
    }

    @Override
    public String toString() {
        return getText();
    }
}
