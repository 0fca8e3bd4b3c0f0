package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * The constants of a widget's "focus_state" property: not focused, selected (focused within an
 * unfocused window or panel) and focused. The widget spec's default is the constant at index 0.
 */
public enum FocusState implements NamedBinding
{
	NONE(0, "none"),
	SELECTED(1, "selected"),
	FOCUSED(2, "focused");

	private final int index;
	private final String label;
	private ActionBinding binding;

	private FocusState( final int index, final String label)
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
		return 7603;
	}

	@Override
	public String getLabel()
	{
		return "widget.focus_state";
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

	/** True when the settings give the host the focused state. */
	public static boolean isFocused( final EditorSettings settings, final Object host)
	{
		return settings.getFocusState(host) == FOCUSED;
	}

	/** True when the settings give the host the selected state. */
	public static boolean isSelected( final EditorSettings settings, final Object host)
	{
		return settings.getFocusState(host) == SELECTED;
	}
}
