/*
 * Lists three controller take-over modes, each with a numeric index and a name, exposed through
 * NamedBinding accessors. Every constant shares one order value and one label key, and each
 * accepts a binding at most once.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;
import unnamed.ActionBinding;

public enum ControllerTakeOverMode implements NamedBinding
{
	IMMEDIATE(0, "immediate"), 
	CATCH(1, "catch"), 
	/**
	 * The indexes skip 2, so VALUE_SCALING returns 3 from getLength while its ordinal() is 2; do
	 * not treat the two as interchangeable.
	 */
	VALUE_SCALING(3, "value_scaling");

	private final int index;
	private final String label;
	private ActionBinding binding;

	private ControllerTakeOverMode( final int index, final String label)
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
     return 2028;
	}

	@Override
	public String getLabel()
	{
		return "float_preferences.controller_take_over_mode";
	}

	@Override
	public ActionBinding getDefinition()
	{
		return this.binding;
	}

	public void setBinding( final ActionBinding binding)
	{
		assert binding != null;
		// A second binding for the same constant fails this check when assertions are enabled.
		assert this.binding == null;
		this.binding = binding;
	}
}
