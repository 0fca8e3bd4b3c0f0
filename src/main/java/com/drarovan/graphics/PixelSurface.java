/*
 * Direct pixel access to a drawing target: an IntBuffer of packed pixels, index arithmetic, colour
 * packing and rectangle fills, with translate moving the coordinate origin.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;

import java.nio.IntBuffer;

import unnamed.Color2;

public interface PixelSurface
{
    int getStride ();
    
    IntBuffer getPixels ();
    
    int pixelIndex (long x, long y);
    
    int toArgb (Color2 color);
    
    void flush ();
    
    DoubleRectangle getBounds ();
    
    default IntRectangle getIntBounds ()
    {
        // Converted from getBounds on each call, so it is never cached.
        return getBounds ().toIntRectangle ();
    }
    
    void finish ();
    
    void translate (double x, double y);
    
    void fillRect (long x, long y, int w, int h, Color2 color);
    
    void fillRect (long x, long y, int w, int h, int argb);
    
    void fillDithered (long x, long y, int w, int h, int stripe1, int stripe2, long seed, int gap);
}
