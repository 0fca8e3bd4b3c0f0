package unnamed;

public class DeviceSlot {
}
