package unnamed;

/**
 * A window title made of parts (texts and numbers) joined in order, as the test runner builds it
 * from the runner's name, version, host, architecture and thread count.
 */
public class Title {
    private final String text;

    public Title(final Object... parts) {
        final StringBuilder b = new StringBuilder();
        for (final Object part : parts) {
            b.append(part);
        }
        this.text = b.toString();
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
