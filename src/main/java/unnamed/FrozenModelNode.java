package unnamed;

/**
 * FrozenModelNode: the type its users hold, pass and cast to.
 */
public interface FrozenModelNode {
}
