/*
 * Disposable path builder, as returned by newPath, with move, line and curve steps plus
 * integer-keyed colour stops.
 */
package com.drarovan.graphics;

import unnamed.Color2;

public interface PathBuilder extends Disposable
{
    void beginPath ();
    
    void closePath ();
    
    void moveTo2 (double x, double y);
    
    void lineTo2 (double x, double y);
    
    void curveTo2 (double x1, double y1, double cx1, double cy1, double cx2, double cy2);
    
    void setColorStop (int offset, Color2 color);
}
