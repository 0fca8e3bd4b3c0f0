/*
 * A string is sent to its FontSet first: if one font can render all of it, it goes to that font in
 * one piece, and otherwise it is split into runs per code point. Scaled fonts are created on first
 * use and cached by set index, so measuring and drawing share them. Drawing moves x forward by
 * each run's measured advance, then puts the primary font, index 0, back on the output.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.TextExtents;
import com.drarovan.graphics.FontSet;

import java.util.PrimitiveIterator;
import java.util.function.BiConsumer;

import unnamed.Color2;
import unnamed.Asserts;

/** Combine multiple fonts: this font is backed by a FontSet, and a list of
 * corresponding FontFaces, and a set of corresponding CairoFonts (one for each
 * FontFace). When requested to draw a string, it splits the string into runs
 * of code points that share a font, then draws run by run.
 */
class CairoFallbackFont extends CairoFontBase {

	private final FontFaceList faces;
	private final double fontSize;
	private final CairoFontOptions options;
	/**
	 * One slot per font in the set, indexed by set id and filled by getFont(int).
	 */
	private final CairoScaledFont[] fonts;

	public CairoFallbackFont(final FontFaceList faces, final double fontSize, final CairoFontOptions options) {
		this.faces = faces;
		this.fontSize = fontSize;
		this.options = options;
		fonts = new CairoScaledFont[faces.getFontSet().getFontCount()];
	}

	@Override
	CairoScaledFont getFont() {
		return getFont(0);
	}

	@Override
	public FontExtents getFontExtents2() {
		return getFont(0).getFontExtents2();
	}

	@Override
	public TextExtents getTextExtents2(final String text) {
		// A non-negative id means one font covers the whole text, so it is measured directly.
		final int setId = faces.getFontSet().findFontForText(text);
		if (setId >= 0) {
			return getFont(setId).getTextExtents2(text);
		}
		// Otherwise the primary font's extents are the base, and only width and advance are
		// replaced by the sum of run advances; runs advancing 12.5 and 7 give 19.5, and a zero sum
		// keeps the primary values.
		final TextExtents extents = getFont(0).getTextExtents2(text);
		final double[] w = new double[] { 0 };
		forEachRun(text, (BiConsumer<CairoScaledFont, String>) (CairoScaledFont scaledFont, String run) -> {
			final TextExtents e = scaledFont.getTextExtents2(run);
			w[0] += e.getAdvanceX();
		});
		
		if (w[0] > 0) {
			extents.setWidth(w[0]);
			extents.setAdvanceX(w[0]);
		}
		
		return extents;
	}

	/**
	 * Callers cast their lambdas to BiConsumer<CairoScaledFont, String>. Neighbouring code points
	 * are merged while they map to the same cached font instance, so 'ab' in font 0 followed by
	 * one code point in font 2 gives two runs.
	 */
	public void forEachRun(final String text, final BiConsumer runConsumer) {
		if (text == null || text.isEmpty()) {
			// nothing to render
			return;
		}
		final FontSet fontSet = faces.getFontSet();
		final int setId = fontSet.findFontForText(text);
		if (setId >= 0) {
			runConsumer.accept(getFont(setId), text);
		} else {
			final StringBuilder sb = new StringBuilder(text.length());
			final PrimitiveIterator.OfInt codePoints = text.codePoints().iterator();
			CairoScaledFont currentFont = null;
			while (codePoints.hasNext()) {
				final int codePoint = codePoints.nextInt();
				// The id is used directly as an array index, so it must lie within the set's font
				// count.
				final int codePointSetId = fontSet.findFontForCodePoint(codePoint);
				final CairoScaledFont codePointFont = getFont(codePointSetId);
				assert Asserts.isTrue(codePointFont != null);
				if (codePointFont != currentFont) {
					if (sb.length() > 0) {
						assert Asserts.isValid(currentFont != null);
						runConsumer.accept(currentFont, sb.toString());
						sb.setLength(0);
					}
					currentFont = codePointFont;
				}
				sb.appendCodePoint(codePoint);
			}
			// The loop emits a run only when the font changes, so the last run is flushed here.
			if (sb.length() > 0) {
				runConsumer.accept(currentFont, sb.toString());
			}
		}
	}
	
	public CairoScaledFont getFont(int setId) {
		CairoScaledFont font = fonts[setId];
		if (font == null) {
			final CairoFontFace face = faces.getFace(setId);
			// The font's weight multiplies the size, so size 12 with weight 1.5 gives a scaled
			// font of size 18.
			final double scale = faces.getFontSet().getFont(setId).getWeight();
			
			font = face.createScaledFont(fontSize * scale, options);
			fonts[setId] = font;
		}
		assert Asserts.isTrue(font != null);
		
		return font;
	}

	@Override
	void drawText(final CairoGraphicsOutput output,
			final double x0, double y0,
			final String text,
			final double red, double green, double blue, double alpha, int hAlign) {
		// x lives in an array so the lambda can move it forward; y stays the same for every run.
		final double[] x = new double[] { x0 };
		forEachRun(text, (BiConsumer<CairoScaledFont, String>) (CairoScaledFont font, String run) -> {
			// set font to render the current run
			output.setFont(font);
			
			// draw
			output.drawText(x[0], y0, run, red, green, blue, alpha, hAlign);
			
			// compute advance to find next x pos
			final TextExtents extents = font.getTextExtents2(run);
			x[0] += extents.getAdvanceX();
		});
		// The loop leaves the last run's font on the output, so the primary font is put back.
		output.setFont(getFont());
	}
	
	@Override
	protected void drawTextWithPattern(CairoGraphicsOutput output, double x0,
			double y0, String text, Color2 color, boolean invert, int vAlign) {
		// Same run loop as drawText, with the pattern drawing call for each run.
		final double[] x = new double[] { x0 };
		forEachRun(text, (BiConsumer<CairoScaledFont, String>) (CairoScaledFont font, String run) -> {
			// set font to render the current run
			output.setFont(font);
			
			// draw
			output.drawTextWithPattern(x[0], y0, run, color, invert, vAlign);
			
			// compute advance to find next x pos
			final TextExtents extents = font.getTextExtents2(run);
			x[0] += extents.getAdvanceX();
		});
		output.setFont(getFont());
	}

}
