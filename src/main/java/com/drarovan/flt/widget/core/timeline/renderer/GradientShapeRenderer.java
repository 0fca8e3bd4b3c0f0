/*
 * Paints a shape with a two-stop linear gradient built from the geometry given at construction,
 * using the resolved base color at offset 0 and a slightly darker variant at offset 1.0.
 * paintGradient builds and disposes the gradient, and fillShape is the overridable step that
 * applies it to the current path and fills it.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.Target;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TransformAware;

import unnamed.Color2;

public class GradientShapeRenderer extends ShapePainter
{
	private final double startX;
	private final double startY;
	private final double width;
	private final double height;

	public GradientShapeRenderer(final Target lh, final Color2 color, final boolean noMatch,
			final boolean selected, final boolean half,
	    	final boolean quarterYIn, final GraphicsContext _t, final double startX, final double startY,
	        final double width, final double height)
    {
    	super(lh, color, noMatch, selected, half, quarterYIn);
    	this.startX = startX;
		this.startY = startY;
		this.width = width;
    	this.height = height;
    }

	protected void fillShape(final GraphicsContext t, final TransformAware gradient)
	{
		t.setGradient(gradient);
		t.fill();
	}

	@Override
	public void paintGradient(final GraphicsContext t, final Color2 baseColor)
	{
		final Color2 first = resolveColor(baseColor);
		// The end color lowers the third HSV component by 0.05 and leaves the first two unchanged.
		final Color2 second = first.adjustHsv(0f, 0f, -0.05f);

		final TransformAware gradient = t.createLinearGradient(startX, startY, width, height);
		gradient.applyTo(0, first);
		gradient.applyTo(1.0, second);

		fillShape(t, gradient);

		gradient.dispose();
	}

}
