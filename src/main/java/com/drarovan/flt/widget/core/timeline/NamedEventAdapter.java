/*
 * Presents a model as a named event on a target: name reads and writes pass straight to the model,
 * and the bounds are a fixed-size box placed from the model's position through the converter.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Rectangle;

import unnamed.PathConnector;
import unnamed.Target;
import unnamed.NamedEventSource;

class NamedEventAdapter
	implements NamedEventSource
{

	final PathConnector model;

	final TimeConverter converter;

	NamedEventAdapter(final TimeConverter converter, final PathConnector model)
	{
		this.converter = converter;
		this.model = model;
	}

	@Override
	public Target getTarget()
	{
		// The converter itself serves as the target.
		return converter;
	}

	@Override
	public String getName()
	{
		return model.getName();
	}

	@Override
	public void setName(final String name)
	{
		model.setName(name);
	}

	@Override
	public Rectangle getBounds()
	{
		// The box starts 6 scaled units after the position in ticks, sits at y 2, and is 150 by 19
		// scaled units.
		final long x = (long) (converter.toTicks(model.getPosition())) + converter.scale(6L);
		final long y = converter.scale(2L);
		final long width = converter.scale(150L);
		final long height = converter.scale(19L);
		return new Rectangle(x, y, width, height);
	}
}
