package unnamed;

/**
 * The type of a track's device selection.
 */
public class DeviceSelectionType extends ItemDescriptor {
	public static final DeviceSelectionType INSTANCE = new DeviceSelectionType();

	private DeviceSelectionType() {
		super("device_selection", 20734);
	}

	@Override
	public Class getObjectClass() {
		return DeviceSelection.class;
	}
}
