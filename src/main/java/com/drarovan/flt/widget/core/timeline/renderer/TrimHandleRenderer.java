/*
 * A GridRenderer variant for grid items that carry a curve of positive length. visitGrid passes
 * such a grid on to the superclass only when its edge position is at or before position plus
 * offset, where the edge is the midpoint of computeEdge and computeDefaultEdge. hitTest converts
 * the point back to item time. Near the end of the curve, it then tests the point against a box
 * spanning the curve values on both sides of it.
 */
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

public class TrimHandleRenderer extends GridRenderer
{
    public TrimHandleRenderer( GraphicsContext graphics ,
        ClipTimeline timeline , ValueQuantizer quantizer , ViewHost config , ItemBounds bounds ,
        long top , int height )
    {
        super(
            graphics ,
            timeline , quantizer , (unnamed.RendererConfig) config , (com.drarovan.base.geom.Geometry) bounds , top , height );
    }

    @Override
    boolean isStartEdge()
    {
        return false;
    }

    @Override
    public void visitGrid(final GridLayer layer , final Grid grid , final ItemStyle style ,
        final PaintContext context , final double position , final double offset ,
        final double x , final double width , final double firstX , final double lastX ,
        final double trackX , final double trackY , final int trackHeight , final boolean inRange ,
        final boolean busted , final boolean plays , final boolean selected ,
        final boolean odd , final boolean armed )
    {
        // The arguments map in order onto getEdgePosition's clip, key, position, offset and end,
        // so trackHeight is the key, x the offset and firstX the end.
        if( grid.getCurveLength() > 0.0 && grid.hasCurve()
            && getEdgePosition( grid , (PathConnector) style , trackHeight , position , x , firstX ) <= position + offset )
        {
            super.visitGrid( layer , grid , style , context , position , offset , x , width ,
                firstX , lastX , trackX , trackY , trackHeight , inRange , busted , plays , selected ,
                odd , armed );
        }

    }

    @Override
    protected double getEdgePosition( CursorControl item , PathConnector clip ,
        long key , double position , double offset , double end )
    {
        final Grid grid = (Grid)item;
        final double edge1 = computeEdge( grid , position , offset , end , false );
        final double edge0 = computeDefaultEdge( grid , position , offset , end );
        // Midpoint of the two edges; for example, a default edge of 10 and a computed edge of 30
        // give 20.
        return edge0 + (edge1 - edge0) / 2;
    }

    @Override
    public boolean hitTest(CursorControl item, CursorControl parent,
        PathConnector clip, double position, double offset, double end, double left, double right,
        int key, DoublePoint point)
    {
        if (!item.hasCurve()) return false;
        final TimedItem timedItem = (TimedItem) item;
        final double itemWidth = timedItem.getCurveLength();
        // Written as a negated comparison, so a NaN length also returns false.
        if (!(itemWidth > 0.0)) {
            return false;
        }

        final double handleX = point.getX();

        final double gap = position - offset;
        // The handle x is converted back into item time by removing the gap between position and
        // offset.
        final double relativeHandleX = convertBack(handleX)  - gap ;
        final double max = timedItem.getCurveEnd();
        // Only points within the last itemWidth before the curve end, with both bounds exclusive,
        // are tested further.
        if (relativeHandleX > max - itemWidth && relativeHandleX < max) {
            // The box reaches 7 zoom units to each side of the point.
            final double halfWidth = 7 * getZoom() ;
            // The vertical area is the item's span, inset one unit at the top and bottom.
            final double areaTop = zeroOffset(item, position, parent, clip) + 1;
            final double areaHeight = measureWidth(item, position) - 2;
            final double x1 = handleX - halfWidth ;
            final double x2 = handleX + halfWidth;
            final double rhx0 = convertBack(x1) - gap ;
            final double rhx1 = convertBack(x2) - gap;

            // A curve value of 0 maps to the area bottom and 1 to its top; for example, an area
            // top of 10, a height of 40 and a value of 0.25 give 10 + 40 - 10 = 40.
            final double auto0 =  areaTop + areaHeight - (timedItem.curveValueAt(rhx0) * areaHeight );
            final double auto1 =  areaTop + areaHeight - (timedItem.curveValueAt(rhx1) * areaHeight);

            final double aLow = Math.min( auto0, auto1) ;
            final double aHigh = Math.max( auto0, auto1) ;

            // The box is at least halfWidth tall and never starts above the area top, so flat curves can
            // still be hit.
            final double top = Math.max( Math.min(aLow, aHigh - halfWidth) , areaTop);
            // Width is twice halfWidth; height is the curve's rise between the two sides, but
            // never less than halfWidth.
            final DoubleRectangle box = new DoubleRectangle(x1, top,
                x2 - x1, Math.max( halfWidth, Math.abs(auto1 - auto0)));

            return box.containsPoint(point);
        }

        return false;
    }

    @Override
    public boolean hitTest(Object item, CursorControl parent,
        PathConnector clip, double position, double offset, double end, double left, double right,
        int key, DoublePoint point)
    {
        // Casts any item to CursorControl and uses the overload above.
        return hitTest((CursorControl) item, parent, clip, position, offset, end, left, right, key, point);
    }

}
