package unnamed;

/**
 * The panel of a sampler device around its sample browser panel; it moves the focus to the editor
 * it shows.
 */
public class SamplerDevicePanel extends SamplePanelBase {

	public static SamplerDevicePanel create(final SamplerDevice device, final Target content)
	{
		final SamplerDevicePanel panel = new SamplerDevicePanel();
		panel.initPanel();
		panel.setDevice(device);
		panel.setContentView(content);
		panel.postInit();
		return panel;
	}

	protected SamplerDevicePanel() {
	}

	/** Gives the focus to the panel's content view, the editor. */
	public void focusEditor() {
		final Target editor = getContentView();
		if (editor != null) {
			editor.setFocusState(FocusState.FOCUSED);
		}
	}

	@Override
	protected boolean isInteractive() {
		return device() != null;
	}
}
