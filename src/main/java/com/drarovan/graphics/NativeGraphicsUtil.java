/*
 * Holds two static helpers: a once-only native library setup step and a hatch painter. drawHatch
 * paints diagonal stripes of two alternating colours over a rectangle. It uses the context's pixel
 * surface and fillDithered when one is available, and otherwise fills one clipped band per step
 * with ordinary path calls.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LineSegment;

import unnamed.Color2;
import unnamed.OperatingSystem;
import unnamed.PlatformUtil;

public class NativeGraphicsUtil
{
    /**
     * Synchronized together with the flag below, so the Windows steps run at most once even with
     * concurrent callers; on other systems it only sets the flag.
     */
    public static synchronized void loadNativeLibraries ()
    {
        if (!librariesLoaded)
        {
            if (OperatingSystem.current () == OperatingSystem.WINDOWS)
            {
                PlatformUtil.logDebug ("zlib1"); //NON-NLS
                PlatformUtil.logDebug ("bz2"); //NON-NLS
                PlatformUtil.logDebug ("libpng16"); //NON-NLS
                PlatformUtil.logDebug ("freetype"); //NON-NLS
                PlatformUtil.logDebug ("cairo-2"); //NON-NLS
            }
            librariesLoaded = true;
        }
    }
    
    private static boolean librariesLoaded = false;
    
    public static void drawHatch (GraphicsContext context, double phase, double transx, double transy, double width,
            double height, Color2 c1,
            Color2 c2, int gap)
    {
        // Position and size are truncated to whole pixels on this route.
        PixelSurface surface = context.createPixelSurface ((long) transx, (long) transy,
                (long) width, (long) height);
        if (surface != null)
        {
            int argc2 = surface.toArgb (c2);
            int argc1 = surface.toArgb (c1);
            surface.fillDithered ((long) transx, (long) transy, (int) width, (int) height,
                    argc1, argc2, (long) phase, gap);
        }
        else
        {
            // The fallback changes the fill rule, the line settings and the colour, so it is
            // bracketed by save and restore.
            context.save ();
            Color2 currentColor = c2;
            context.setFillRule (FillRule.EVEN_ODD);

            context.setLineWidth (gap);
            context.setLineCap (LineCap.LINE);
            DoubleRectangle doubleRectangle = new DoubleRectangle (transx, transy, width, height);
            // Aligns the bands with the phase: transx 10, phase 3 and gap 4 give 7 % 8 = 7, so the
            // first band starts at y = -7.
            int sum = (int) (transx - phase) % (gap * 2);
            for (double y = -sum; y <= width + height; y += gap)
            {
                if (!currentColor.isTransparent ())
                {
                    context.setColor (currentColor);
                    // Each band lies between two 45-degree lines a gap apart, clipped to the
                    // rectangle; a band that misses it is skipped.
                    LineSegment line1 = new LineSegment (transx, transy + y, transx + y, transy);
                    LineSegment line2 = new LineSegment (transx, transy + y + gap, transx + y + gap, transy);
                    LineSegment cs1 = LineSegment.clip (line1, doubleRectangle);
                    LineSegment cs2 = LineSegment.clip (line2, doubleRectangle);
                    if (cs1 != null && cs2 != null)
                    {
                        // The path starts with an absolute move, so it begins at the first
                        // clipped corner.
                        context.moveTo (cs1.getX1 (), cs1.getY1 ());
                        context.lineTo (cs1.getX2 (), cs1.getY2 ());
                        context.lineTo (cs2.getX2 (), cs2.getY2 ());
                        context.lineTo (cs2.getX1 (), cs2.getY1 ());
                        context.lineTo (cs1.getX1 (), cs1.getY1 ());
                        context.fill ();
                    }
                }
                // Colours alternate on every step, even for a transparent or skipped band, so the
                // stripe order stays fixed.
                if (currentColor == c1)
                {
                    currentColor = c2;
                }
                else
                {
                    currentColor = c1;
                }
            }
            context.restore ();
        }
    }
}
