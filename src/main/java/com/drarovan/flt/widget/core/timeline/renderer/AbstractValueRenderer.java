/*
 * Draws notes as value bars whose size comes from the value carried by an EvaluatorMarkerF point;
 * any other point type reads as zero and draws nothing. measureWidth turns the point's value into
 * a pixel height through scaleToPixels, and getItemExtent gives a fixed width from the UI scale.
 * paintNoteBody uses both, filling either a full gradient bar or a bar sized by computeValue.
 * hasValue, resolveLength and resolveIndex decide which of the two is drawn and which index is
 * evaluated. The envelope passed to setupDraw is held only until resetDraw.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TransformAware;

import unnamed.CursorControl;
import unnamed.Breakpoint;
import unnamed.Checks;
import unnamed.Color2;
import unnamed.ClipModel;
import unnamed.Envelope5;
import unnamed.EvaluatorMarkerF;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.Lane;
import unnamed.TimelineHost;
import unnamed.ViewContext;
import com.drarovan.base.geom.Transform;
import unnamed.NoteFilter;
import com.drarovan.base.geom.Bounds;
import unnamed.NoteGroup;

public abstract class AbstractValueRenderer extends HandleRenderer2
{

	public AbstractValueRenderer(final GraphicsContext context, final AbstractTimelineWidget context2,
			final ValueQuantizer vhIn, final ClipSource clips, final NoteFilter wot, final Bounds scrollThumb,
			final boolean reverse, final NoteGroup type, final long timeline,
        final int rowHeight)
    {
        super(context, context2, vhIn, clips, wot, scrollThumb, reverse, type, timeline, rowHeight);
    }

	/**
	 * Set by setupDraw and cleared by resetDraw, so it is null outside a draw pass.
	 */
	private Envelope5 context;

    @Override
	protected void paintNoteBody(final Breakpoint point, final CursorControl target,
    		final MuteableItem note, final int index, final GraphicsContext context, final double time,
    		final double x, final double y, final boolean noMatch, final double length,
    		final boolean matches, final boolean selected, final boolean isMatrix,
			final double startTime, final double endTime, final boolean inPackage)
    {
        assert Checks.isValid(getCurrentState());
        // Draws only when the time lies inside the inclusive window from startTime to endTime and
        // the point carries a nonzero value; points that are not EvaluatorMarkerF read as 0 and
        // are skipped.
        if (time >= startTime && time <= endTime && getValue2(point) != 0)
        {
			final Color2 col = colorFor(noMatch, selected || inPackage, target, note);
            // h is the bar height from measureWidth, and endX is the bar width from getItemExtent,
            // which is passed as the rectangle's width below, not as an end coordinate.
            final double h = measureWidth(point, time);
            final double endX = getItemExtent(point, time);

            // Notes without a usable length get a full-height velocity gradient bar; notes with
            // one get a bar sized by the evaluated value.
            if (!this.hasValue(note))
            {
	            final TransformAware gradient = TimelineColors.velocityGradient(context, x, y, y + h, col);
                context.rectangle(x, y, endX, h);
				context.setGradient(gradient);
				context.fill();
				// The gradient is disposed only after fill has used it.
				gradient.dispose();
            }
            else
            {
                final double value = this.computeValue(note, target, point, index);
                if (value != 0)
                {
                    // The evaluated value is scaled by the point's own value, and the bar grows
                    // from the vertical middle of h by that many value units; with h = 40 at y =
                    // 100 it starts at 120, and a product of the opposite sign grows the other
                    // way, which Math.min and Math.abs still turn into a valid rectangle.
                    final double val = value * this.getValue2(point);
                    final double startY = y + h * 0.5f;
				    final double endY = startY + (scaleToPixels(1.0) - scaleToPixels(0)) * val;
				    context.rectangle(x, Math.min(startY, endY), endX, Math.abs(startY - endY));
				    final TransformAware gradient = TimelineColors.simpleGradient(context, x, y, endY, col);
				    context.setGradient(gradient);
				    context.fill();
				    gradient.dispose();
                }
			}

            // For unmatched notes, the top and bottom edges of the bar are stroked in black, with
            // a line width of one unit rounded at the current scale.
            if (noMatch)
            {
				context.moveTo(x, y);
            	context.lineTo(x + endX, y);
            	context.moveTo(x, y + h);
            	context.lineTo(x + endX, y + h);
            	context.setLineWidth(Math.round(1.0 * context.getScale()));
            	context.setColor(Color2.BLACK);
            	context.endLayer();
            }
        }
    }

    /**
     * Returns the marker's value for EvaluatorMarkerF points and 0 for anything else, including
     * null, because instanceof is false for null.
     */
    protected double getValue2(final Object value)
    {
        if (value instanceof EvaluatorMarkerF)
        {
            return ((EvaluatorMarkerF) value).getValue();
        }
        return 0;
    }

    /**
     * Returns 0 when the note's resolved length is 0 or the item is not an EvaluatorMarkerF;
     * otherwise the marker evaluates the note at the index chosen by resolveIndex.
     */
    protected double computeValue(final MuteableItem note, final CursorControl view, final Object item,
    		final int index)
    {
		if (resolveLength(note) == 0)
		{
			return 0;
		}

		if (item instanceof EvaluatorMarkerF)
		{
			return ((EvaluatorMarkerF) item).evaluate(note, view, resolveIndex(note, index));
		}
		return 0;
	}

	protected boolean hasValue(final MuteableItem note)
	{
		// Outside raw mode, a muted note with no channel counts as having no value, even when its
		// length is nonzero.
		if (!isRawMode() && note.getChannel() == null)
		{
			if (note.isMuted())
			{
				return false;
			}
		}
		return resolveLength(note) != 0;
	}

	/**
	 * A zero length falls back to the note's default length, so a note resolves to 0 only when its
	 * default length is also 0.
	 */
	protected double resolveLength(final MuteableItem note)
	{
		return note.getLength() != 0 ? note.getLength() : note.getDefaultLength();
	}

	/**
	 * Raw mode uses the caller's position index; otherwise the note's own index is used.
	 */
	protected int resolveIndex(final MuteableItem note, final int index)
	{
		return isRawMode() ? index : note.getIndex();
	}

	/**
	 * Maps a value to a y coordinate in the lane from the inherited offset, lane top and lane
	 * height; measureWidth and paintNoteBody use only the difference between the images of 0 and
	 * 1.0, that is, pixels per value unit.
	 */
	protected double scaleToPixels(final double v)
	{
		return TimelineUtils.valueToY(getLaneTop(), offset, v, getLaneHeight());
	}

	/** The top of the lane the values are drawn in: the top of the renderer's bounds. */
	protected double getLaneTop()
	{
		return bounds.getY();
	}

	/** The height of the lane the values are drawn in: the row height the renderer was made with. */
	protected int getLaneHeight()
	{
		return scale;
	}

	@Override
	public void setupDraw(final double rowHeight, final double top, final Envelope5 context,
			final Lane scrollPane, final CursorControl view, final PathConnector k, final boolean noMatch)
	{
		super.setupDraw(rowHeight, top, context, scrollPane, view, k, noMatch);
		this.context = context;
	}

	@Override
	public void resetDraw(final double rowHeight, final double top, final Envelope5 context,
			final Lane scrollPane, final CursorControl view, final PathConnector k, final boolean noMatch)
	{
		super.resetDraw(rowHeight, top, context, scrollPane, view, k, noMatch);
		this.context = null;
	}

	/**
	 * The height is twice the value times the pixel span of one value unit, so value 0.5 with a
	 * span of 40 gives 40; the width argument is ignored.
	 */
	@Override
	protected double measureWidth(final Object point, final double width)
	{
		final double val = getValue2(point);
		if (val == 0)
		{
			return 0;
		}

		final double range = Math.abs(scaleToPixels(0) - scaleToPixels(1.0));
		return 2 * val * range;
	}

	/**
	 * Returns a fixed width of 8 times the UI scale minus 2, so 6 at scale 1 and 14 at scale 2;
	 * both arguments are ignored.
	 */
	@Override
	protected double getItemExtent(final Object point, final double width)
	{
		final double power = Math.ceil(8);
		return power * getUiScale() - 2;
	}

}
