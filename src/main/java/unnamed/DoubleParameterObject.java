/*
 * Adds the scalar, device-mapping, callback and setting-object roles to AbstractDoubleParameter7
 * and declares no members.
 */
package unnamed;

public abstract class DoubleParameterObject extends AbstractDoubleParameter7 implements ScalarObject, DeviceMapping, com.drarovan.ramona.core.Callback, com.drarovan.controlsurface.prefs.SettingObject {
}
