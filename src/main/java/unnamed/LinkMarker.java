package unnamed;

/**
 * Marker interface; it adds nothing to LinkType.
 */
public interface LinkMarker extends LinkType
{

}
