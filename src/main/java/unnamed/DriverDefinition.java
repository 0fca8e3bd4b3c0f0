package unnamed;

/**
 * The definition of the driver (script) of a control surface.
 */
public interface DriverDefinition {
}
