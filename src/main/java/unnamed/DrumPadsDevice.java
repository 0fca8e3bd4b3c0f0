package unnamed;

/**
 * DrumPadsDevice: the type its users hold, pass and cast to.
 */
public interface DrumPadsDevice extends DeviceStateHolder {
}
