package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;

/**
 * The viewport of a ruler that stands for one parameter: the parameter whose range it shows and the
 * value the ruler follows in it. It is one pixel high per row of the parameter's range, from its
 * minimum to its maximum, both included.
 */
public class ParameterViewport implements ViewportModel {
    private final TransposeParameter parameter;
    private final DoubleValueParameter value;

    public ParameterViewport(final TransposeParameter parameter, final DoubleValueParameter value) {
        this.parameter = parameter;
        this.value = value;
    }

    /** The parameter the viewport stands for: its values run along the viewport. */
    @Override
    public NumericValue getAxis() {
        return parameter;
    }

    @Override
    public long getHeight() {
        return (long) Math.ceil(parameter.getMaximum() + 1.0 - parameter.getMinimum());
    }
}
