package unnamed;

/**
 * View state. Held and passed on by ArrangementTimelineDescriptor, ChannelTrack, ClipContent, which
 * call no members on it.
 */
public interface ViewState {
}
