package unnamed;

/**
 * The pad settings of a channel track (TrackBase.getPadSettings); settings whose owner is gone
 * are orphans that a merge attaches to a group's master track.
 */
public interface PadSettings
{
   Object getOwner();
}
