/*
 * Mutable record of measured text, holding bearings, ink size and advance, as returned by
 * getTextExtents. Only width and advanceX have setters.
 */
package com.drarovan.graphics;

public final class TextExtents
{
    public TextExtents (double bearingX, double bearingY, double width, double height, double advanceX,
            double advanceY)
    {
        this.bearingX = bearingX;
        this.bearingY = bearingY;
        this.width = width;
        this.height = height;
        this.advanceX = advanceX;
        this.advanceY = advanceY;
    }
    
    public double getBearingX ()
    {
        return this.bearingX;
    }
    
    public double getBearingY ()
    {
        return this.bearingY;
    }
    
    public double getWidth ()
    {
        return this.width;
    }
    
    public void setWidth (double width)
    {
        this.width = width;
    }
    
    public double getHeight ()
    {
        return this.height;
    }
    
    public double getAdvanceX ()
    {
        return this.advanceX;
    }
    
    public void setAdvanceX (double advanceX)
    {
        this.advanceX = advanceX;
    }
    
    public double getAdvanceY ()
    {
        return this.advanceY;
    }
    
    @Override
    public String toString ()
    {
        // Lists all six values, for logs and debugging.
        return "TextExtents[bearingX=" + this.bearingX + ",bearingY=" + this.bearingY + ",width="
                + this.width
                + ",height=" + this.height + ",advanceX=" + this.advanceX + ",advanceY="
                + this.advanceY + "]"; //NON-NLS
    }
    
    /**
     * Package-private rather than private, so code in this package can read and change any value
     * without the accessors, including those that have no setter.
     */
    double bearingX;
    double bearingY;
    double width;
    double height;
    double advanceX;
    double advanceY;
}
