package unnamed;

import com.drarovan.ramona.core.PassThroughValue;

/**
 * Sends a value through the transfer function that the mapping's function setting holds (the
 * given function while the setting holds none).
 */
public class CurveMapper {
    private final PassThroughValue input;
    private final TransferFunction defaultFunction;

    public CurveMapper(final PassThroughValue input, final TransferFunction defaultFunction) {
        this.input = input;
        this.defaultFunction = defaultFunction;
    }

    public PassThroughValue getInput() {
        return input;
    }

    /** The function the setting holds, or the default one. */
    public TransferFunction getFunction() {
        final Object value = input == null ? null : input.getValue();
        return value instanceof TransferFunction ? (TransferFunction) value : defaultFunction;
    }

    public double map(final double value) {
        return map(getFunction(), value);
    }

    /** The value sent through the function (values from -1 to 1 stay in that range). */
    public static double map(final TransferFunction function, final double value) {
        switch (function) {
            case CUBIC: return value * value * value;
            case INV_CUBIC: return Math.cbrt(value);
            case ABS_LINEAR: return Math.abs(value);
            case INV_ABS_LINEAR: return 1.0 - Math.abs(value);
            case RECTIFY_POS: return Math.max(value, 0.0);
            case RECTIFY_NEG: return Math.min(value, 0.0);
            default: return value;
        }
    }
}
