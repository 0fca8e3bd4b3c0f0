package unnamed;

/**
 * The "layout_changed" signal of a top-level widget (id 7651): made for one top-level widget
 * state, it tells that the layout of that window changed.
 */
public class LayoutChangedSignal
{
	private final TopLevelWidgetState state;

	public LayoutChangedSignal(final TopLevelWidgetState state)
	{
		this.state = state;
	}

	public TopLevelWidgetState getState()
	{
		return this.state;
	}
}
