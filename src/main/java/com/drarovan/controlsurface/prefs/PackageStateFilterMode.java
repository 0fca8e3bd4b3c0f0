/*
 * Enumerates five package-state filter modes, each with an index and a name, exposed through
 * NamedBinding accessors. Every constant shares one order value and one label key, and each takes
 * its binding once.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.NamedBinding;
import unnamed.ActionBinding;

public enum PackageStateFilterMode implements NamedBinding
{
	/**
	 * The indexes 0 through 4 follow declaration order, so getLength equals ordinal() for each
	 * constant.
	 */
	ALL(0, "all"), 
	INSTALLED(1, "installed"), 
	UPDATABLE(2, "updatable"), 
	AVAILABLE(3, "available"), 
	DEPRECATED(4, "deprecated");

	private final int index;
	private final String label;
	private ActionBinding binding;

	private PackageStateFilterMode( final int index, final String label)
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
     return 5014;
	}

	@Override
	public String getLabel()
	{
		return "float_preferences.package_state_filter_mode";
	}

	@Override
	public ActionBinding getDefinition()
	{
		return this.binding;
	}

	public void setBinding( final ActionBinding binding)
	{
		// Until this method runs, getDefinition returns null; calling it again fails when
		// assertions are enabled.
		assert binding != null;
		assert this.binding == null;
		this.binding = binding;
	}
}
