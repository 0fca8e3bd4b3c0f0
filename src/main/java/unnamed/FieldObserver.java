package unnamed;

/**
 * An observer of one field of a model object, told (as a ParameterValue) when the field is written.
 */
public interface FieldObserver extends ParameterValue {
}
