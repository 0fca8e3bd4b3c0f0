package unnamed;

/**
 * Item type info. Held and passed on by ChannelBase2, NodeContainer, which call no members on it.
 */
public interface ItemTypeInfo {
}
