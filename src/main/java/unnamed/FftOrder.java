package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The orders of an analysis FFT, the options of FftOrderType.
 */
public enum FftOrder implements NamedBinding {
    ;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.analysis_fft_order";
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 3728;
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
