package unnamed;

/**
 * Marker type with no members of its own; it only adds the TrackStateQuery contract.
 */
public interface AutomationTarget
    extends TrackStateQuery
{
}
