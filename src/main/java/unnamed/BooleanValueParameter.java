package unnamed;

/**
 * A boolean value that the activation panels bind their rows' visibility to; the ones they are
 * given are value handles (KeyHandle) as well.
 */
public interface BooleanValueParameter {
}
