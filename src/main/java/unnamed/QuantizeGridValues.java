package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The setting type of a quantize grid: its options are the grid values QuantizeSettings offers.
 */
public class QuantizeGridValues extends BaseSetting {
    public static final QuantizeGridValues INSTANCE = new QuantizeGridValues();

    private QuantizeGridValues() {
        super("quantize_grid", 64500);
    }

    public QuantizeGridValue[] getValues() {
        return QuantizeGridValue.values();
    }

    @Override
    protected void apply(ActionBinding binding) {
        ((QuantizeGridValue) binding.getValue()).apply(binding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return getValues();
    }
}
