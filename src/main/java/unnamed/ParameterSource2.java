package unnamed;

/**
 * Parameter source2. Implemented by ControllerSettings.
 */
public interface ParameterSource2 {
}
