package unnamed;

/**
 * A change that a resource widget is told of.
 */
public interface Changed {
}
