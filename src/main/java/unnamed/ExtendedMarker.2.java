package unnamed;

/**
 * Marker type adding nothing to MarkerBase.
 */
public interface ExtendedMarker extends MarkerBase
{
}
