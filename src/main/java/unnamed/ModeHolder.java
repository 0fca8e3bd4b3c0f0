package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceOwner;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * Owner that exposes its device.
 */
public interface ModeHolder extends MarkerAwareInterface, DeviceOwner, ModeBase
{
	Device2 getDevice();

	/** The slot the holder's device sits in on its track; the routing menu reaches its route through it. */
	default DeviceSlot getSource()
	{
		return getDevice().getOwnerTrack().getSlot();
	}
}
