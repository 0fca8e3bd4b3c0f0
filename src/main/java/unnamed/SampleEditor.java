package unnamed;

/**
 * The editor of a single sample in a sampler panel: it reports to the panel's observers through
 * the value grid, and takes input only when it is made editable.
 */
public class SampleEditor extends SamplePanelBase {
	private SampleContent content;
	private boolean editable;
	private Target target;

	public static SampleEditor create(final SampleContent content, final ValueGrid valueGrid, final DoubleValueObserver observer0, final DoubleValueObserver observer1, final DoubleValueObserver observer2, final boolean editable)
	{
		final SampleEditor editor = new SampleEditor();
		editor.initPanel();
		editor.content = content;
		editor.editable = editable;
		editor.setValueGrid(valueGrid);
		editor.setObserver(observer0);
		editor.setSecondaryObserver(observer1);
		editor.setTertiaryObserver(observer2);
		editor.postInit();
		return editor;
	}

	protected SampleEditor() {
	}

	public SampleContent content() {
		return content;
	}

	/** The view target of the editor. */
	public Target getTarget() {
		return target;
	}

	public void setTarget(final Target target) {
		this.target = target;
		invalidate();
	}

	@Override
	protected boolean isInteractive() {
		return editable;
	}
}
