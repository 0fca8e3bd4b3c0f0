package unnamed;

/**
 * What adjusts the events of a container when they are edited. Held and passed on by
 * EventActionProvider and ModuleChain, which call no members on it.
 */
public interface EventAdjuster {
}
