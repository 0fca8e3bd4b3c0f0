package unnamed;

/**
 * What merging tracks (TrackMerger) gives back. No member is called through it.
 */
public interface MergeResult
{
}
