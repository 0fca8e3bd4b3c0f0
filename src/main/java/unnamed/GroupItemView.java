package unnamed;

/**
 * One entry of the multi-sample editor's group list: the label of a zone group (or of all zones,
 * with no group), drawn selected while the zone selection covers it.
 */
public class GroupItemView extends ViewComponent
{
	private final MultisampleZoneGroupsView owner;
	private final ZoneGroup group;
	private String label = "";
	private boolean selected;

	public static GroupItemView create(final MultisampleZoneGroupsView owner, final ZoneGroup group)
	{
		return new GroupItemView(owner, group);
	}

	protected GroupItemView(final MultisampleZoneGroupsView owner, final ZoneGroup group)
	{
		this.owner = owner;
		this.group = group;
	}

	public MultisampleZoneGroupsView getOwner()
	{
		return this.owner;
	}

	/**
	 * The group shown, or null for the entry that stands for all zones.
	 */
	public ZoneGroup getGroup()
	{
		return this.group;
	}

	public String getLabel()
	{
		return this.label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
		this.refresh();
	}

	public boolean isSelected()
	{
		return this.selected;
	}

	public void setSelected(final boolean selected)
	{
		if (this.selected != selected)
		{
			this.selected = selected;
			this.refresh();
		}
	}

	@Override
	public void refresh()
	{
		this.refreshView();
	}
}
