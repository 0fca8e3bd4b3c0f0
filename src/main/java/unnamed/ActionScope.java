package unnamed;

/**
 * ActionScope: the type its users hold, pass and cast to.
 */
public interface ActionScope {
}
