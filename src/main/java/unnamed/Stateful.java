package unnamed;

/**
 * An object that carries state of its own, such as a controller or the description of a knob.
 */
public interface Stateful {
}
