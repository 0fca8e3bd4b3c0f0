package unnamed;

/**
 * FrozenModelElement: the type its users hold, pass and cast to.
 */
public interface FrozenModelElement {
}
