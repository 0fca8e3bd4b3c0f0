package unnamed;

/**
 * The state holder of a device that has an icon of its own, shown beside the device's name.
 */
public interface IconStateHolder extends DeviceStateHolder {
    /** The icon's source; null while the device has none. */
    ParticleCriteria getIconSource();
}
