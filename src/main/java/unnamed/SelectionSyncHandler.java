/*
 * Keeps the chain handler's target selection in step with track selection, driven entirely from
 * onSelect.
 */
package unnamed;

/**
 * When a track gets selected, selects the track's current item, or else its first item.
 */
public class SelectionSyncHandler extends ChainSelectionHandler
{
	public SelectionSyncHandler(final RootDeviceChain rootChain)
	{
		super(rootChain);
	}

	@Override
	public void onSelect(final SelectionTarget selectedItem, final boolean active, final boolean layered)
	{
		final AbstractSelectionBehavior selectionMode = selectedItem.getSelectionBehavior();
		// Acts only when messages are enabled, the selection is active and its behaviour is the
		// track-selected one; all other selections are ignored.
		if (Messages.isEnabled() && active && selectionMode == TrackSelectedEvent.getBehavior())
		{
			final AbstractTrack track = selectedItem.getSelectedObject();

			if (track != null) {
				final SelectionTarget target = getTarget();
				Binding2 node = track.getCursor().getSelected();
				if (node==null) {
					if (track.getItemCount()>0) {
						node = track.getItem(0);
					}
				}
				// The target is cleared and given the node even when that node is null, as for a
				// track with no items; the selection is committed only for a non-null node.
				target.clear();
				target.select( node);
				if (node != null) {
					target.commitSelection();
				}
			}
		}
	}
}
