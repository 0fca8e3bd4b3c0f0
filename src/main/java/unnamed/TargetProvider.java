package unnamed;

/**
 * Provides the targets (views) of a device for values of the given type.
 */
public interface TargetProvider<T> {
}
