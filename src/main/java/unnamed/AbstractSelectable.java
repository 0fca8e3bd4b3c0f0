/*
 * toEditable duplicates the item through a new DuplicationSession and casts the result to
 * EditableDocument. copyAsRes, copyAsSelectableItem, copyAsModelObject and clone all return that
 * duplicate. The three descriptor accessors all return getDescriptor.
 */
package unnamed;

/**
 * Selectable item whose copy and descriptor accessors resolve to one SelectableDescriptor singleton.
 */
public abstract class AbstractSelectable implements SelectableItem, Editable, com.drarovan.ramona.core.Callback {
	protected AbstractSelectable()
	{
	}

	protected final void finishInit()
	{
	}

	public EditableDocument toEditable()
	{
		return (EditableDocument)new com.drarovan.ramona.core.DuplicationSession().duplicate( this );
	}

	public SelectableDescriptor getDescriptor()
	{
		return SelectableDescriptor.INSTANCE;
	}

	@Override
	public ItemDescriptor getItemDescriptor()
	{
		return getDescriptor();
	}

	@Override
	public com.drarovan.ramona.core.Res copyAsRes()
	{
		return toEditable();
	}

	@Override
	public TrackDescriptor getDescriptorAsTrackDescriptor()
	{
		return getDescriptor();
	}

	@Override
	public SelectableItem copyAsSelectableItem()
	{
		return toEditable();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject copyAsModelObject()
	{
		return toEditable();
	}

	@Override
	public ItemFactory getItemFactory()
	{
		return getDescriptor();
	}

	@Override
	public Object clone()
	{
		// Produces a duplication-session copy, not a field-by-field Object.clone copy.
		return toEditable();
	}
}
