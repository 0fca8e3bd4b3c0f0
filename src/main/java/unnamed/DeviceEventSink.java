package unnamed;

public class DeviceEventSink {
}
