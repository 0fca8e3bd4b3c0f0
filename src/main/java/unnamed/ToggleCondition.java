package unnamed;

/**
 * True while a toggle (a boolean value or setting) is on.
 */
public class ToggleCondition extends DerivedBooleanValue {
    public ToggleCondition(final Object toggle) {
        super(toggle);
    }

    @Override
    protected boolean compute() {
        return isTrue(operands[0]);
    }
}
