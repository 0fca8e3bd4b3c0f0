package unnamed;

/**
 * Audio clip model. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface AudioClipModel {
}
