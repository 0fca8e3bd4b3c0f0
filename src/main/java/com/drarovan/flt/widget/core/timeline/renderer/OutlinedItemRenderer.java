/*
 * Paints items as two vertical dashed lines at their left and right sides, in the colour the
 * palette's colour scheme gives for the context. beginPaint saves the drawing state and sets the
 * dash and line width, and endPaint restores it before the superclass finishes, so the two calls
 * must be paired. Bounds are raised one unit and made one unit taller. Hits count only on Grid
 * items whose point lies near either end of the measured height.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.ItemBounds;
import com.drarovan.flt.widget.core.timeline.ClipTimeline;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color;
import unnamed.Timed;
import unnamed.Cursor2;
import unnamed.PathConnector;
import unnamed.Grid;
import unnamed.MuteableItem;
import unnamed.CursorControl;
import unnamed.ViewHost;
import unnamed.LaneScale;

public class OutlinedItemRenderer extends ExtentRenderer {

    public OutlinedItemRenderer(GraphicsContext component,  ClipTimeline renderCache,
        ValueQuantizer renderCache2, ViewHost renderer, ItemBounds bounds, long properties,
        int alphaTicksOri)
    {
        super(component, renderCache, renderCache2, renderer, bounds, properties, alphaTicksOri);
    }

    @Override
    public void beginPaint( double x , double  y , int w , int h )
    {
        super.beginPaint( x , y, w , h );
        final GraphicsContext context = getDrawing();
        // Without a drawing context nothing is saved or set, and endPaint skips the restore as
        // well.
        if( context != null )
        {
            context.save();

            // dashed one pixel outline, scaled to the display
            final double dashSize = 2 * context.getScale();
            // Dash and gap are equal; for example, a scale of 2 gives 4-unit dashes with 4-unit
            // gaps.
            context.setDash( 
                new double[]
                    {dashSize, dashSize} );
            context.setLineWidth( 1 );
         }
    }

    @Override
    public void endPaint()
    {
        final GraphicsContext context = getDrawing();
        if( context != null )
        {
            // Undoes the dash and line width set in beginPaint.
            context.restore();
        }
        super.endPaint();
    }

    @Override
    protected  void paintNote(GraphicsContext canvas, Timed item, Grid ts ,
        final  LaneScale map , final Cursor2 row , final int pitch , final double x ,
        final double y , final double w , final double h , final double loopStart , final double loopEnd ,
        final boolean isButtonDown , final boolean isHovering , final boolean isSelected ,
        final boolean isPlaying , final boolean isVisible , final DoubleRectangle build)
    {
        final double width = build.getWidth();

        final double height = build.getHeight();
        
        final Color color = getContext().getPalette().getColorScheme().colorFor(getContext());

        // Items under 2 units wide or tall are filled solid instead of outlined.
        if( width < 2 || height < 2 ) {
            canvas.addRectangle( build );
            canvas.setColor( color );
            canvas.fill();
            return;
        }

        
        final DoubleRectangle rect = new DoubleRectangle(build);
        // The half-unit inset puts the one-unit lines inside the item's rectangle.
        rect.inset( 0.5 );

        final double leftAligned = rect.getX();
        final double rightAligned =  rect.getRight();
        final double topAligned =  rect.getY();
        final double bottomAligned= rect.getBottom();
        // Only the left and right sides are added; the top and bottom stay undrawn.
        canvas.moveTo( leftAligned , topAligned );
        canvas.lineTo( leftAligned , bottomAligned );
        canvas.moveTo( rightAligned , topAligned );
        canvas.lineTo( rightAligned , bottomAligned );
        canvas.setColor( color );
        canvas.stroke();

    }



    @Override
    protected double zeroOffset( Object m , double pos , CursorControl control , MuteableItem w )
    {
        // Together with measureWidth, this moves the top up one unit and keeps the bottom, since y
        // - 1 plus a height of h + 1 still ends at y + h.
        return super.zeroOffset( m , pos , control , w ) - 1;
    }

    @Override
    protected double measureWidth( Object m , double pos )
    {
        return super.measureWidth( m , pos ) + 1;
    }

    public boolean hitTestItem(CursorControl control, CursorControl row,
        PathConnector channel, double pos, double xPosIn, double y, double loopEnd, double width,
        int rowIndex, DoublePoint o)
    {
        if (control instanceof Grid
            && super.hitTest(control, row, channel, pos, xPosIn, y, loopEnd, width, rowIndex, o)) {
            final double clipX = o.getY();
            final double visibleWidth = measureWidth(control, pos);
            // The upper bound works out to visibleWidth - 7; for example, a height of 100 accepts
            // a y up to 35 or above 93.
            return clipX <= 35.0 || clipX > visibleWidth - 12 + 6 - 1;
        }
        return false;
    }

    @Override
    public boolean hitTest(Object item, CursorControl row,
        PathConnector channel, double pos, double xPosIn, double y, double loopEnd, double width,
        int rowIndex, DoublePoint o)
    {
        // Any item is cast to CursorControl; non-Grid items then return false in hitTestItem.
        return hitTestItem((CursorControl) item, row, channel, pos, xPosIn, y, loopEnd, width, rowIndex, o);
    }
}
