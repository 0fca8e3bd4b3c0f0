package unnamed;

/**
 * A boolean value handle that the activation panels bind their rows' visibility to.
 */
public interface BooleanValueParameter extends KeyHandle {
}
