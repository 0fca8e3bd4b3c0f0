package unnamed;

public abstract class NitroDeviceState {
}
