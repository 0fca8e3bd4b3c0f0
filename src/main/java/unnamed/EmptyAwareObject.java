package unnamed;

/**
 * EmptyAwareObject: the type its users hold, pass and cast to.
 */
public interface EmptyAwareObject extends ValueRange, ModelHandle {
}
