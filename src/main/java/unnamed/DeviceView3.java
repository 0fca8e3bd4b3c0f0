package unnamed;

/**
 * The view a controller's device selectors show devices through: the track cursor that owns them
 * (TrackCursorBase.getContent, TrackDeviceSelector.getPanel). No member is called through this type.
 */
public interface DeviceView3 {
}
