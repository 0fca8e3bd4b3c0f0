package unnamed;

/**
 * The status line of the test runner: its parts (texts and counts) joined in order, as a title
 * joins its parts.
 */
public class StatusParts extends Title {
    public StatusParts(final Object... parts) {
        super(parts);
    }
}
