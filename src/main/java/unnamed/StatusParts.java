package unnamed;

/**
 * The status line of the test runner: its parts (texts and counts) joined in order, as a title
 * joins its parts; a count that changes (a handle) changes the line, and its listeners hear of it.
 */
public class StatusParts extends DerivedValue {
    public StatusParts(final Object... parts) {
        super(parts);
    }

    /** The parts joined in order, each count as it is now. */
    @Override
    protected Object compute() {
        final StringBuilder b = new StringBuilder();
        for (final Object part : operands) {
            b.append(DerivedBooleanValue.valueOf(part));
        }
        return b.toString();
    }
}
