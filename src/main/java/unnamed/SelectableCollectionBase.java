package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The list a selectable collection holds its entries in (the class reading of ItemCollection that
 * AbstractSelectableCollection extends; ItemCollection itself is the mapped-items interface).
 */
public abstract class SelectableCollectionBase
{
	private final List items = new ArrayList();


	protected SelectableCollectionBase()
	{}


	/**
	 * The entries, in order; the list itself, not a copy.
	 */
	public List getItems()
	{
		return items;
	}


	public CollectionEntry getEntry( int index )
	{
		return ( CollectionEntry ) items.get( index );
	}
}
