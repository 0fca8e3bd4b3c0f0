package unnamed;

/**
 * Duplicable container. Held and passed on by ChannelBase2, which call no members on it.
 */
public interface DuplicableContainer {
}
