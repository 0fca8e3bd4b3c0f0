/*
 * Base for values identified by a non-null name, which getName and toString both return.
 */
package com.drarovan.windowing_system;

import static unnamed.Asserts.holds;

public abstract class NamedValue
{
	public String getName()
	{
		return name;
	}

	@Override
	public String toString()
	{
		return name;
	}

	protected NamedValue(String name)
	{
		assert holds(name != null);

		this.name = name;
	}

	private String name;
}
