/*
 * Singleton setting whose options are the SplitterQuantizationMode constants; bindParent gives
 * each binding to the enum constant that is its item.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class SplitterQuantizationModeProperty extends BaseSetting {

	public static final SplitterQuantizationModeProperty INSTANCE = new SplitterQuantizationModeProperty();

	private SplitterQuantizationModeProperty() {
		super("splitter_quantization_mode", 2352);
	}
	
	/**
	 * values() returns a new array on each call, so a caller can change it without affecting
	 * others.
	 */
	public SplitterQuantizationMode[] getModes() {
		return SplitterQuantizationMode.values();
	}

	/** The mode at the given index of {@link #getModes()}. */
	public SplitterQuantizationMode getMode(final int index) {
		// Example: getMode(1) is QUANTIZE_FIRST; an index outside 0 to 2 throws
		// ArrayIndexOutOfBoundsException.
		return getModes()[index];
	}
	
	@Override
	protected void bindParent(ActionBinding binding) {
		((SplitterQuantizationMode)binding.getItem()).setParent(binding);
	}
	
	@Override
	public NamedBinding[] getOptions() {
		return getModes();
	}
	
}
