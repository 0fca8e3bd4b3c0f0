package unnamed;

/**
 * Base type of {@link EventSource}; it declares no members of its own.
 */
public interface EventSourceBase {
}
