package unnamed;

/**
 * Marker interface; it adds nothing to ComponentType.
 */
public interface ComponentMarker extends ComponentType
{

}
