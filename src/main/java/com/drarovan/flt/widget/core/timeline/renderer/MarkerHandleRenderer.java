/*
 * Draws cue markers as triangular handles in a CueMarkerLane. drawFlagContent draws only
 * PanelHookMarker items, through drawHandle, which fills a triangle inset by half a unit and then
 * strokes the full triangle over it. Every flag has the fixed width computeHalfSize(10), sits at y
 * offset 0 and takes its height from the lane's start time minus the zoom plus 0.5. The lane model
 * is returned as the item, the context and the lane model alike.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.ItemBounds;
import com.drarovan.flt.widget.core.timeline.CueMarkerLane;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color;
import unnamed.CursorControl;
import unnamed.MuteableItem;
import unnamed.PanelHookMarker;
import unnamed.RangeParams;
import unnamed.TimelineItem;
import unnamed.ViewHost;
import unnamed.Target;
import unnamed.ModelSource;

public class MarkerHandleRenderer extends AbstractFlagRenderer {

    public MarkerHandleRenderer( GraphicsContext canvas , CueMarkerLane lane , ValueQuantizer renderCache ,
        ViewHost renderer , ItemBounds bounds )
    {
        super( canvas ,
            lane , renderCache , (unnamed.ItemContext) renderer , (com.drarovan.base.geom.Bounds) bounds );
    }


    @Override
    protected void drawFlagContent( GraphicsContext canvas , TimelineItem marker, double pos , MuteableItem w ,
        boolean isSelected , boolean isHover , double afterToolY , double afterToolW , double afterToolX ,
        double afterToolH )
    {
        if( marker instanceof PanelHookMarker )
        {
            PanelHookMarker hookMarker = (PanelHookMarker)marker;
            // The four after-tool values map in order onto drawHandle's x, y, w and h.
            drawHandle( canvas , hookMarker , pos , afterToolY , afterToolW , afterToolX , afterToolH );
        }
    }

    protected void drawHandle( GraphicsContext canvas , PanelHookMarker item , double pos , double x , double y , double w , double h )
    {
        final double min = 2.0;
        // Handles narrower than 2 units are not drawn.
        if( w < min )
        {
            return;
        }
        final TimelineView ts = getLaneModel();
        final boolean isSelection = isHit( item );

        // One unit converted to device pixels for the outline.
        final double lineWidth = canvas.toPixels( 1 );
        final Color color = item.getColor();

        // Selected handles use a highlight blend for the outline and an outline blend for the
        // fill; other handles get a near-black outline and a slightly lightened fill.
        final Color sColor =
            isSelection ? color.blend( Color.HIGHLIGHT , 0.5f ) : new Color( 0.08f , 0.08f , 0.08f );

        final Color fColor =
            isSelection ? color.blend( Color.OUTLINE , 0.50f ) : color.blend( Color.HIGHLIGHT , 0.1f );

        final double fx = TimelineUtils.truncate( x ) + 0.5;
        final long s = computeHalfSize( 10 );
        // The fill pass uses an inset of 0.5; the outline pass below uses 0 over the same
        // triangle.
        drawTriangle( canvas , fx , y , s , h , 0.5 , 0.0 );

        canvas.setColor( fColor );
        canvas.fill();

        drawTriangle( canvas , fx , y , s , h , 0 , 0 );

        canvas.setLineWidth( lineWidth );
        canvas.setColor( sColor );
        canvas.stroke();
    }

    /**
     * Builds the path only; the caller fills or strokes it. The base is the vertical line at x +
     * headInset, and the tip lies h units to the right at mid-height s / 2. For example, x 10, h
     * 8, s 12 and inset 0.5 give the points (10.5, y+0.5), (17.5, y+6) and (10.5, y+11.5).
     */
    private void drawTriangle( GraphicsContext canvas , double x , double y , double h , double s , double headInset , double zoomFactorX )
    {
        final double headHalf = s / 2;

        canvas.moveTo( x + headInset , y + headInset );
        canvas.lineTo( x + h - headInset , y + headHalf );
        canvas.lineTo( x + headInset , y + s - headInset );
        canvas.lineTo( x + headInset , y + headInset );

    }

    public TimelineView getLaneModel()
    {
        return (TimelineView)super.getItem();
    }

    @Override
    public ModelSource getPoint()
    {
        return super.getPoint();
    }

    @Override
    public Color getHandleColor( Object m , MuteableItem w , CursorControl control )
    {

        return new Color( 0.7f, 0.7f, 0.7f);
    }

    @Override
    protected double measureWidth( Object m , double pos )
    {
        // For example, a start time of 20 and a zoom of 1 give a height of 19.5.
        return getLaneModel().getStartTime() - getZoom() + 0.5;
    }

    @Override
    protected double toViewX( Object m , double pos )
    {
        if( m instanceof RangeParams )
        {
            return super.toViewX( m , pos );
        }
        return super.toViewX( m , pos );
    }

    @Override
    protected double toViewEnd( Object m , double pos )
    {
        // The end is start plus getItemExtent, a fixed size for 10, so every flag spans the same
        // width.
        return toViewX( m , pos ) + getItemExtent( m , pos );
    }

    @Override
    protected double getItemSpan( Object m , double pos )
    {
        // Span and extent share the same fixed value, so the painted width and the hit width
        // match.
        return computeHalfSize( 10 );
    }

    @Override
    protected double getItemExtent( Object m , double f )
    {
        return computeHalfSize( 10 );
    }

    @Override
    protected double zeroOffset( Object m , double pos , CursorControl control , MuteableItem w )
    {
        return 0.0;
    }

    @Override
    public BackgroundPainter getItem()
    {
        return getLaneModel();
    }

    @Override
    public Target getContext()
    {
        return getLaneModel();
    }

}
