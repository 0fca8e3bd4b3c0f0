/*
 * Package-private base for fonts that report metrics and draw text through a CairoGraphicsOutput,
 * with getFont giving the scaled font that does the work.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.FontMetrics;

import unnamed.Color2;

abstract class CairoFontBase implements FontMetrics
{
	abstract CairoScaledFont getFont();

	abstract void drawText( final CairoGraphicsOutput out, 
			double x, double y, 
			String text,
			final double boxX, double boxY, double boxWidth, double boxHeight, int alignment );

	/**
	 * The clip flag and alignment are passed through unchanged to the output's pattern-text
	 * drawing.
	 */
	protected abstract void drawTextWithPattern( final CairoGraphicsOutput out, 
			double x, double y, 
			String text,
			final Color2 color,
			final boolean clip,
			final int alignment );
}
