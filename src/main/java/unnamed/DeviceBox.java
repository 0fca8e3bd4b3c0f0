package unnamed;

public abstract class DeviceBox {

    protected abstract DeviceEditor createEditor(DeviceBinding binding);

    protected abstract DeviceView createView(DeviceBinding binding);
}
