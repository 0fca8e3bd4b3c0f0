package unnamed;

/**
 * What {@link DocumentStateBase} gives through this type.
 */
public interface DescribedObject {
    FallbackProvider getFallbackProvider();

    DeviceDescriptor copyDeviceDescriptor();

    MasterSource getMasterSource();

    BaseRecord copyRecord();
}
