package unnamed;

/**
 * True while a value differs from a given one.
 */
public class ValueDiffers extends DerivedBooleanValue {
    private final Object other;

    public ValueDiffers(final Object source, final Object other) {
        super(source);
        this.other = other;
    }

    @Override
    protected boolean compute() {
        return !java.util.Objects.equals(valueOf(operands[0]), other);
    }
}
