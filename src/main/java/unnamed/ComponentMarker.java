package unnamed;

/**
 * Marker base; it adds nothing to ComponentType.
 */
public abstract class ComponentMarker extends ComponentType
{
	protected ComponentMarker( String name, int entityType )
	{
		super( name, entityType );
	}
}
