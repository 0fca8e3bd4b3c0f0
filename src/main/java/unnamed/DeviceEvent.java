package unnamed;

public interface DeviceEvent {
  boolean getDevice();

  Object getSource();
}
