package unnamed;

/**
 * The constants of a toggle button group's "constraints" property: which of its toggles may be on
 * together. Any combination, at most one, or exactly one of them.
 */
public enum ToggleConstraint implements ConstraintValue
{
	ANY(0, "any"),
	AT_MOST_ONE(1, "at_most_one"),
	EXACTLY_ONE(2, "exactly_one");

	private final int index;
	private final String label;
	private ActionBinding binding;

	private ToggleConstraint( final int index, final String label)
	{
		assert label != null;
		assert !label.isEmpty();
		this.index = index;
		this.label = label;
	}

	@Override
	public int getLength()
	{
		return this.index;
	}

	@Override
	public String getName()
	{
		return this.label;
	}

	@Override
	public int getOrder()
	{
		return 26900;
	}

	@Override
	public String getLabel()
	{
		return "toggle_button_group_widget.constraints";
	}

	@Override
	public ActionBinding getDefinition()
	{
		return this.binding;
	}

	public void apply( final ActionBinding binding)
	{
		assert binding != null;
		assert this.binding == null;
		this.binding = binding;
	}
}
