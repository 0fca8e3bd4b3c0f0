package unnamed;

/**
 * ControlMappingObject: the type its users hold, pass and cast to.
 */
public interface ControlMappingObject {
}
