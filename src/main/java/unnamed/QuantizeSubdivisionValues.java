/*
 * Singleton setting whose options are all QuantizeSubdivision constants, each handed its binding
 * through apply.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class QuantizeSubdivisionValues extends BaseSetting {
    public static final QuantizeSubdivisionValues INSTANCE = new QuantizeSubdivisionValues();

    private QuantizeSubdivisionValues() {
        super("quantize_grid_subdivision", 927);
    }

    public QuantizeSubdivision[] getValues() {
        return QuantizeSubdivision.values();
    }

    /**
     * The binding's value must be a QuantizeSubdivision, or the cast throws.
     */
    @Override
    protected void apply(ActionBinding binding) {
        ((QuantizeSubdivision) binding.getValue()).setGrid(binding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return getValues();
    }
}
