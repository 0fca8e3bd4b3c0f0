package unnamed;

/**
 * The controller of a track group header (TrackGroupHeaderController). No member is called through this type.
 */
public interface GroupHeaderControllerApi
{
}
