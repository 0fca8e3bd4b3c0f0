package unnamed;

/**
 * The owner of a track controller (TrackController.getOwner). No member is called through this type.
 */
public interface ControllerOwner
{
}
