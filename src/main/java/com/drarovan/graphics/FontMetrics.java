package com.drarovan.graphics;

/**
 * Measures text and fonts.
 */
public interface FontMetrics
{
   TextExtents getTextExtents2(final String p0);
   
   FontExtents getFontExtents2();
}
