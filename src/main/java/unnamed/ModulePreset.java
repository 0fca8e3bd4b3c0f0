package unnamed;

public interface ModulePreset {
  /** Sets the id of the device the preset is for (a converted preset takes the target device's). */
  void setDeviceId(int deviceId);
}
