package unnamed;

/**
 * Slot item model. Held and passed on by ChannelTrack, which call no members on it; a clip
 * launcher slot is one (ChannelTrack answers its slots as slot items).
 */
public interface SlotItemModel {
}
