package unnamed;

/**
 * True while any of its operands is true. A subclass that can be set says so and takes the
 * writes itself.
 */
public class OrValue extends DerivedBooleanValue {
    public OrValue(final Object... operands) {
        super(operands);
    }

    @Override
    protected boolean compute() {
        for (final Object operand : operands) {
            if (isTrue(operand)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the value from a Boolean; a derived value refuses.
     */
    public void setBooleanValue(final Boolean value) {
        setValue(value);
    }
}
