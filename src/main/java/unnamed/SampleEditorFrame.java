package unnamed;

/**
 * A frame around a sample editor (a nested sampler panel shows its editor in one): the editor is
 * its content, and it takes input as the editor does.
 */
public class SampleEditorFrame extends SamplePanelBase {
	private SampleEditor editor;

	public static SampleEditorFrame wrap(final SampleEditor editor)
	{
		final SampleEditorFrame frame = new SampleEditorFrame();
		frame.initPanel();
		frame.editor = editor;
		frame.setContentView(editor);
		frame.postInit();
		return frame;
	}

	protected SampleEditorFrame() {
	}

	public SampleEditor getEditor() {
		return editor;
	}

	@Override
	protected boolean isInteractive() {
		return editor.isInteractive();
	}
}
