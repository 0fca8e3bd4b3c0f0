package unnamed;

/**
 * DeviceTypeModel: the type its users hold, pass and cast to.
 */
public interface DeviceTypeModel {
}
