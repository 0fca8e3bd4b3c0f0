/*
 * Hit tests the fade region of a clip. A point hits only when it lies in the vertical band and
 * falls horizontally inside a handle span. That span comes from the clip's negative offset and its
 * neighbour. Rectangle hit tests always fail. The placement flags set through setPlacement choose
 * whether the span is the first half, the second half or the whole fade.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.InputState;
import unnamed.TimeRange;

public class FadeCurveRenderer extends CollectionRenderer
{
	/**
	 * Both flags start true, so the whole-fade branch is used until setPlacement turns one of them
	 * off.
	 */
	private boolean placeBefore = true;
	private boolean placeAfter = true;

	public FadeCurveRenderer(GraphicsContext graphics, AbstractTimelineWidget widget, ValueQuantizer quantizer, InputState range, Viewport viewport, long position, int index, List items)
	{
		super(graphics, widget, quantizer, range, viewport, position, index, items);
	}

	@Override
	public boolean hitTestRect(CursorControl item, CursorControl other, PathConnector connector, double position, double start, double end, int index, DoubleRectangle rect)
	{
		return false;
	}

	@Override
	public boolean hitTestPoint(CursorControl item, CursorControl other, PathConnector connector, double position, double start, double end, double top, double bottom, int index, DoublePoint point)
	{
		double y = point.getY();
		// Rejects points above length or below length plus extent. item is dereferenced here, so
		// it must not be null.
		if(!item.isValid()||y<this.length||y>this.length+this.extent) return false;

		Grid clip = (Grid) item;
		double fadeLength = clip.getOffset();
		// Only a negative offset marks a fade; zero or positive offsets never hit.
		if (fadeLength >= 0) return false;

		Grid others = clip.getNeighbor(false);
		if (others == null) return false;


		int i = this.getHandleSize();
		// The fade starts at position minus the smaller of the offset's magnitude and the
		// neighbour's length. An offset of -30 with a neighbour of length 20 starts 20 before
		// position.
		double fadeLengthPx = timeToX(position - Math.min(Math.abs(fadeLength), others.getLength()));
		double pos = timeToX(position);
		// Pixel of position minus the neighbour's total length. The whole-fade branch keeps the
		// start at least one handle to the right of it.
		double outerLimit = timeToX(position - others.getTotalLength());
		double startPx;
		double endPx;
		// Half spans apply only when at least one placement is off and the fade is at least two
		// handles wide. With fade pixel 100, pos 140 and handle 10, placeBefore gives 100 to 120;
		// otherwise the span is 120 to 140.
		if ((!placeBefore || !placeAfter) && pos - fadeLengthPx >= i * 2) {
			if (placeBefore) {
				startPx = fadeLengthPx;
				endPx = fadeLengthPx + (pos - fadeLengthPx) / 2;
			} else {
				startPx = fadeLengthPx + (pos - fadeLengthPx) / 2;
				endPx = pos;
			}
		} else {
			// both placements, or too little room for two handles: one handle covers the whole fade
			startPx = Math.max(outerLimit + i, Math.min(fadeLengthPx, pos - i));
			endPx = pos;
		}

		// The start is inclusive and the end exclusive. In the whole-fade case, fade pixel 135,
		// pos 140, handle 10 and outerLimit 100 clamp the start to 130, so x from 130 up to, but
		// not including, 140 hits.
		if (point.getX() <startPx || point.getX() >= endPx) {
			return false;
		}

		return true;
	}

	@Override
	protected double zeroOffset(Object item, double position, CursorControl control, MuteableItem data) {
		return super.zeroOffset(item, position, control, data);
	}

	@Override
	protected double measureWidth(Object item, double position) {
		return super.measureWidth(item, position);
	}

	/**
	 * Only stores the flags; they take effect on the next hitTestPoint call.
	 */
	public void setPlacement(boolean before, boolean after) {
		this.placeBefore = before;
		this.placeAfter = after;
	}

}
