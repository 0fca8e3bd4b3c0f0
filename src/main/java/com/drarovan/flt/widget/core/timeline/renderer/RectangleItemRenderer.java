/*
 * Renders grid cells as short tick rectangles placed at each cell's anchor time, mapped through
 * the owning container's context. A cell is painted and point-tested only while it is active and
 * its duration spans more than three minimum tick lengths on screen, and rectangle hit tests never
 * match. computeRect and computeBounds share the placement. The anchor, shifted for a
 * ShiftedContext outside raw mode and mapped by the context, is snapped to pixels. The tick then
 * either starts at the anchor or ends at it, depending on the cell's direction. paintRaw draws a
 * vertical bar and a base strip for RAW cells inside the given clip.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.ClipRef;
import unnamed.Color2;
import unnamed.Context;
import unnamed.EditorView;
import unnamed.Grid;
import unnamed.ItemContainer;
import unnamed.Lane;
import unnamed.MathUtil2;
import unnamed.PaintPanel;
import unnamed.ParameterType;
import unnamed.PathConnector;
import unnamed.RangeParams;
import unnamed.ShiftMath;
import unnamed.ShiftedContext;
import unnamed.TimelineHost;

public class RectangleItemRenderer extends ItemRenderer<CursorControl>
{

    /**
     * The item drawn with a white bar when it is the referenced cell; it may be null.
     */
    private final ClipRef clipRef;

    public RectangleItemRenderer(final GraphicsContext context, final AbstractTimelineWidget context2,
    		final ValueQuantizer vhIn, final TimelineHost wot, final Viewport scrollThumb, final long timeline,
    		final int rowHeight, final ClipRef clipRef)
    {
        super(context, context2, vhIn, wot, scrollThumb, timeline, rowHeight);
		this.clipRef = clipRef;
    }


	@Override
    public void paintIfWideEnough(final EditorView editor, final Grid cell,
    		final Lane from, final PaintPanel panel, final double top, final double bottom, final double startTime,
    		final double endTime, final double endX, final double startX, final double cBottom,
    		final double startPrev, final int length, final boolean xSelected, final boolean xNotSelected,
    		final boolean selected, final boolean notSelected, final boolean isFirst, final boolean isLast)
	{
		if (cell.isActive())
		{
			// The duration is converted to pixels at the cell's position, so the zoom level
			// decides whether there is room; with a minimum tick of 9 the cell needs more than 27
			// pixels.
			final double tickStart = top - startTime;
			final double tickWidth = timeToX(tickStart + cell.getDuration()) - timeToX(tickStart);
			if (tickWidth > minTickLength() * 3)
			{
				super.paintIfWideEnough(editor, cell, from, panel, top, bottom, startTime, endTime, endX, startX,
						cBottom, startPrev, length, xSelected, xNotSelected, selected, notSelected, isFirst, isLast);
			}
		}
	}

    @Override
    protected void paintRaw(final GraphicsContext gc, final EditorView editor, final Grid cell, final Lane from,
            final PaintPanel panel, final int index, final double top, final double bottom, final double startTime,
            final double endTime, final double startX, final double endX, final boolean selected,
            final boolean notSelected, final boolean matches, final boolean noMatch, final boolean inClip,
            final DoubleRectangle clip)
    {
    	final long minTick = minTickLength();
		// Only RAW cells draw anything here; other parameter types leave the context untouched.
		if (cell.getParameterType() == ParameterType.RAW)
        {
        	final boolean focus = inClip || (cell != null && cell.isSelectedIn(from));
			final double left = clip.getX();
        	// The right edge sits half a pixel inside the clip's right edge.
        	final double right = clip.getMaxX() - 0.5;

			// The bar spans from length to length + extent, the same inherited row offset and
			// height that computeRect returns as y and height.
			final double bodyHeight = this.length;
			final double barHeight = this.length + this.extent;
			final Color2 baseColor = from.getColor();
			final Color2 barColor;
			// The referenced clip item is highlighted in white; other cells use the lane color
			// dimmed by focus and match state.
			if (clipRef != null && cell == clipRef.getItem())
			{
				barColor = Color2.WHITE;
			}
			else
			{
				barColor = TimelineColors.dimColor(getWidget(), baseColor, focus, noMatch);
			}
        	final double barEnd;
			final double thisTime = cell.getAnchorTime();
			// The bar sits on the left edge when the anchor lies at or before the item time in the
			// cell's direction, or at or after it when reversed, and on the right edge otherwise;
			// this mirrors the test in computeRect.
			if ((cell.isReversed() && thisTime >= cell.getTime()) || (!cell.isReversed() && thisTime <= cell.getTime()))
			{
				barEnd = left;
			}
			else
			{
				barEnd = right;
	        }

        	gc.setColor(barColor);
        	// Draws a vertical line one UI scale wide at the chosen edge.
        	gc.setLineWidth(getUiScale());
        	gc.moveTo(barEnd, bodyHeight);
			gc.lineTo(barEnd, barHeight);
        	gc.endLayer();

            // A strip minTick high across the whole clip width sits at the bottom of the bar.
            int len = (int) minTick;
        	final double barWidth = right - left;
			gc.rectangle(left, barHeight - len, barWidth, len);
        	gc.fill();
        }
    }

    /**
     * The minimum tick length in pixels, 9 passed through the inherited scale helper, used both
     * for the size gates and as the tick width.
     */
    private long minTickLength()
    {
        return scale(9L);
    }

    @Override
    protected DoubleRectangle computeRect(final CursorControl target, final PathConnector k,
    		final long rowIndex, final double left, final double top, final double height)
    {
        final Grid cell = (Grid) target;
        final RangeParams r = k.getRange();

		// extra is the anchor's signed distance from the cell time in the cell's direction,
		// positive when the anchor lies ahead and negative when it lies behind.
		final double extra;
		if (cell.isReversed())
		{
			extra = target.getTime() - cell.getAnchorTime();
		}
		else
		{
			extra = cell.getAnchorTime() - target.getTime();
        }

        final Context tar = (Context) ((ItemContainer) cell.getOwner()).getContext();
        double curValue2 = left;

		// Outside raw mode, a ShiftedContext gets its start position shifted per row through
		// ShiftMath before mapping.
		if (!isRawMode() && tar instanceof ShiftedContext)
        {
			curValue2 = ShiftMath.shift(k.getStartTime(), k.getEndTime(), r.getMin(), r.getMax(), r.getStep(),
					(int) rowIndex, left);
		}

        final double value = tar.map(curValue2, extra);
        final double l = left - top + value;
		final double d = minTickLength();
		// t1 is the mapped anchor in pixels, and t3 and t2 are the start and end of the item span,
		// left and left + height.
		final double t1 = TimelineUtils.snap(timeToX(l));
		final double t2 = TimelineUtils.snap(timeToX(left + height));
		final double t3 = TimelineUtils.snap(timeToX(left));
        double x;
        double endX;
		// With the anchor at or before the time, the tick starts at the anchor and runs right, so
		// t1 120, t3 100, t2 200 and d 9 give x 120 and endX 129; otherwise it ends at the anchor
		// and runs left, giving x 111 and endX 120.
		if ((cell.isReversed() && cell.getAnchorTime() >= cell.getTime())
				|| (!cell.isReversed() && cell.getAnchorTime() <= cell.getTime()))
		{
			x = Math.max(t1, t3);
			endX = Math.min(x + d, t2);
		}
		else
		{
			endX = Math.min(t1, t2);
			x = Math.max(endX - d, t3);
		}
        // The width is at least one pixel, so a tick squeezed by the min and max bounds still
        // shows.
        final double width = Math.max(endX - x, 1.0);
		return new DoubleRectangle(x, this.length, width, this.extent);
    }

    @Override
	protected DoubleRectangle computeBounds(final CursorControl target, final PathConnector k, final int index,
			final double rowIndex, final double left, final double width, final double top, final double height)
	{
		final RangeParams r = k.getRange();

		final Context tar = (Context) ((ItemContainer) target.getOwner()).getContext();

		// Uses the same placement as computeRect, but times are taken relative to rowIndex - left
		// and the shift index comes from the index argument.
		double offset = rowIndex - left;

		final double extra;
		final Grid cell = (Grid) target;
		if (cell.isReversed())
		{
			extra = target.getTime() - cell.getAnchorTime();
		}
		else
		{
			extra = cell.getAnchorTime() - target.getTime();
		}

		if (!isRawMode() && tar instanceof ShiftedContext)
		{
			offset = ShiftMath.shift(k.getStartTime(), k.getEndTime(), r.getMin(), r.getMax(), r.getStep(), index,
					offset);
		}

		offset = tar.map(offset, extra);

		final double l = rowIndex - left + offset;
		final double t1 = TimelineUtils.snap(timeToX(l));
		final double t2 = TimelineUtils.snap(timeToX(rowIndex - left + height));
		final double t3 = TimelineUtils.snap(timeToX(rowIndex - left + top));
		double x;
		double end;
		if ((cell.isReversed() && cell.getAnchorTime() >= cell.getTime())
				|| (!cell.isReversed() && cell.getAnchorTime() <= cell.getTime()))
		{
			x = Math.max(t1, t3);
			end = Math.min(x + minTickLength(), t2);
		}
		else
		{
			end = Math.min(t1, t2);
			x = Math.max(end - minTickLength(), t3);
		}
		// Unlike computeRect, both edges are clamped to the range from t3 to t2, so the tick never
		// leaves the item span; t1 95 and t3 100 give x 100 and end 109.
		x = MathUtil2.clamp(x, t3, t2);
		end = MathUtil2.clamp(end, t3, t2);
		final double bWidth = Math.max(end - x, 1.0);
		return new DoubleRectangle(x, this.length, bWidth, this.extent);
	}

	@Override
    public boolean hitTestPoint(final CursorControl item, final CursorControl element,
			final PathConnector k, final double x, final double y, final double width,
			final double LTy, final double mY, final int padding, final DoublePoint linkable)
    {
    	// A point hit needs a valid, active cell that is wide enough on screen, the same width
    	// test used for painting.
    	if (item.isValid())
    	{
    		if (((Grid) item).isActive())
    		{
				final double curTickWidth = timeToX(x + width) - timeToX(x);
				if (curTickWidth > minTickLength() * 3)
				{
					return super.hitTestPoint(item, element, k, x, y, width, LTy, mY, padding, linkable);
				}
			}
		}
        return false;
    }

	@Override
    public boolean hitTestRect(final CursorControl item, final CursorControl element,
    		final PathConnector k, final double x, final double y,
    		final double width, final int padding, final DoubleRectangle rect)
    {
        // Rectangle selection never matches these ticks.
        return false;
    }
}
