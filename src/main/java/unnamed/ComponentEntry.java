package unnamed;

/**
 * Marker interface; it adds nothing to ComponentType.
 */
public interface ComponentEntry extends ComponentType
{

}
