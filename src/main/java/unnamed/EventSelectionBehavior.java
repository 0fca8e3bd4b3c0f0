package unnamed;

/**
 * How a container's events are selected. Held and passed on by EventActionProvider and ModuleChain,
 * which call no members on it.
 */
public interface EventSelectionBehavior {
}
