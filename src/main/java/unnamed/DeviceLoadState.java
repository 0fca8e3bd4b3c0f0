package unnamed;

/**
 * How far loading a device (a plug-in in its host) got.
 */
public enum DeviceLoadState {
    LOADED
}
