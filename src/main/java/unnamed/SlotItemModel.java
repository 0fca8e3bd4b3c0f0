package unnamed;

/**
 * Slot item model. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface SlotItemModel {
}
