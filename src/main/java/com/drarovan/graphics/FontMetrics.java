package com.drarovan.graphics;

/**
 * Measures text and fonts.
 */
public interface FontMetrics
{
   TextExtents getTextExtents(final String p0);
   
   FontExtents getFontExtents();
}
