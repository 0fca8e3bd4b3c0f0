package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.ItemBounds;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.LaneScale;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.Timed;
import unnamed.ViewHost;

/**
 * Base for renderers that draw each grid item as a box over its time extent: from its start to its
 * end, at the row's top and with the row's height. Painting happens between {@link #beginPaint}
 * and {@link #endPaint}.
 */
public abstract class ExtentRenderer {
    private final GraphicsContext drawing;
    private final Target timeline;
    private final ValueQuantizer quantizer;
    private final ViewHost context;
    protected final ItemBounds bounds;

    /**
     * Top of the row in pixels.
     */
    protected final long top;

    /**
     * Height of the row in pixels.
     */
    protected final int height;

    private DoubleRectangle paintArea = new DoubleRectangle(0, 0, 0, 0);

    protected ExtentRenderer(final GraphicsContext drawing, final Target timeline, final ValueQuantizer quantizer,
        final ViewHost context, final ItemBounds bounds, final long top, final int height)
    {
        this.drawing = drawing;
        this.timeline = timeline;
        this.quantizer = quantizer;
        this.context = context;
        this.bounds = bounds;
        this.top = top;
        this.height = height;
    }

    public GraphicsContext getDrawing()
    {
        return drawing;
    }

    public Target getTimeline()
    {
        return timeline;
    }

    public ValueQuantizer getQuantizer()
    {
        return quantizer;
    }

    public ViewHost getContext()
    {
        return context;
    }

    /**
     * The area the current paint pass covers, as {@link #beginPaint} set it.
     */
    public DoubleRectangle getPaintArea()
    {
        return paintArea;
    }

    public double timeToX( final double time )
    {
        return quantizer.convertForward( time );
    }

    /**
     * Starts a paint pass over the given area: the drawing's state is saved until
     * {@link #endPaint}.
     */
    public void beginPaint( final double x , final double y , final int w , final int h )
    {
        paintArea = new DoubleRectangle( x , y , w , h );
        if( drawing != null )
        {
            drawing.save();
        }
    }

    /**
     * Ends the paint pass and restores the drawing's state.
     */
    public void endPaint()
    {
        if( drawing != null )
        {
            drawing.restore();
        }
    }

    /**
     * Top of an item in pixels: the row's top.
     */
    protected double zeroOffset( final Object m , final double pos , final CursorControl control , final MuteableItem w )
    {
        return top;
    }

    /**
     * Height of an item in pixels: the row's height.
     */
    protected double measureWidth( final Object m , final double pos )
    {
        return height;
    }

    /**
     * The box of a grid item placed at pos: from its start to its end time.
     */
    protected DoubleRectangle itemRect( final Grid grid , final double pos )
    {
        final double x = TimelineUtils.truncate( timeToX( pos + grid.getStart() ) );
        final double end = TimelineUtils.truncate( timeToX( pos + grid.getStart() + grid.getLength() ) );
        return new DoubleRectangle( x , zeroOffset( grid , pos , null , null ) , Math.max( end - x , 1.0 ) ,
            measureWidth( grid , pos ) );
    }

    /**
     * Fills the item's box in gray.
     */
    protected void paintNote( final GraphicsContext canvas , final Timed item , final Grid ts , final LaneScale map ,
        final Cursor2 row , final int pitch , final double x , final double y , final double w , final double h ,
        final double loopStart , final double loopEnd , final boolean isButtonDown , final boolean isHovering ,
        final boolean isSelected , final boolean isPlaying , final boolean isVisible , final DoubleRectangle build )
    {
        canvas.addRectangle( build );
        canvas.setColor( isSelected ? Color.WHITE : Color.GRAY );
        canvas.fill();
    }

    /**
     * Whether the point lies in the box of the grid item placed at pos.
     */
    public boolean hitTest( final CursorControl control , final CursorControl row , final PathConnector channel ,
        final double pos , final double xPosIn , final double y , final double loopEnd , final double width ,
        final int rowIndex , final DoublePoint o )
    {
        if( !( control instanceof Grid ) )
        {
            return false;
        }
        return itemRect( (Grid) control , pos ).contains( o );
    }

    public boolean hitTest( final Object item , final CursorControl row , final PathConnector channel ,
        final double pos , final double xPosIn , final double y , final double loopEnd , final double width ,
        final int rowIndex , final DoublePoint o )
    {
        return item instanceof CursorControl
            && hitTest( (CursorControl) item , row , channel , pos , xPosIn , y , loopEnd , width , rowIndex , o );
    }
}
