package unnamed;

/**
 * True while all of its operands are true.
 */
public class AndValue extends DerivedBooleanValue {
    public AndValue(final Object... operands) {
        super(operands);
    }

    @Override
    protected boolean compute() {
        for (final Object operand : operands) {
            if (!isTrue(operand)) {
                return false;
            }
        }
        return true;
    }
}
