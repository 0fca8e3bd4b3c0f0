package unnamed;

/**
 * A channel track as the model reaches it: a track with a mixer channel, routing and a device chain.
 */
public interface ChannelTrackModel {
}
