package unnamed;

/**
 * Subtype of Marker that declares no additional members.
 */
public interface StatefulMarker extends Marker
{
}
