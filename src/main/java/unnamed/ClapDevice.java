/*
 * A plugin device shown as a browser item. create builds one through the protected constructor,
 * then init (base setup, then onSetup), then finishInit, and asserts the result is valid.
 * createDescriptor calls create again with the current field values, so getItemInfo and
 * getItemData each return a new, separate ClapDevice.
 */
package unnamed;

public class ClapDevice extends PluginDeviceBase implements BrowserItem
{
	public static ClapDevice create(final String name, final FeatureGroup featureGroup,
			final String path, final Architecture machineArch)
	{
		final ClapDevice result = new ClapDevice();
		result.init(name, featureGroup, path, machineArch);
		result.finishInit();
		assert AssertUtil.check(result.isValid());
		return result;
	}

	protected final void init(final String name, final FeatureGroup featureGroup,
			final String path, final Architecture machineArch)
	{
		super.setup(name, featureGroup, path, machineArch);
		onSetup();
	}

	public DeviceDescriptor createDescriptor()
	{
		return create(name, featureGroup, path, machineArch);
	}

	@Override
	public String getIconPath()
	{
		// A native machine architecture gets the plain icon, and any other gets the _32 variant.
		if (MachineArch.isNativeArch(machineArch))
		{
			return "browser/device_clap.svg";
		}
		return "browser/device_clap_32.svg";
	}

	protected ClapDevice()
	{
	}

	@Override
	public SortableItem getItemInfo()
	{
		return this.createDescriptor();
	}

	@Override
	public ContentItem getItemData()
	{
		return this.createDescriptor();
	}

}
