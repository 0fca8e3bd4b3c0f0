package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The end quantizations, the options of EndQuantizationValues.
 */
public enum EndQuantization implements NamedBinding {
    ;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.end_quantization";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 1945;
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

    private ActionBinding binding;
}
