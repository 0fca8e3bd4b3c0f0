package unnamed;

/**
 * Where a track's output goes: the exporter writes the target track's channel as the
 * destination of the source track's channel.
 */
public interface OutputRoute {
  /** The track that the output feeds, or null when the target is no track. */
  ChannelTrack getTrack();
}
