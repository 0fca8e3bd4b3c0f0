package unnamed;

/**
 * The model of a control surface whose elements the value bindings map to values.
 */
public interface ControlSurfaceModel {
}
