package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.ItemBounds;
import com.drarovan.flt.widget.core.timeline.ClipTimeline;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Timed;
import unnamed.Cursor2;
import unnamed.PathConnector;
import unnamed.Grid;
import unnamed.GridLayer;
import unnamed.ItemStyle;
import unnamed.PaintContext;
import unnamed.ViewHost;
import unnamed.CursorControl;
import unnamed.TimedItem;
import unnamed.LaneScale;

/**
 * Draws and hit-tests the trim handle of curve items, without the start edge.
 */
public class TrimHandleRenderer extends GridRenderer
{
    public TrimHandleRenderer( GraphicsContext canvas ,
        ClipTimeline renderCache , ValueQuantizer renderCache2 , ViewHost renderer , ItemBounds bounds ,
        long properties , int alphaTicksOri )
    {
        super(
            canvas ,
            renderCache , renderCache2 , (unnamed.RendererConfig) renderer , (com.drarovan.base.geom.Geometry) bounds , properties , alphaTicksOri );
    }

    @Override
    boolean isStartEdge()
    {
        return false;
    }

    @Override
    public void visitGrid(final GridLayer item , final Grid ts , final ItemStyle spec ,
        final PaintContext row , final double activeTickTop , final double activeTickBottom ,
        final double keyHeight , final double y , final double x , final double width ,
        final double height , final double loopEnd , final int rowIndex , final boolean isPlaying ,
        final boolean isHover , final boolean isSelected , final boolean isGhost ,
        final boolean isActive , final boolean isFadeDrawn )
    {
        // Paints only items that have a curve of positive length and whose trim x lies within the
        // active tick range.
        if( ts.getCurveLength() > 0.0 && ts.hasCurve()
            && getEdgePosition( ts , (PathConnector) spec , rowIndex , activeTickTop , keyHeight , x ) <= activeTickTop + activeTickBottom )
        {
            super.visitGrid( item , ts , spec , row , activeTickTop , activeTickBottom , keyHeight , y ,
                x , width , height , loopEnd , rowIndex , isPlaying , isHover , isSelected , isGhost ,
                isActive , isFadeDrawn );
        }

    }

    @Override
    protected double getEdgePosition( CursorControl item , PathConnector row ,
        long index , double xPosIn , double y , double loopEnd )
    {
        final Grid ts = (Grid)item;
        final double edge1 = computeEdge( ts , xPosIn , y , loopEnd , false );
        final double edge0 = computeDefaultEdge( ts , xPosIn , y , loopEnd );
        // The trim x is the midpoint between the default edge and the computed edge.
        return edge0 + (edge1 - edge0) / 2;
    }

    @Override
    public boolean hitTest(CursorControl control, CursorControl row,
        PathConnector channel, double pos, double xPosIn, double y, double loopEnd, double width,
        int rowIndex, DoublePoint o)
    {
        if (!control.hasCurve()) return false;
        final TimedItem timedItem = (TimedItem) control;
        final double itemWidth = timedItem.getCurveLength();
        // This test also rejects a NaN length.
        if (!(itemWidth > 0.0)) {
            return false;
        }

        final double handleX = o.getX();

        final double offset = pos - xPosIn;
        // The handle x is converted back into item time by removing the gap between pos and
        // xPosIn.
        final double relativeHandleX = convertBack(handleX)  - offset ;
        final double max = timedItem.getCurveEnd();
        // Hits are only tested inside the curve's span, between its end minus its length and its
        // end, both ends open.
        if (relativeHandleX > max - itemWidth && relativeHandleX < max) {
            // The handle half-width is 7 scaled by zoom; at zoom 2 that gives ±14 around the
            // handle.
            final double f = 7 * getZoom() ;
            final double width2 = zeroOffset(control, pos, row, channel) + 1;
            final double w = measureWidth(control, pos) - 2;
            final double x1 = handleX - f ;
            final double x2 = handleX + f;
            final double rhx0 = convertBack(x1) - offset ;
            final double rhx1 = convertBack(x2) - offset;

            // Curve values map from the bottom of the area up, so value 1 gives the top and 0 the
            // bottom.
            final double auto0 =  width2 + w - (timedItem.curveValueAt(rhx0) * w );
            final double auto1 =  width2 + w - (timedItem.curveValueAt(rhx1) * w);

            final double aLow = Math.min( auto0, auto1) ;
            final double aHigh = Math.max( auto0, auto1) ;

            // The box is at least f tall and never starts above the area top, so flat curves can
            // still be hit.
            final double top = Math.max( Math.min(aLow, aHigh - f) , width2);
            final DoubleRectangle d = new DoubleRectangle(x1, top,
                x2 - x1, Math.max( f, Math.abs(auto1 - auto0)));

            return d.containsPoint(o);
        }

        return false;
    }

    @Override
    public boolean hitTest(Object item, CursorControl row,
        PathConnector channel, double pos, double xPosIn, double y, double loopEnd, double width,
        int rowIndex, DoublePoint o)
    {
        return hitTest((CursorControl) item, row, channel, pos, xPosIn, y, loopEnd, width, rowIndex, o);
    }

}
