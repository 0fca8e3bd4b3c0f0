/*
 * Draws a handle shaped as a box whose right end narrows to a point at mid-height. Its height is
 * fixed at the handle size of 9, and its width is at least 30. The create method builds and
 * initialises it. The paint method traces the shape twice, first half a unit in and then three
 * quarters in. It fills the second path in the skin's selected or default colour, chosen by the
 * selected flag.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.LongSize;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Checks;
import unnamed.Color2;
import unnamed.PaintableNode;

public class TimelineHandleGraphic extends ThreadSupport implements PaintableNode
{
    private boolean selected;
    
    /**
     * Calls init before completeInit. The validity check runs only when assertions are enabled.
     */
    public static TimelineHandleGraphic create()
    {
        TimelineHandleGraphic g = new TimelineHandleGraphic();

        g.init();
        g.completeInit();
        assert (Checks.verify( g.isValid() ));
        return g;
    }
    
    protected TimelineHandleGraphic()
    {
    }
    
    protected final void init()
    {
        super.initBase();
        onInit();
    }
    
    protected long getHandleSize()
    {
        return 9;
    }
    
    @Override
    protected LongSize getMinimumSize()
    {
        return new LongSize( 30, getHandleSize() );
    }

    @Override
    protected LongSize getPreferredSize()
    {
        return getMinimumSize();
    }
    
    @Override
    protected LongSize getMaximumSize()
    {
        // All three sizes pin the height to the handle size, so only the width can grow.
        return new LongSize( Long.MAX_VALUE, getHandleSize() );
    }

    @Override
    protected void paint( GraphicsContext t )
    {
        super.paint( t );
        t.setLineWidth( 1.0 );
        // The path at inset 0.5 is followed by black and endLayer. The path at inset 0.75 then
        // gets the palette colour and is filled.
        paintShape( t, 0.5f );
        t.setColor( Color2.BLACK );
        t.endLayer();
        paintShape( t, 0.75f );
        if (selected) {
            t.setColor( getSkin().getPalette().getSelectedColor().resolve( this ) );
        } else {
            t.setColor( getSkin().getPalette().getDefaultColor().resolve( this ) );
        }
        
        t.fill();
    }
    
    @Override
    public void defineOutline( GraphicsContext t )
    {
        // With no inset, the outline spans the full width and height.
        paintShape( t, 0 );
    }

    // Traces a box whose right side comes to a point at half height.
    private void paintShape( GraphicsContext t, float inset )
    {
        // With width 30, height 9 and inset 0.5, the path runs (0.5,0.5), (25,0.5), tip
        // (29.5,4.5), (25,8.5), (0.5,8.5) and back to the start. The slope uses the full half
        // height, not an inset-adjusted one.
        float w = getWidth();
        float h = getHeight();
        float x = inset;
        float y = inset;
        float dx = w - inset;
        float dy = h - inset;
        float halfHeight = h / 2;
        float roundnessOffset = dx - h / 2;
        t.moveTo( x, y );
        t.lineTo( roundnessOffset, y );
        t.lineTo( dx, halfHeight );
        t.lineTo( roundnessOffset, dy );
        t.lineTo( x, dy );
        t.lineTo( x, y );
    }

}
