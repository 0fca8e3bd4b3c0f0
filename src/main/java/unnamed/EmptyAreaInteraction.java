package unnamed;

import java.util.Collections;

/**
 * A click on the empty part of the zone group view, or on its all-zones entry: no group stays
 * selected, so the editor shows all zones.
 */
class EmptyAreaInteraction extends InteractionHandler
{
	private final MultisampleZoneGroupsView view;

	EmptyAreaInteraction(final MultisampleZoneGroupsView view)
	{
		super(view);
		this.view = view;
	}

	@Override
	public void onAction(final ActionEvent ev)
	{
		if (ev.getButton() == MouseButton.SELECTION && this.view.getSampleSource() != null)
		{
			this.view.getSampleSource().getEditorState().setZoneSelection(Collections.emptyList());
		}
	}
}
