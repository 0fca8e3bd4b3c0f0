package unnamed;

public interface ModulePreset extends ParameterTarget3 {
  /** Sets the id of the device the preset is for (a converted preset takes the target device's). */
  void setDeviceId(int deviceId);
}
