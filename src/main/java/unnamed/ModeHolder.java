package unnamed;

/**
 * Owner that exposes its device.
 */
public interface ModeHolder extends MarkerAwareInterface, DeviceOwner
{
	Device2 getDevice();
}
