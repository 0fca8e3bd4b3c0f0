/*
 * Renders timeline events as labels, each a small triangular marker followed by the event's text,
 * and supplies the geometry used for painting and hit testing. addPoint records a list and a pair
 * of times before events reach addEvent, which paints only labels overlapping the span between
 * them; updatePoint drops the list again. getItemExtent measures the text in the look-and-feel
 * label font and cuts the width at the next event in the same list, but never below the label
 * height. Height comes from the editor's label height, and the vertical offset is always 0.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Bounds2D;
import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.flt.widget.theme.LookAndFeel;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.FontMetrics;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TextExtents;
import com.drarovan.graphics.TransformedContext;

import unnamed.CursorControl;
import unnamed.Checks;
import unnamed.Color2;
import unnamed.ContextTransform;
import unnamed.EventList;
import unnamed.FontSpec;
import unnamed.LabelColors;
import unnamed.MuteableItem;
import unnamed.SegmentedCurveListener;
import unnamed.Target;
import unnamed.TimelineEvent;
import unnamed.TimelineHost;

public class LabelRenderer2 extends BoxRenderer implements SegmentedCurveListener
{
    /**
     * Padding in unscaled pixels, multiplied by the UI scale wherever it is used; it is static and
     * non-final, so changing it affects every instance.
     */
    protected static int textPadding = 3;
    private EventList model;
	private double originX;
	private double originY;
	/**
	 * When false, drawLabel paints through a TransformedContext wrapper and flushes that wrapper
	 * at the end.
	 */
	private final boolean drawDirect;

	public LabelRenderer2(final GraphicsContext t, final TimelineEditor context, final ValueQuantizer vhIn,
    		final TimelineHost elementType,
    		final Bounds2D scrollThumb, final boolean drawDirect)
    {
        super(t, context, vhIn, (unnamed.WidgetContext) elementType, new com.drarovan.base.geom.Bounds(scrollThumb.getX(), scrollThumb.getY(),
            scrollThumb.getMaxX() - scrollThumb.getX(), scrollThumb.getMaxY() - scrollThumb.getY()));
        assert Checks.isTrue(elementType != null);
		this.drawDirect = drawDirect;
    }

	@Override
	public void addPoint(final double time, final double tick, final EventList type)
	{
		// The two values bound the span addEvent paints in; they are kept as times and converted
		// with timeToX for each event.
		model = type;
		originX = time;
		originY = tick;
	}

	@Override
	public void updatePoint(final double x, final double y, final EventList list)
	{
		model = null;
	}

	@Override
	public void addEvent(final TimelineEvent event)
    {
        final double x = event.getTime();
		final double startX = toViewX(event, x);
		final double extraWidth = zeroOffset(event, x, null, null);
        final double w = getItemSpan(event, x);
		final double h = measureWidth(event, x);

		// A label is painted only if it starts left of the x of the stored tick and ends right of
		// the x of the stored time, so only labels overlapping that span are drawn.
		final double curRawX = timeToX(originY);
		final double finalX = timeToX(originX);
		if (startX < curRawX && startX + w > finalX)
		{
			this.drawLabel(getGraphics(), event, x, isHit(event), isActive(event), startX,
					extraWidth, w, h);
        }
    }

    protected void drawLabel(final GraphicsContext t, final TimelineEvent event, final double time,
            final boolean dimmed, final boolean selected,
			final double x, final double y, final double w, final double h)
    {
		// Labels narrower than the UI scale, truncated to an int, are skipped entirely.
		int widthM = (int) getUiScale();
		if (w < widthM)
		{
			return;
		}
		final GraphicsContext c;

		if (!drawDirect)
		{
			c = new TransformedContext(t, false, new ContextTransform());
		}
		else
		{
			c = t;
		}
		final TimelineEditor te = getTimelineEditor();
		final LookAndFeel laf = te.getLookAndFeel();
		final float gL = 0.9F;
		boolean cond;
		LabelColors me;
		me = laf.getLabelColors();
		cond = isHit(event);
		Color2 fontBack;
		fontBack = me.getFill().resolve(te);
		// Text is always drawn in light grey, 0.9 on each channel, whatever the theme.
		final Color2 bodyBar = new Color2(gL, gL, gL);
        final Color2 color = me.getOutline().resolve(te);
        // Hit labels take the theme's fill color and others a fixed mid grey; the marker is first
        // filled at inset 1.0 and then stroked in the outline color at inset 0.5.
        c.setColor(cond ? fontBack : new Color2(0.5f, 0.5f, 0.5f));
		drawInsetFrame(c, x, x + h, y, y + h, 1.0);
        c.fill();
        c.setLineWidth(1.0);
        c.setColor(color);
		drawInsetFrame(c, x, x + h, y, y + h, 0.5);
		c.endLayer();

        final FontSpec font = laf.getFonts().getLabelFont();

        final FontMetrics fm = te.getRenderSystem().resolveFont(font, te);
        c.setFontSize(font.getSize());
        c.setFontMetrics(fm);

		final String text = event.toString();
        final TextExtents ext = c.getTextExtents(text);
		// Text is drawn only if the marker size, bearing, text width and one scaled padding fit
		// within w; with h 16, bearing 0 and text width 40 at scale 1 it needs 59 pixels, so a
		// label cut to 50 by its neighbour shows only the marker.
		final double wurl = h + ext.getBearingX() + ext.getWidth() + LabelRenderer2.textPadding * widthM;
		if (wurl < w)
        {
            final FontExtents fe = c.getFontExtents();
			final double textRightX = computeTextX(x, h, ext);
			// The baseline sits one pixel above the font descent at the bottom of the h-high box.
			final double baseTextY = y + h - fe.getDescent() - 1;
			c.drawText(textRightX, baseTextY, text, bodyBar);
        }
		// Only a wrapper created above is flushed; the caller's own context is left alone.
		if (c != t)
		{
			c.flush();
		}

    }

	/**
	 * Adds a closed triangle to the path, with corners at the top-left, bottom-left and top-right
	 * of the box inset by i on each side.
	 */
	private void drawInsetFrame(final GraphicsContext context, final double startX, final double endX,
			final double startY, final double endY, final double i)
	{
		context.moveTo(startX + i, startY + i);
		context.lineTo(startX + i, endY - i);
		context.lineTo(endX - i, startY + i);
		context.lineTo(startX + i, startY + i);
    }

    @Override
    protected double getItemSpan(final Object item, final double itemTime)
    {
        return getItemExtent(item, itemTime);
    }

    @Override
    protected double getItemExtent(final Object item, final double itemTime)
    {
        // Expects a TimelineEvent held in an EventList; any other type fails with a
        // ClassCastException.
        final TimelineEvent event = (TimelineEvent) item;
		final EventList cow = (EventList) event.getList();
		final int index = cow.indexOf(event);

        final TimelineEditor te = getTimelineEditor();

		GraphicsContext cont = getGraphics();
		GraphicsContext created = null;
		if (cont == null)
		{
			// no context is being painted into, so measure with a temporary one
			created = te.getRenderSystem().getContextPool().createContext();
			cont = created;
		}
        final LookAndFeel laf = te.getLookAndFeel();
        final FontSpec font = laf.getFonts().getLabelFont();
        final FontMetrics fm = te.getRenderSystem().resolveFont(font, te);
		cont.setFontSize(font.getSize());
		cont.setFontMetrics(fm);
		final String text = item.toString();

        final TextExtents extent = cont.getTextExtents(text);
		final double timeline = getUiScale();
		// The temporary context is flushed once the extents have been read; a borrowed paint
		// context is left untouched.
		if (created != null)
		{
			created.flush();
		}
		final double timeWidth = measureWidth(item, itemTime);
		final int width = LabelRenderer2.textPadding;
        final double x = toViewX(item, itemTime);
		// The width runs from x to the end of the text plus padding on both sides; with x 100,
		// label height 16, bearing 0 and text width 40 at scale 1, the text starts at 115 and the
		// content ends at 161, and a next event at x 150 cuts this to 150, giving 50.
		double contentWidth = computeTextX(x, timeWidth, extent) + extent.getBearingX() + extent.getWidth()
				+ width * 2 * timeline;
		// The last event in the list has no neighbour and keeps its full text width.
		if (index < cow.size() - 1)
		{
			contentWidth = Math.min(timeToX(((TimelineEvent) cow.get(index + 1)).getTime()), contentWidth);
		}
		// The result is never narrower than the label height, even when the next event is closer.
		return Math.max(contentWidth - x, timeWidth);
	}

	private double computeTextX(final double x, final double w, final TextExtents extent)
	{
		// Text starts three quarters of the marker size after the floored x, truncated to a whole
		// pixel, plus the bearing and the padding scaled and truncated to an int; x 100 and w 16
		// give 112, plus 3 at scale 1.
		final double m1 = 3.0 * w / 4;
		final double textRightX = Math.floor(x) + m1;
		final double scaler = getUiScale();
		int maxPadding = (int) (textPadding * scaler);
		return (long) textRightX + extent.getBearingX() + maxPadding;
	}

	@Override
    protected double toViewX(final Object item, final double x)
    {
		final double slave = timeToX(x);
		return TimelineUtils.snap(slave);
	}

	@Override
    protected double toViewEnd(final Object item, final double itemTime)
    {
		final double slave = timeToX(itemTime);
		return TimelineUtils.snap(slave) + getItemExtent(item, itemTime);
	}

    /**
     * Labels sit at the top of the row; this offset and getItemOffset are always 0.
     */
    @Override
    protected double zeroOffset(final Object item, final double itemTime, final CursorControl view,
    		final MuteableItem note)
    {
        return 0;
    }

    @Override
    protected double measureWidth(final Object item, final double itemTime)
    {
        return getTimelineEditor().getLabelHeight();
    }

    @Override
    protected double getItemOffset(final Object item, final double itemTime)
    {
        return 0;
    }

	public DoubleRectangle getBounds(final TimelineEvent event, final double time)
    {
		// The hit box has the snapped x, y 0, the full label extent as width and the label height
		// as height.
		return new DoubleRectangle(toViewX(event, time), zeroOffset(event, time, null, null),
				getItemExtent(event, time), measureWidth(event, time));
    }

	public boolean containsPoint(final TimelineEvent event, final double t, final DoublePoint point)
    {
		final DoubleRectangle bounds = getBounds(event, t);
		return bounds.contains(point);
    }

	public boolean intersectsRect(final TimelineEvent event, final double itemTime, final DoubleRectangle rect)
	{
		final DoubleRectangle bounds = getBounds(event, itemTime);
		// A box with zero or negative size is checked by whether rect contains its origin, instead
		// of by intersection.
		if (bounds.getWidth() <= 0 || bounds.getHeight() <= 0)
		{
			return rect.containsCoordinates(bounds.getX(), bounds.getY());
		}
		return bounds.intersects(rect);
	}

	public TimelineEditor getTimelineEditor()
    {
        // Casts the inherited widget to TimelineEditor; getWidget is overridden to return this
        // same object.
        return (TimelineEditor) super.getWidget();
    }

    @Override
    public Target getWidget()
    {
        return this.getTimelineEditor();
    }
}
