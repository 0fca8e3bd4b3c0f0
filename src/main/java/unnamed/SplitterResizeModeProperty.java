/*
 * Singleton setting that offers the SplitterResizeMode constants as its options and links each
 * binding back to its constant.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class SplitterResizeModeProperty extends BaseSetting {

	public static final SplitterResizeModeProperty INSTANCE = new SplitterResizeModeProperty();

	private SplitterResizeModeProperty() {
		super("splitter_resize_mode", 2353);
	}
	
	public SplitterResizeMode[] getModes() {
		return SplitterResizeMode.values();
	}

	/** The mode at the given index of {@link #getModes()}. */
	public SplitterResizeMode getMode(final int index) {
		// Example: getMode(3) is SPLITTER_SETS_SECOND_PROPORTION; an index of 4 or a negative
		// index throws ArrayIndexOutOfBoundsException.
		return getModes()[index];
	}
	
	@Override
	protected void bindParent(ActionBinding binding) {
		((SplitterResizeMode)binding.getItem()).setParent(binding);
	}
	
	@Override
	public NamedBinding[] getOptions() {
		return getModes();
	}
	
}
