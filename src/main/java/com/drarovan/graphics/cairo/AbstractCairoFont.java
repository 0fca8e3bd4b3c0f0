/*
 * Base for fonts that expose a Cairo font face and build a sized font from a size and options.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.FontOptions;
import com.drarovan.graphics.Nameable;

abstract class AbstractCairoFont implements Nameable {
	abstract CairoFontFace getFontFace();
	
	abstract CairoFontBase createFont(double fontSize, FontOptions options);

}
