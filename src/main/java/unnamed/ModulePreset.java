package unnamed;

public interface ModulePreset extends ParameterTarget3 {
  /** Sets the id of the device the preset is for (a converted preset takes the target device's). */
  void setDeviceId(int deviceId);

  /** Sets the name the preset is shown under (a converted preset takes the target device's preset name). */
  void setName(String name);

  /** Sets the id of the category the preset is filed under (a converted preset takes the target device's). */
  void setCategoryId(int categoryId);
}
