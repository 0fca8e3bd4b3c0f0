package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

/**
 * Makes the icon a device header shows: the icon of the device's type, on its background except in
 * a compact header.
 */
public final class HeaderIconFactory
{
	private HeaderIconFactory()
	{
	}

	public static Target create(final Device device, final boolean compact)
	{
		final DeviceIcon icon = DeviceIcon.create(device.getDeviceType(), DeviceIcons.create(device.getDeviceType()));
		icon.setShowBackground(!compact);
		return icon;
	}
}
