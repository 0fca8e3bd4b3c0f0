package unnamed;

/**
 * True while its operand is not true.
 */
public class NotValue extends DerivedBooleanValue {
    public NotValue(final Object operand) {
        super(operand);
    }

    @Override
    protected boolean compute() {
        return !isTrue(operands[0]);
    }
}
