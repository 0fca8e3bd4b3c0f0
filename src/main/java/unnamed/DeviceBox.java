package unnamed;

public abstract class DeviceBox {
}
