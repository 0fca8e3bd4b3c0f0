package unnamed;

/**
 * The ramona device as its own copies see it: AbstractRamonaDevice duplicates
 * itself as one and hands the copy out as its base device, handle, view and mapping.
 */
public abstract class DeviceView2 extends AbstractRamonaDevice implements DeviceAdapter, DeviceHandle2 {
}
