package unnamed;

/**
 * A device built on {@link AbstractDeviceBase2} as the model object its copies are: the first
 * commit hands a copy back under the name of the {@link DeviceView} interface it also is, and as
 * the device base it is.
 */
public abstract class DeviceBaseView extends AbstractDeviceBase2 implements DeviceView {
	protected DeviceBaseView() {
		super();
	}
}
