package unnamed;

/**
 * A hardware controller as the engine configuration lists it.
 */
public interface ControllerObject {
	String getName();
}
