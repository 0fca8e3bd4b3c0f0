package unnamed;

/**
 * Parameter source2. Implemented by ControllerSettings.
 */
public interface ParameterSource2 {
    boolean matches(SettingsBase other);
}
