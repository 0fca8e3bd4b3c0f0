package unnamed;

/**
 * The editor of a multi-sample in a sampler panel: it reports to the panel's observers through
 * the value grid.
 */
public class MultisampleEditor extends SamplePanelBase {
	private MultisampleContent content;
	private Target target;

	public static MultisampleEditor create(final MultisampleContent content, final ValueGrid valueGrid, final DoubleValueObserver observer0, final DoubleValueObserver observer1, final DoubleValueObserver observer2)
	{
		final MultisampleEditor editor = new MultisampleEditor();
		editor.initPanel();
		editor.content = content;
		editor.setValueGrid(valueGrid);
		editor.setObserver(observer0);
		editor.setSecondaryObserver(observer1);
		editor.setTertiaryObserver(observer2);
		editor.postInit();
		return editor;
	}

	protected MultisampleEditor() {
	}

	public MultisampleContent content() {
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
		return content != null;
	}
}
