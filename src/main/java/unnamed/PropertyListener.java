package unnamed;

/**
 * Listens to one property of a model object; it is told each time the property changes.
 */
public interface PropertyListener extends ParameterValue {
}
