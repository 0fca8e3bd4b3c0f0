package unnamed;

/**
 * Listens to the zone selection of the multi-sample editor's group view: any zone selected or
 * deselected has the view refresh its groups' selected states (once, at the end of the event).
 */
class ZoneSelectionChangeListener extends ListChangeAdapter
{
	private final MultisampleZoneGroupsView view;

	ZoneSelectionChangeListener(final MultisampleZoneGroupsView view)
	{
		this.view = view;
	}

	@Override
	protected void insertedItem(final IndexedCollection collection, final Object item, final int index)
	{
		this.view.scheduleRefresh();
	}

	@Override
	protected void aboutToRemoveItem(final IndexedCollection collection, final Object item, final int index)
	{
		this.view.scheduleRefresh();
	}
}
