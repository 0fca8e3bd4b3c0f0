package unnamed;

public abstract class DeviceBox {
    // NP-TODO void postInit(): called on a subclass that does not have it

    // NP-TODO boolean getState(): called on a subclass that does not have it

    // NP-TODO void updateFromSlot(): called on a subclass that does not have it

    protected abstract DeviceEditor createEditor(DeviceBinding binding);

    protected abstract DeviceView createView(DeviceBinding binding);
}
