package unnamed;

/**
 * True while its source holds the expected value, such as a mode value holding one mode.
 */
public class EqualsValue extends DerivedBooleanValue {
    private final Object expected;

    public EqualsValue(final Object source, final Object expected) {
        super(source);
        this.expected = expected;
    }

    @Override
    protected boolean compute() {
        return java.util.Objects.equals(valueOf(operands[0]), expected);
    }
}
