package unnamed;

/**
 * Base type that {@link EngineStateView} extends; it declares no members of its own.
 */
public interface StateView {
}
