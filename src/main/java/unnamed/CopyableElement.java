package unnamed;

/**
 * Copyable element. Held and passed on by ChannelBase2, ModulatableValueAtom, NodeContainer, which
 * call no members on it.
 */
public interface CopyableElement {
}
