package unnamed;

/**
 * Tells which properties of a track a merge takes over (TrackMerger.canMerge).
 */
public interface TrackFilter
{
   ChannelTrack getTrack();

   boolean includes(Object property);
}
