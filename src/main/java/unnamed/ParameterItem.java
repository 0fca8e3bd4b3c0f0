package unnamed;

/**
 * A parameter of a model item.
 */
public interface ParameterItem {
}
