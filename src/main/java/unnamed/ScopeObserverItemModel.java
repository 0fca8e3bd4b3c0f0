package unnamed;

/**
 * The model a scope observer panel item shows: the device state whose scope data it draws.
 */
public interface ScopeObserverItemModel extends ModulationSource4
{
	DeviceStateHolder getDeviceStateHolder();
}
