package unnamed;

/**
 * A change of an observed parameter, as its observers are told of it.
 */
public interface ParameterEvent {
}
