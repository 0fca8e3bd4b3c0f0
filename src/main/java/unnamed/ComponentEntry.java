package unnamed;

/**
 * Marker base; it adds nothing to ComponentType.
 */
public abstract class ComponentEntry extends ComponentType
{
	protected ComponentEntry( String name, int entityType )
	{
		super( name, entityType );
	}
}
