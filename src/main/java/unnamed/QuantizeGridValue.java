package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The quantize grid values, the options of QuantizeGridValues.
 */
public enum QuantizeGridValue implements NamedBinding, QuantizeGrid {
    ;

    private QuantizeGridValue(final double step) {
        assert step > 0;
        this.step = step;
    }

    /** The nearest multiple of this grid's step. */
    @Override
    public double snap(final double value) {
        return Math.round(value / step) * step;
    }

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.quantize_grid";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 64500;
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Each constant takes one binding, the one its setting hands it.
     */
    public void apply(ActionBinding binding) {
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }

    private final double step;
    private ActionBinding binding;
}
