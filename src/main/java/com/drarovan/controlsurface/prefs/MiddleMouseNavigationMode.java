package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;
import unnamed.ActionBinding;

/**
 * The constants of the "middle_mouse_navigation_mode" setting: getLength reports the index and getName the name. Each
 * constant takes one binding, once, through apply.
 */
public enum MiddleMouseNavigationMode implements NamedBinding
{
	SCROLL(0, "scroll"),
	SCROLL_AND_ZOOM(1, "scroll_and_zoom");

	private final int index;
	private final String label;
	private ActionBinding binding;

	private MiddleMouseNavigationMode( final int index, final String label)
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
		return 3761;
	}

	@Override
	public String getLabel()
	{
		return "float_preferences.middle_mouse_navigation_mode";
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
