package unnamed;

/**
 * One of two values, chosen by a condition: the first while the condition is true, else the
 * second. Each of the three may be a key handle or a plain value.
 */
public class ConditionalValue extends DerivedValue {
    public ConditionalValue(final Object condition, final Object whenTrue, final Object whenFalse) {
        super(condition, whenTrue, whenFalse);
    }

    @Override
    protected Object compute() {
        return DerivedBooleanValue.isTrue(operands[0]) ? DerivedBooleanValue.valueOf(operands[1])
            : DerivedBooleanValue.valueOf(operands[2]);
    }
}
