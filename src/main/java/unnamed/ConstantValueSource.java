package unnamed;

/**
 * The amount a hardware button's poly aftertouch signal carries, a fixed double, together with the
 * button state it came from.
 */
public class ConstantValueSource {
    private final Object source;
    private final double value;

    public ConstantValueSource(final Object source, final double amount) {
        this.source = source;
        this.value = amount;
    }

    public Object getSource() {
        return this.source;
    }

    public double getValue() {
        return this.value;
    }
}
