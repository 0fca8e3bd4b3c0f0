/*
 * Setting whose options are the PmIndexModeOption values; applying it reads the binding's current
 * value as a PmIndexModeOption and lets that option apply itself to the binding.
 */
package unnamed;

public class SpectralPmIndexMode extends BaseSetting {
    public static final SpectralPmIndexMode VALUES = new SpectralPmIndexMode();

    private SpectralPmIndexMode() {
        super("spectral_wavetable_pm_index_mode", 3882);
    }

    public PmIndexModeOption[] getValues() {
        return PmIndexModeOption.values();
    }

    @Override
    protected void applyMode(ActionBinding target) {
        // A value of another type fails this cast, and a null value fails at the apply call.
        PmIndexModeOption mode = (PmIndexModeOption) target.getValue();
        mode.apply(target);
    }

    @Override
    public com.drarovan.ramona.core.NamedBinding[] getOptions() {
        return getValues();
    }
}
