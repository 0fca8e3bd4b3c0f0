/*
 * Enumerates four splitter resize options (first size, second size, first proportion and second
 * proportion), each with a numeric value and a key; SplitterResizeModeProperty.bindParent assigns
 * a constant's parent binding once, and getDefinition returns it.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum SplitterResizeMode implements NamedBinding {
	SPLITTER_SETS_FIRST_SIZE(0, "splitter_sets_first_size"),
	SPLITTER_SETS_SECOND_SIZE(1, "splitter_sets_second_size"),
	SPLITTER_SETS_FIRST_PROPORTION(2, "splitter_sets_first_proportion"),
	SPLITTER_SETS_SECOND_PROPORTION(3, "splitter_sets_second_proportion");

	private final int value;
	private final String key;
	private ActionBinding parent;

	private SplitterResizeMode(final int value, final String key) {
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
	 * Equals the number that SplitterResizeModeProperty passes to its superclass.
	 */
	@Override
	public int getOrder() {
		return 2353;
	}

	@Override
	public String getLabel() {
		return "splitter_widget.splitter_resize_mode";
	}

	@Override
	public ActionBinding getDefinition() {
		return parent;
	}

	/**
	 * The asserts reject a null parent and any second assignment to this shared constant.
	 */
	public void setParent(final ActionBinding parent) {
		assert parent != null;
		assert this.parent == null;

		this.parent = parent;
	}
}
