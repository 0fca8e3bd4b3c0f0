/*
 * The base for collision resolvers. Subclasses define equality, acceptance and resolution.
 */
package unnamed;

public abstract class PositionValue extends CollisionBase implements CollisionResolver, PositionRef
{
	protected PositionValue()
	{
	}

	protected final void refreshState ()
	{
		recompute ();
	}
	
	@Override
	public abstract boolean equals (Object other);
	
	public abstract boolean accepts (Collision collision, Resolution resolution);
	
	public abstract Resolution resolve (Collision collision, boolean flag);
	
	public ClipTemplate getOptionalValue ()
	{
		// Returns null unless a subclass overrides it.
		return null;
	}
}
