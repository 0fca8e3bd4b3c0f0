package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.ItemBounds;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color;
import unnamed.Cursor2;
import unnamed.Grid;
import unnamed.LaneScale;
import unnamed.Target;
import unnamed.Timed;
import unnamed.ViewHost;

/**
 * Base for renderers that draw a clip's items as filled boxes with a line at each edge; subclasses
 * choose the colors and whether the start edge is drawn.
 */
public abstract class ClipRenderBase extends ExtentRenderer {

    protected ClipRenderBase( final GraphicsContext drawing , final Target timeline , final ValueQuantizer quantizer ,
        final ViewHost context , final ItemBounds bounds , final long top , final int height )
    {
        super( drawing , timeline , quantizer , context , bounds , top , height );
    }

    /**
     * Whether the line at an item's start is drawn.
     */
    protected boolean isStartEdgeDrawn()
    {
        return true;
    }

    protected abstract Color getFillColor( boolean selected , boolean pressed );

    protected abstract Color getItemColor( Grid note , boolean selected , boolean pressed );

    /**
     * Fills the box in the fill color, then draws its end edge, and its start edge when
     * {@link #isStartEdgeDrawn} says so, in the item color.
     */
    @Override
    protected void paintNote( final GraphicsContext canvas , final Timed item , final Grid ts , final LaneScale map ,
        final Cursor2 row , final int pitch , final double x , final double y , final double w , final double h ,
        final double loopStart , final double loopEnd , final boolean isButtonDown , final boolean isHovering ,
        final boolean isSelected , final boolean isPlaying , final boolean isVisible , final DoubleRectangle build )
    {
        canvas.addRectangle( build );
        canvas.setColor( getFillColor( isSelected , isButtonDown ) );
        canvas.fill();

        final double left = build.getX() + 0.5;
        final double right = build.getX() + build.getWidth() - 0.5;
        if( isStartEdgeDrawn() )
        {
            canvas.moveTo( left , build.getY() );
            canvas.lineTo( left , build.getY() + build.getHeight() );
        }
        canvas.moveTo( right , build.getY() );
        canvas.lineTo( right , build.getY() + build.getHeight() );
        canvas.setColor( getItemColor( ts , isSelected , isButtonDown ) );
        canvas.stroke();
    }
}
