package unnamed;

public abstract class DeviceUpdaterBase {
    public abstract void completeInitialization();

    public abstract boolean isValid();
}
