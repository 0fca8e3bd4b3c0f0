package unnamed;

/**
 * Input routing model. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface InputRoutingModel {
}
