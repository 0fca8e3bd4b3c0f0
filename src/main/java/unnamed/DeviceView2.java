package unnamed;

public interface DeviceView2 extends DeviceAdapter, Callback {
}
