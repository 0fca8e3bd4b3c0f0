package unnamed;

/**
 * A parameter that a modulation or controller can be mapped to.
 */
public interface MappableParameter extends MappableElement {
}
