package unnamed;

import java.util.List;

/**
 * A click on a zone group of the zone group view: the group becomes the selection, or, with the
 * primary modifier held, is added to the selected groups or taken out of them.
 */
class GroupItemInteraction extends InteractionHandler
{
	private final MultisampleZoneGroupsView view;
	private final ZoneSelectionModel selection;

	GroupItemInteraction(final MultisampleZoneGroupsView view, final ZoneSelectionModel selection)
	{
		super(view);
		this.view = view;
		this.selection = selection;
	}

	@Override
	public void onAction(final ActionEvent ev)
	{
		if (ev.getButton() != MouseButton.SELECTION || this.view.getSampleSource() == null)
		{
			return;
		}
		final GroupItemView target = (GroupItemView) this.view.findChildAt(this.getPressX(), this.getPressY(), GroupItemView.class);
		if (target == null || target.getGroup() == null)
		{
			return;
		}
		final ZoneGroup group = target.getGroup();
		final List<Object> groups = this.selection.getSelectedItems();
		if (ev.getModifiers() != null && ev.getModifiers().hasModifier(DragPoint.PRIMARY))
		{
			if (!groups.remove(group))
			{
				groups.add(group);
			}
		}
		else
		{
			groups.clear();
			groups.add(group);
		}
		this.view.getSampleSource().getEditorState().setZoneSelection(groups);
	}
}
