/*
 * Each constant reports its lower-case name, its ordinal as length, and the same label and order
 * as every other constant.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The options of SpectralPmIndexMode.
 */
public enum PmIndexModeOption implements NamedBinding {
    ;

    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public String getLabel() {
        return "float_core.spectral_wavetable_pm_index_mode";
    }

    /**
     * The ordinal, which is the position in declaration order counting from 0.
     */
    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return 3882;
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Each constant takes one binding, the one its setting hands it.
     */
    public void apply(ActionBinding binding) {
        // These checks run only with assertions enabled; without them, a second call replaces the
        // binding and a null is stored.
        assert binding != null;
        assert this.binding == null;
        this.binding = binding;
    }

    private ActionBinding binding;
}
