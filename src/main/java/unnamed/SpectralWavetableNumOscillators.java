/*
 * Singleton setting whose options are the SpectralNumOscillator constants. Applying a binding
 * casts its value to that enum, so any other value throws ClassCastException, and the constant
 * then applies itself.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class SpectralWavetableNumOscillators extends BaseSetting {
	public static final SpectralWavetableNumOscillators INSTANCE = new SpectralWavetableNumOscillators();

	private SpectralWavetableNumOscillators() {
		super("spectral_wavetable_num_oscillators", 3871);
	}

	public SpectralNumOscillator[] getValues() {
		return SpectralNumOscillator.values();
	}

	@Override
	protected void applyBinding(ActionBinding binding) {
		((SpectralNumOscillator) binding.getValue()).apply(binding);
	}

	@Override
	public NamedBinding[] getOptions() {
		return this.getValues();
	}
}
