/*
 * Enumerates three splitter quantization options, each with a numeric value and a key;
 * SplitterQuantizationModeProperty.bindParent sets a constant's parent binding once, and
 * getDefinition returns it.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum SplitterQuantizationMode implements NamedBinding {
	NO_QUANTIZATION(0, "no_quantization"),
	QUANTIZE_FIRST(1, "quantize_first"),
	QUANTIZE_SECOND(2, "quantize_second");

	private final int value;
	private final String key;
	private ActionBinding parent;

	private SplitterQuantizationMode(final int value, final String key) {
		assert key != null;
		assert !key.isEmpty();

		this.value = value;
		this.key = key;
	}

	@Override
	public int getLength() {
		return value;
	}

	@Override
	public String getName() {
		return key;
	}

	/**
	 * Equals the number that SplitterQuantizationModeProperty passes to its superclass.
	 */
	@Override
	public int getOrder() {
		return 2352;
	}

	@Override
	public String getLabel() {
		return "splitter_widget.splitter_quantization_mode";
	}

	@Override
	public ActionBinding getDefinition() {
		return parent;
	}

	/**
	 * This is mutable state on a shared enum constant; the asserts allow only one non-null
	 * assignment.
	 */
	public void setParent(final ActionBinding parent) {
		assert parent != null;
		assert this.parent == null;

		this.parent = parent;
	}
}
