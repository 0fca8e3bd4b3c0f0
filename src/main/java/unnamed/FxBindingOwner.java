package unnamed;

/**
 * FxBindingOwner: the type its users hold, pass and cast to.
 */
public interface FxBindingOwner {
}
