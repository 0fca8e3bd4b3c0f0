package unnamed;

public interface DoubleParameterObject extends ScalarObject, DeviceMapping, com.drarovan.ramona.core.Callback, com.drarovan.controlsurface.prefs.SettingObject {
}
