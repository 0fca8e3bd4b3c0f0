package unnamed;

import java.util.function.DoubleSupplier;

/**
 * A number that an expression reads by name: bound once, then set anew before each evaluation, which
 * reads its current value.
 */
public class DoubleVariable implements DoubleSupplier {
    private double value;

    public DoubleVariable(final double value) {
        this.value = value;
    }

    public double getDoubleValue() {
        return value;
    }

    public void setDoubleValue(final double value) {
        this.value = value;
    }

    @Override
    public double getAsDouble() {
        return value;
    }
}
