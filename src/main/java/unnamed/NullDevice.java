/*
 * Placeholder device with no chain, panel or controller: create sets it up with defaults, it
 * reports itself disabled, and binding to it throws IllegalStateException.
 */
package unnamed;

public class NullDevice extends AbstractDeviceNode implements DeviceNodeSpec
{
	public static NullDevice create(final String name, final NodeContext context) {
		final NullDevice device = new NullDevice();
		device.initialize(name, context);
		device.finishInit();
		assert AssertUtil.check(device.isInitialized());
		return device;
	}

	protected NullDevice() {
	}

	protected final void initialize(final String name, final NodeContext context) {
		super.setUp(name, context);
		this.applyDefaults();
	}

	@Override
	public BindingResult bind(final DeviceBinding binding) {
		throw new IllegalStateException();
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public DeviceController getController() {
		// Callers must not ask for a controller: with assertions on this fails, otherwise null
		// comes back.
		assert AssertUtil.check(false);
		return null;
	}

	@Override
	public DeviceChain getChain() {
		return null;
	}

	@Override
	public PanelView getPanel() {
		return null;
	}

	@Override
	public PanelView getPanelView() {
		return this.getPanel();
	}
}
