/*
 * Gives a selectable item list its typed accessors and routes the many descriptor and copy methods
 * of its interfaces to two central ones. Every descriptor getter returns the single
 * SelectableCollectionKind instance. Every copy method, clone included, returns copy, which copies
 * through a new ObjectCopier and casts the result to SelectableItemList. Element and entry lookups
 * by index all go through getItem, which casts the base class entry to CollectionItem.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResObject;

import java.util.List;

public abstract class AbstractSelectableCollection extends SelectableCollectionBase
	implements ItemCollection, SelectableList
{

    protected AbstractSelectableCollection()
    {}

	protected final void clear()
	{

	}


	/**
	 * The cast fails unless the concrete object is a SelectableItemList.
	 */
	public SelectableItemList copy()
	{
		return ( SelectableItemList ) new ObjectCopier().copy(( SelectableItemList ) this );
	}


	public SelectableCollectionKind getDescriptor()
	{
		return SelectableCollectionKind.INSTANCE;
	}


	@Override
	public List getItems()
	{
		return super.getItems();
	}


	public CollectionItem getItem( int index )
	{
		return ( CollectionItem ) super.getEntry( index );
	}


	@Override
	public ItemDescriptor getItemDescriptor()
	{
		return getDescriptor();
	}


	@Override
	public ListElement getElement( int index )
	{
		return getItem( index );
	}


	@Override
	public Res copyResource()
	{
		return copy();
	}


	@Override
	public CollectionDescriptor getCollectionDescriptor()
	{
		return getDescriptor();
	}


	@Override
	public ItemCollection copyCollection()
	{
		return copy();
	}


	@Override
	public CollectionEntry getEntry( int index )
	{
		// getItem calls super.getEntry, not this override, so the two methods do not recurse.
		return getItem( index );
	}


	@Override
	public ListDescriptor getListDescriptor()
	{
		return getDescriptor();
	}


	@Override
	public ListModel copyList()
	{
		return copy();
	}


	@Override
	public ModelDescriptor getModelDescriptor()
	{
		return getDescriptor();
	}


	@Override
	public DataModel copyModel()
	{
		return copy();
	}


	@Override
	public ResObject copyObject()
	{
		return copy();
	}


	@Override
	public Descriptor getBaseDescriptor()
	{
		return getDescriptor();
	}

    @Override
    public Object clone()
    {
        return copy();
    }
}
