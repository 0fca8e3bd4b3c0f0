package unnamed;

/**
 * The popup a sample panel opens to browse samples for its sampler device (SampleBrowserPanel.openBrowser).
 */
public class SampleBrowserPopup extends BaseItem {

	private final SamplerDevice device;

	public SampleBrowserPopup(final SamplerDevice device) {
		this.device = device;
	}

	/** The device the browsed samples go to. */
	public SamplerDevice getDevice() {
		return device;
	}
}
