/*
 * Paints one named automation lane of a store, handing each drawing step to a LaneSource, which
 * also supplies the view's flags and can stop the painting partway. Both listener callbacks,
 * onLayoutEvent and renderClip, pass their arguments on to paintAutomation; the view keeps only
 * the source and the label used to look up the lane and its region list. Painting runs in two
 * passes: first the parameter points in the gaps between regions, then each region's span,
 * breakpoints and overlay. After each painted piece the source's skipped state is read, and once
 * it is true the call ends.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationRegion;
import java.util.Collections;
import java.util.List;

public class AutomationLaneView extends FlagHolder implements AutomationRenderListener<AutomationStore, CursorControl, Cursor2, EventSink, ClipTrack, LaneSpan>
{
	private LaneSource source;
	private String label;

	/**
	 * The seven display flags are copied from the source once, here, so later changes in the
	 * source do not reach them; muted is set to true whatever the source says.
	 */
	public AutomationLaneView(LaneSource src, String name)
	{
		source = src;
		label = name;

		setSelected(src.isSelected());
		setFlagged(src.isFlagged());
		setHighlighted(src.isHighlighted());
		setDimmed(src.isDimmed());
		setOutlined(src.isOutlined());
		setCompact(src.isCompact());
		setFilled(src.isFilled());

		setMuted(true);
	}

	/**
	 * Enabled, locked and hidden are read from the source on every call rather than copied, unlike
	 * the flags set in the constructor.
	 */
	@Override
	public boolean isEnabled()
	{
		return this.source.isEnabled();
	}

	@Override
	public boolean isLocked()
	{
		return this.source.isLocked();
	}

	@Override
	public boolean isHidden()
	{
		return this.source.isHidden();
	}

	/**
	 * A lane is skipped when either this view's own flag or the source's flag is set.
	 */
	@Override
	public boolean isSkipped()
	{
		return super.isSkipped() || source.isSkipped();
	}

	@Override
	public void setRange(double startBeat, double lengthBeats, int page, int row)
	{
	}

	/**
	 * Forwards every argument by position to paintAutomation, whose parameters are declared in a
	 * different order and under different names.
	 */
	@Override
	public void onLayoutEvent(AutomationStore target, CursorControl mapper,
			PathConnector connector, Cursor2 position,
			double startX, double startY, double segStartX, double endX,
			double endY, double extraOffset, double scrollOffset, double zoomLevel, int rowHeight, boolean forced,
			boolean selected, boolean highlighted, boolean focused, boolean detailed, boolean preview)
	{
		paintAutomation(target, mapper, connector, position, startX, startY, segStartX, endX, endY, rowHeight, forced,
				selected, highlighted, focused, detailed, preview, scrollOffset, zoomLevel);
	}

	/**
	 * The sink, track and span are cast to the store, cursor and connector types, so any other
	 * implementation passed in ends in a ClassCastException.
	 */
	@Override
	public void renderClip(EventSink sink, ClipTrack track,
			LaneSpan span, Cursor2 position,
			double startX, double startY, double segStartX, double endX,
			double endY, double extraOffset, double scrollOffset, double zoomLevel, int rowHeight, boolean forced,
			boolean selected, boolean highlighted, boolean focused, boolean detailed, boolean preview)
	{
		paintAutomation((AutomationStore) sink, (CursorControl) track, (PathConnector) span, position, startX, startY, segStartX, endX, endY, rowHeight, forced,
				selected, highlighted, focused, detailed, preview, scrollOffset, zoomLevel);
	}

	@Override
	public void paintAutomation(AutomationStore store, CursorControl cursor, PathConnector connector, Cursor2 position, double segStartX, double segEndX, double scrollOffset,
			double startX, double startY, int rowHeight, boolean forced, boolean selected,
			boolean highlighted, boolean focused, boolean detailed, boolean preview, double zoomLevel,
			double scrollScaled)
	{

		// The lane may be null; the point list then becomes empty and the checks below treat it as
		// having no points.
		ParameterResult lane = store.findParameterLane(label, false);

		// The source may reject the lane for this connector, in which case nothing at all is
		// drawn.
		if (!this.source.accepts(lane, connector))
		{
			return;
		}
		RegionListRef itemRef = store.getItemRef(label);

		// Checked before any drawing, so a source that is already skipped draws nothing.
		if (source.isSkipped())
		{
			return;
		}

		// The window runs from segStartX to segStartX + segEndX, so segEndX acts as a length: 4
		// and 8 give beats 4 to 12. With a scrollOffset of 1 and a view span of 2, scaledScroll is
		// 3 and scrollOff is 1, which is the shift between window beats and region positions.
		double startBeat = segStartX;
		double endBeat = segStartX + segEndX;
		List pointList = (lane != null) ? lane.getItems() : Collections.emptyList();
		double viewSpan = cursor.getSpan();
		LaneScale scale = cursor.getScale();
		double scaledScroll = segStartX - scrollOffset;
		double scaled = scale.scale(cursor, scaledScroll, null) - scaledScroll;
		double scrollOff = scaledScroll - viewSpan;
		// The gap pass runs only when forced or when the source is flagged, and then only if the
		// lane has points or the source does not allow an empty lane.
		if (forced || source.isFlagged())
		{
			if ((lane != null && lane.getCount() > 0) || (!source.isEmptyAllowed()))
			{
				if (!pointList.isEmpty())
				{
					// The first gap starts at the view span. With previousEnd 2, a window of 4 to
					// 12 and scrollOff 1, the lower bound is max(2, 3) = 3; a region starting at 6
					// gives an upper bound of min(6, 11) = 6, so points from 3 to 6 are painted.
					double previousEnd = viewSpan;
					if (itemRef != null)
					{
						for (AutomationRegion region : (List<AutomationRegion>) itemRef.getList())
						{
							double regionOffset = region.getStart();
							double lowerBound = Math.max(previousEnd, startBeat - scrollOff);
							double upperBound = Math.min(regionOffset, endBeat - scrollOff);
							if (upperBound > lowerBound)
							{
								AutomationPainter.paintItemListWithContext(lane, cursor, store, connector, pointList, source, lowerBound,
										upperBound, AcceptAllFilter2.getInstance(), scrollOff, rowHeight, detailed);
								if (source.isSkipped())
								{
									return;
								}
							}
							// The end moves to this region's end whether or not a gap was painted
							// before it.
							previousEnd = region.getEnd();
						}
					}

					// The tail after the last region is capped at the view span plus the extra
					// that the scale adds, as well as at the window's end.
					if (endBeat - scrollOff > previousEnd)
					{
						double lowerBound = Math.max(previousEnd, startBeat - scrollOff);
						double upperBound = Math.min(viewSpan + scaled, endBeat - scrollOff);
						AutomationPainter.paintItemListWithContext(lane, cursor, store, connector, pointList, source, lowerBound,
								upperBound, AcceptAllFilter2.getInstance(), scrollOff, rowHeight, detailed);
						if (source.isSkipped())
						{
							return;
						}
					}
				} else
				{
					// With no points to paint, the whole window gets the source's span and overlay
					// instead.
					source.paintSpan(startBeat, endBeat, lane, store, cursor, connector, detailed);
					source.paintOverlay(startBeat, endBeat, lane, store, cursor, connector, detailed);
				}
			}
		}
		// Region starts are shifted by +scrollOff into window beats and clipped to the window; a
		// region that ends up empty is skipped.
		if (itemRef != null)
		{
			for (AutomationRegion region : (List<AutomationRegion>) itemRef.getList())
			{
				double regionOffset = region.getStart() + scrollOff;
				double lowerBound = Math.max(regionOffset, startBeat);
				double upperBound = Math.min(regionOffset + region.getLength(), endBeat);
				if (upperBound <= lowerBound)
				{
					continue;
				}
				source.paintSpan(lowerBound, upperBound, lane, store, cursor, connector, detailed);
				for (Breakpoint breakpoint : (List<Breakpoint>) region.getBreakpoints().getItems())
				{
					// Stops the breakpoints; the overlay still ends the region's painting, and no
					// later region is painted.
					if (source.isSkipped())
					{
						break;
					}

					// Each breakpoint is placed at the region's shifted start plus its own offset.
					double breakpointOff = regionOffset + breakpoint.getOffset();
					source.paintBreakpoint(breakpoint, store, cursor, connector, breakpointOff, rowHeight, lowerBound, upperBound, detailed);
				}
				// The overlay is drawn after the breakpoints even when the breakpoint loop stopped
				// early.
				source.paintOverlay(lowerBound, upperBound, lane, store, cursor, connector, detailed);
				if (source.isSkipped())
				{
					return;
				}
			}
		}
	}

	@Override
	public void finish()
	{

	}
}
