/*
 * Registers setting id 1945, which matches EndQuantization's getOrder, and offers the enum's
 * constants as options.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class EndQuantizationValues extends BaseSetting {
    public static final EndQuantizationValues INSTANCE = new EndQuantizationValues();

    private EndQuantizationValues() {
        super("end_quantization", 1945);
    }

    public EndQuantization[] getValues() {
        return EndQuantization.values();
    }

    /**
     * Each binding goes to its constant, which asserts that it has none yet.
     */
    @Override
    protected void apply(ActionBinding binding) {
        ((EndQuantization) binding.getValue()).apply(binding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return getValues();
    }
}
