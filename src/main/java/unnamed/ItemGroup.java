package unnamed;

/**
 * A group of items: made from widgets ({@link #create}), the values its items show as one value.
 */
public interface ItemGroup extends ValueNode2
{
	/** A group of the widgets, lying on top of one another. */
	static ItemGroup create( final Target[] items )
	{
		return OverlayItemGroup.of( items );
	}

	/** The values its items show, as one value a binding can follow and set. */
	KeyHandle getItems();
}
