package unnamed;

public abstract class DeviceBox {
    public abstract void postInit();

    public abstract boolean getState();

    public abstract void updateFromSlot();

    protected abstract DeviceEditor createEditor(DeviceBinding binding);

    protected abstract DeviceView createView(DeviceBinding binding);
}
