/*
 * Measures a string as TextExtents and reports the font's overall FontExtents.
 */
package com.drarovan.graphics;

public interface FontMetrics
{
   TextExtents getTextExtents2(final String text);
   
   FontExtents getFontExtents2();
}
