package unnamed;

/**
 * A type that {@link DrumPadsDevicePanel} implements; no caller uses members of it, so it declares none.
 */
public interface IDrumPadsDevicePanel {
}
