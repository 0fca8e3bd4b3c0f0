/*
 * Paints timeline content by walking the model's notes, clip items, automation breakpoints,
 * regions and events and handing each in-range item to a listener, painter or sink. Most entry
 * points follow one order: set the listener's range or call begin, run one or more paint passes
 * through filters built from a FilterSet, and, when a value formatter is given and the listener
 * allows repeats, reset the shared session and paint again before calling finish or end. Lane
 * ranges start inverted at 127..0, narrow to the values seen and fall back to 0..127 when nothing
 * is found. Plain automation is painted in the gaps between regions or items, while region curves
 * are painted in their own local time.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableParameter;
import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationRegion;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * All members are static and no state is kept between calls; each method works only from its
 * arguments and the objects it is handed.
 */
public class AutomationPainter {

	/**
	 * Paints a lane view's note entries in up to two passes that share one PaintState: a main pass
	 * chosen by the painter's split and secondary flags, then an optional repeat pass. The holder
	 * is reset between the passes.
	 */
	public static final void paintNoteClip(final LaneView note,
			final ClipRenderListener painter, final double start, final double end,
			final ValueFormatter correspondingAudio, final boolean muted,
			final Filter pf, final Filter sf, final boolean foo,
			final boolean showVelocity) {
		assert Assertions3.check(note != null);

		final PaintState noteHolder = new PaintState(painter, note, start, end, muted,
				correspondingAudio, pf);

		Filter filter;

		// Mute and solo pick the connector filter: both set accepts everything, muted alone keeps
		// inactive connectors, and otherwise the painter must be solo and only active connectors
		// pass.
		if (painter.isMuted() && painter.isSolo()) {
			filter = AcceptAllFilter2.getInstance();
		} else if (painter.isMuted()) {
			filter = item -> !((PathConnector) item).isActive();
		} else {
			// With assertions off, a painter that is neither muted nor solo also reaches this
			// branch and keeps only active connectors.
			assert Assertions3.check(painter.isSolo());
			filter = item -> ((PathConnector) item).isActive();
		}

		// The bounds start inverted so the first entry sets both of them; entries with values 60
		// and 72 give the range 60..72.
		int lowestLane = 127;
		int highestLane = 0;

		final int numNotes = note.getEntryCount();

		if (numNotes > 0) {
			for (final LaneEntry entry : note.getEntries()) {
				final int n = entry.getValue();

				highestLane = Math.max(highestLane, n);
				lowestLane = Math.min(lowestLane, n);
			}
		} else {
			// With no entries the full 0..127 range is used; otherwise the inverted start would
			// reach setRange as 127..0.
			lowestLane = 0;
			highestLane = 127;
		}

		final FilterSet filterSet = note.getTrackContext().getSettings().getFilterSet();

		// The range must be set before any lanes are painted.
		painter.setRange(start, end, lowestLane, highestLane);

		final Filter nf = filterSet.getNoteFilter();

		// With sf given, an item passes df only when sf accepts it and the default filter accepts
		// it too. Without sf, df is the default filter itself.
		final Filter df = (sf != null) ? (item -> (sf.accepts((TrackItem) item))
				? filterSet.getDefaultFilter().accepts((TrackItem) item)
				: false) : filterSet.getDefaultFilter();

		// df2 takes the items the note filter accepts but df rejects, so the two split passes
		// below paint disjoint sets of items.
		final Filter df2 = (item -> (nf.accepts((TrackItem) item)
				&& !df.accepts((TrackItem) item)));

		// In split mode with a secondary, the df2 items are painted before the df items. Split
		// mode without a secondary uses a single pass with the note filter. Non-split mode paints
		// lanes in reverse time order through df.
		if (painter.isSplit()) {
			if (painter.hasSecondary()) {
				note.paintLanes(start, end, filter, df2, pf, painter.getStartPhase(),
						painter.getEndPhase(), showVelocity, foo, noteHolder);
				note.paintLanes(start, end, filter, df, pf, painter.getStartPhase(),
						painter.getEndPhase(), showVelocity, foo, noteHolder);
			} else {
				note.paintLanes(start, end, filter, nf, pf, painter.getStartPhase(),
						painter.getEndPhase(), showVelocity, foo, noteHolder);
			}
		} else {
			note.paintLanesReverse(start, end, pf, filter, df, NoteData.BY_LANES_REVERSE_TIME,
					noteHolder);
		}

		// The repeat pass runs only when a formatter is given, the painter is enabled and
		// canRepeat holds. In split mode it paints with the note filter and velocity switched off.
		if (correspondingAudio != null && !painter.isDisabled() && painter.canRepeat()) {
			noteHolder.reset();

			if (painter.isSplit()) {
				note.paintLanes(start, end, filter, nf, pf, painter.getStartPhase(),
						painter.getEndPhase(), false, foo, noteHolder);
			} else {
				note.paintLanesReverse(start, end, pf, filter, df, NoteData.BY_LANES_REVERSE_TIME,
						noteHolder);
			}
		}

		// finish runs once, after both passes.
		painter.finish();
	}

	/**
	 * Hands each item of the lane view that lies between start and end to the painter, faded when
	 * the lane is inactive.
	 */
	public static void paint(final LaneView view,
			final com.drarovan.flt.widget.core.timeline.renderer.PathItemPainter painter,
			final double start, final double end) {
		for (final Object item : view.getItems()) {
			if (item instanceof PathConnector) {
				final PathConnector connector = (PathConnector) item;
				// The overlap test is strict, so an item that only touches start or end is not
				// drawn.
				if (connector.getStartTime() < end && connector.getEndTime() > start) {
					painter.drawItem(connector, connector.getStartTime(), start, end, view.isActive());
				}
			}
		}
	}

	/**
	 * Paints each connector of the track that lies between start and end as paintClip paints one
	 * connector, with the painter the drag stands for; the scale slot reverses the paint where it is
	 * Boolean.TRUE, and with activeOnly set only the track's active connectors are painted.
	 */
	public static void paintClip(final TrackInterface track, final NoteDrag drag, final double start,
			final double end, final ValueFormatter vf, final Object reverse, final Filter filter, final Filter secondFilter,
			final boolean additive, final boolean activeOnly) {
		// This uses the same strict overlap test as paint. The drag is cast to ClipRenderListener,
		// so it must implement that type. Boolean.TRUE.equals turns null or any non-Boolean
		// reverse value into false.
		for (final PathConnector connector : track.getConnectors()) {
			if (connector.getStartTime() < end && connector.getEndTime() > start
					&& (!activeOnly || connector.isActive())) {
				paintClip(connector, (ClipRenderListener) drag, start, end, vf, Boolean.TRUE.equals(reverse), filter,
						secondFilter, additive);
			}
		}
	}

	/** Paints a label over the track's connectors between start and end, as paintClip paints them. */
	public static void paintItem(final TrackInterface track, final ClipRenderListener label, final double start,
			final double end, final ValueFormatter vf, final Object reverse, final Filter filter, final Filter secondFilter,
			final boolean additive, final boolean activeOnly) {
		// All arguments pass through unchanged, so the overlap and activeOnly rules of the track
		// overload apply here too.
		paintClip(track, label, start, end, vf, reverse, filter, secondFilter, additive, activeOnly);
	}

	/**
	 * Does for one connector's contents what paintNoteClip does for a lane view. Lane bounds come
	 * from the child items' lanes, filters come from the connector cursor's FilterSet, and every
	 * pass shares one PaintSession.
	 */
	public static void paintClip(final PathConnector curve, final ClipRenderListener clipRenderListener,
			final double start, final double end, final ValueFormatter vf, final boolean reverse,
			final Filter filter, final Filter secondFilter, final boolean additive) {

		assert Assertions3.check(curve != null);
		assert Assertions3.check(clipRenderListener != null);

		final ContainerNode container = ContainerNode.of(curve.getContents());
		// This uses the same inverted start and 0..127 fallback as paintNoteClip.
		int min = 127;
		int max = 0;
		final int numItems = container.getChildCount();

		if (numItems > 0) {
			// The children are read through a raw cast, so each child must be a TrackItem or the
			// loop throws ClassCastException.
			final List< ? extends TrackItem> items = (List) container.getChildren().getValue();

			for (final TrackItem ti : items) {
				final int layer = ti.getLane();

				max = Math.max(max, layer);
				min = Math.min(min, layer);
			}
		} else {
			min = 0;
			max = 127;
		}

		final Cursor2 cursor = curve.getCursor();
		final FilterSet filterSet = cursor.getFilterSet();
		final Filter cf1 = filterSet.getNoteFilter();
		// df and cf2 are built as in paintNoteClip: df joins secondFilter with the default filter,
		// and cf2 keeps the note-filter items that df rejects.
		final Filter df = (secondFilter != null) ? (item -> (secondFilter.accepts((TrackItem) item))
				? filterSet.getDefaultFilter().accepts((TrackItem) item)
				: false) : filterSet.getDefaultFilter();
		final Filter cf2 = (item -> (cf1.accepts((TrackItem) item) && !df.accepts((TrackItem) item)));

		clipRenderListener.setRange(start, end, min, max);

		// The session carries the listener, formatter, connector, cursor, reverse flag, filter and
		// time window into every container pass.
		final PaintSession session = new PaintSession(clipRenderListener, vf, curve, cursor,
				reverse, filter, start, end);

		if (clipRenderListener.isSplit()) {
			if (clipRenderListener.hasSecondary()) {
				// Split passes use value bounds of ±Double.MAX_VALUE, a cycle of 0 and the
				// listener's phases. The cf2 items are painted before the df items.
				container.paint(start, end - start, start, -Double.MAX_VALUE, Double.MAX_VALUE, start,
						end, 0, clipRenderListener.getStartPhase(), clipRenderListener.getEndPhase(), session,
						additive, curve, filter, cf2);
				container.paint(start, end - start, start, -Double.MAX_VALUE, Double.MAX_VALUE, start,
						end, 0, clipRenderListener.getStartPhase(), clipRenderListener.getEndPhase(), session,
						additive, curve, filter, df);
			} else {
				container.paint(start, end - start, start, -Double.MAX_VALUE, Double.MAX_VALUE, start,
						end, 0, clipRenderListener.getStartPhase(), clipRenderListener.getEndPhase(), session, additive,
						curve, filter, cf1);
			}
		} else {
			// The non-split pass walks lanes in reverse time order with the FilterSet's default
			// filter alone, so secondFilter has no effect here.
			container.paint(start, end - start, start, NoteData.BY_LANES_REVERSE_TIME, session,
					additive, curve, filterSet.getDefaultFilter());
		}

		// The repeat pass runs under the same conditions as in paintNoteClip, with the session
		// reset so the pass starts afresh.
		if (vf != null && !clipRenderListener.isDisabled() && clipRenderListener.canRepeat()) {
			session.reset();

			if (clipRenderListener.isSplit()) {
				container.paint(start, end - start, start, -Double.MAX_VALUE, Double.MAX_VALUE, start,
						end, 0, clipRenderListener.getStartPhase(), clipRenderListener.getEndPhase(), session,
						additive, curve, filter, cf1);
			} else {
				container.paint(start, end - start, start, NoteData.BY_LANES_REVERSE_TIME, session,
						additive, curve, filterSet.getDefaultFilter());
			}
		}

		clipRenderListener.finish();
	}

	/**
	 * Paints one item with a session of its own. The listener's range is narrowed to the item's
	 * single lane, and no delta or extra cycle is applied.
	 */
	public static void paintItem(final ClipRenderListener _handler, final TrackItem item,
			final PathConnector clip, double start, double end,
			final ValueFormatter correspondingAudio, final boolean reverse, final Filter filter,
			final boolean repeat) {

		final PaintSession _session = new PaintSession(_handler, correspondingAudio, clip,
				clip.getCursor(), reverse, filter, start, end);
		final int layer = item.getLane();

		_handler.setRange(start, end, layer, layer);
		paintItemRange(_handler, item, clip, start, end, 0, correspondingAudio, repeat, _session, 0);

		_handler.finish();

	}

	/**
	 * Paints one item over sstart..eend inside session.begin and session.end. The first split pass
	 * shifts the item back by delta and leaves value bounds open. The repeat pass bounds them to
	 * sstart..eend without the shift, and non-split passes ignore delta.
	 */
	protected static void paintItemRange(final ClipRenderListener _handler, final TrackItem item,
			final PathConnector clip, final double sstart, final double eend, final double delta,
			final ValueFormatter correspondingAudio, final boolean repeat,
			final PaintSession session, final int extraCycle) {
		// For example, sstart 4 and eend 10 give a length of 6.
		final double length = eend - sstart;

		session.begin(sstart, length);

		if (_handler.isSplit()) {
			item.paint(sstart - delta, length, sstart, -Double.MAX_VALUE, Double.MAX_VALUE, sstart,
					eend, extraCycle, _handler.getStartPhase(), _handler.getEndPhase(), session, repeat, clip);
		} else {
			item.paint(sstart, length, sstart, extraCycle, session, clip);
		}

		if (correspondingAudio != null && !_handler.isDisabled() && _handler.canRepeat()) {
			session.reset();

			if (_handler.isSplit()) {
				item.paint(sstart, length, sstart, sstart, eend, sstart, eend, extraCycle,
						_handler.getStartPhase(), _handler.getEndPhase(), session, repeat, clip);
			} else {
				item.paint(sstart, length, sstart, extraCycle, session, clip);
			}
		}

		session.end();
	}

	/**
	 * Paints one item across the clip owner's container segments, switching between plain gaps and
	 * segment contents. Each piece is wrapped in beginSegment and endSegment, and the whole walk
	 * shares one session.
	 */
	public static void paintItemWithinBounds(final ClipRenderListener paintHandler, final TrackItem item,
			final PathConnector clip, final NumericParameterAccess bounds,
			double bhStart, double bhEnd, final ValueFormatter correspondingAudio,
			final boolean repeat, final Filter filter, final boolean inputNodes) {

		// When bounds are given, the start moves to their start value and the end is capped at
		// start plus length. For example, start value 2, length 5 and bhEnd 10 give the range
		// 2..7.
		if (bounds != null) {
			bhStart = bounds.getStartValue();
			bhEnd = Math.min(bhEnd, bounds.getStartValue() + bounds.getLength());
		}

		// An empty or inverted range returns before setRange, so finish is not called either.
		if (bhEnd <= bhStart) {
			return;
		}

		final PaintSession session = new PaintSession(paintHandler, correspondingAudio, clip,
				clip.getCursor(), repeat, filter, bhStart, bhEnd);
		final int layer = item.getLane();
		final int startLane = item.getIndex();

		paintHandler.setRange(bhStart, bhEnd, layer, layer);

		final ContainerModel cm = ((OwnerNode) clip.getNodeOwner()).getContainer();

		final TimeRange range = new TimeRange(bhStart, bhEnd);

		double lastStart = bhStart;
		double delta;

		// delta shifts the item painted in gaps. For example, start value 8 and offset 3 give a
		// delta of 5; without bounds the delta is 0.
		delta = (bounds != null) ? (bounds.getStartValue() - bounds.getOffset()) : 0;

		for (final Segment s : cm.getSegments()) {
			Segment startSegment = s;

			// The first overlay linked to this segment takes its place for painting.
			for (final Segment p : cm.getOverlays()) {
				if (p.getLinked() == s) {
					startSegment = p;
					break;
				}
			}

			// A segment in the stop set ends the walk before it is painted. The trailing gap from
			// lastStart is still painted below.
			if (cm.getStops().contains(s)) {
				break;
			}

			// The gap between the previous segment's end and this segment's start is painted with
			// the plain item and delta, clipped to the bounds range.
			if (lastStart < startSegment.getStart()
					&& new TimeRange(lastStart, startSegment.getStart()).intersects(range)) {
				paintHandler.beginSegment(null, bounds);
				paintItemRange(paintHandler, item, clip, Math.max(bhStart, lastStart),
						Math.min(bhEnd, startSegment.getStart()), delta, correspondingAudio, inputNodes,
						session, 0);
				paintHandler.endSegment();
			}

			final TimeRange fullBounds = startSegment.getBounds();

			if (fullBounds.intersects(range)) {
				final double itemStart;
				TrackItem anchorItem;

				// itemStart becomes the delta for the segment. With bounds it comes from the
				// segment's time adjusted to the bounds. Without bounds it comes from the
				// segment's origin shifted by its anchor, and the item is looked up in the anchor
				// by index and lane.
				if (bounds != null) {
					itemStart = startSegment.getAdjustedTime(bounds) - bounds.getOffset()
							+ bounds.getStartValue();
					anchorItem = item;
				} else {
					itemStart = startSegment.getOrigin() - startSegment.getAnchor().getOffset()
							+ startSegment.getAnchor().getStartValue();
					anchorItem = startSegment.getAnchor().getItems().findItem(startLane, layer, false);
				}

				// When the anchor holds no matching item, the segment is skipped, but lastStart
				// still moves past it.
				if (anchorItem != null) {
					paintHandler.beginSegment(startSegment,
							(bounds != null) ? bounds : startSegment.getAnchor());
					paintItemRange(paintHandler, anchorItem, clip,
							Math.max(bhStart, startSegment.getStart()),
							Math.min(bhEnd, startSegment.getEnd()), itemStart, correspondingAudio,
							inputNodes, session, 0);
					paintHandler.endSegment();
				}
			}

			lastStart = startSegment.getEnd();
		}

		// This paints the trailing gap after the last segment, or the whole range when there are
		// no segments.
		if (lastStart < bhEnd) {
			paintHandler.beginSegment(null, bounds);
			paintItemRange(paintHandler, item, clip, Math.max(bhStart, lastStart), bhEnd, delta,
					correspondingAudio, inputNodes, session, 0);
			paintHandler.endSegment();
		}

		paintHandler.finish();

	}

	/**
	 * Samples an item's automation for one parameter into four parallel lists. Each sample adds an
	 * x, a y clamped to 0..1, FALSE to order and TRUE to order2. With samplePoints set, the lane's
	 * layer is the absolute source and sampling is clipped to the item. Otherwise the item's own
	 * absolute layer is used over lowx..highx.
	 */
	public static void computeEnvelopeSamples(final MuteableItem item,
			final AutomationLaneModel eventItem, final double lowx, final double highx,
			final double step, final List<Double> xpoints, final List<Double> ypoints,
			final List<Boolean> order, final List<Boolean> order2, final boolean samplePoints) {
		final AutomatableParameter p = eventItem.getParameter();

		// Nothing is added when the lane has no default item or the item does not apply to the
		// parameter.
		if (eventItem.getDefaultItem() == null || !item.appliesTo(p)) {
			return;
		}

		final AutomationView view = eventItem.getView();
		final LayerRef layer = eventItem.getTrack().getDataSink().getLayer(p);
		final AutomationLayer abs = item.getAutomation(p, AutomationTypeRef.ABSOLUTE, true);
		final AutomationLayer add = item.getAutomation(p, AutomationTypeRef.ADDITIVE, true);
		final AutomationLayer mult = item.getAutomation(p, AutomationTypeRef.MULTIPLICATIVE,
				true);

		final double bounds_start;
		final double bounds_stop;

		if (samplePoints) {
			bounds_start = Math.max(item.getStart(), lowx);
			bounds_stop = Math.min(item.getEnd(), highx);
		} else {
			bounds_start = lowx;
			bounds_stop = highx;
		}

		final boolean hasAbs = ((layer != null) && layer.getMetadata().getCount() != 0);
		final boolean hasChildAbs = (abs != null && abs.getMetadata().getCount() != 0);
		final boolean hasChildAdd = (add != null && add.getMetadata().getCount() != 0);
		final boolean hasChildMult = (mult != null && mult.getMetadata().getCount() != 0);

		// When the chosen absolute source has no points and neither the additive nor the
		// multiplicative child has any, only two flat points are added, at the item's start and
		// end, with FALSE in both flag lists.
		if ((!samplePoints || !hasAbs) && (samplePoints || !hasChildAbs) && !hasChildAdd
				&& !hasChildMult) {
			// no points set

			final Double value = eventItem.getDefaultItem().getValue();

			ypoints.add(value);
			ypoints.add(value);

			xpoints.add(Double.valueOf(item.getStart()));
			xpoints.add(Double.valueOf(item.getEnd()));

			order.add(Boolean.FALSE);
			order.add(Boolean.FALSE);

			order2.add(Boolean.FALSE);
			order2.add(Boolean.FALSE);

			return;
		}

		// The loop overshoots by one step and clamps x, so the last sample lands on bounds_stop.
		// For example, 0..1 with step 0.4 samples 0, 0.4, 0.8 and 1. step must be positive for the
		// loop to end.
		for (double xp = bounds_start; xp < bounds_stop + step; xp += step) {
			final double x = Math.min(bounds_stop, xp);
			double valueY1 = 0;
			double valueY2 = 0;

			if (samplePoints && hasAbs) {
				final ViewMetadata md = layer.getMetadata();
				final NumericValue valueFormat = md.getValueFormat();

				final List<Breakpoint> points = md.getPoints(eventItem, item);

				// The two reads differ only in the final flag. When they disagree, a second sample
				// is added at the same x below.
				valueY1 = NoteExpressions.valueAt(points, x, valueFormat, false);
				valueY2 = NoteExpressions.valueAt(points, x, valueFormat, true);
			} else if (!samplePoints && hasChildAbs) {
				final ViewMetadata md = abs.getMetadata();
				final NumericValue valueFormat = md.getValueFormat();

				final List<Breakpoint> points = md.getPoints(eventItem, item);

				valueY1 = NoteExpressions.valueAt(points, x, valueFormat, false);
				valueY2 = NoteExpressions.valueAt(points, x, valueFormat, true);
			} else {
				// Reached when the chosen absolute source has no points; the lane layer may be
				// null here, in which case the lane's default item value is used.
				final double v = (layer != null) ? layer.getDefaultValueHolder().getValue()
						: eventItem.getDefaultItem().getValue();
				valueY1 = v;
				valueY2 = v;
			}

			if (add != null) {
				final ViewMetadata md = add.getMetadata();

				if (md.getCount() > 0) {
					// The additive curve is read at a time mapped through the view or through the
					// item's length, and its value is centred on 0.5. A curve value of 0.7 raises
					// y by 0.2.
					final double offset = samplePoints ? EventListUtils.valueAtTime(view, x, add)
							: EventListUtils.valueAtTime(item.getLength(), x, add);
					final NumericValue valueFormat = md.getValueFormat();

					valueY1 += NoteExpressions.valueAt(md.getPoints(eventItem, item), offset, valueFormat,
							false) - .5;
					valueY2 += NoteExpressions.valueAt(md.getPoints(eventItem, item), offset, valueFormat, true)
							- .5;
				}
			}

			if (mult != null) {
				final ViewMetadata md = mult.getMetadata();

				if (md.getCount() > 0) {
					final double offset = samplePoints ? EventListUtils.valueAtTime(view, x, mult)
							: EventListUtils.valueAtTime(item.getLength(), x, mult);
					final NumericValue valueFormat = md.getValueFormat();

					// Scaling is about a midpoint: y becomes midPoint + (y - midPoint) * factor.
					// With a midpoint of 0.5, y of 0.8 and a factor of 0.5, the result is 0.65.
					final double midPoint = NoteExpressions.defaultFor(layer.getBaseValue());
					valueY1 = midPoint + ((valueY1 - midPoint)
							* NoteExpressions.valueAt(md.getPoints(eventItem, item), offset, valueFormat, false));
					valueY2 = midPoint + ((valueY2 - midPoint)
							* NoteExpressions.valueAt(md.getPoints(eventItem, item), offset, valueFormat, true));
				}
			}

			// Clamping comes after adding and scaling, so intermediate values may leave 0..1.
			final double y1 = MathUtil2.clamp(valueY1, 0, 1);
			final double y2 = MathUtil2.clamp(valueY2, 0, 1);

			xpoints.add(Double.valueOf(x));
			ypoints.add(Double.valueOf(y1));
			order.add(Boolean.FALSE);
			order2.add(Boolean.TRUE);

			// A second point at the same x is added only when the two reads differ.
			if (y2 != y1) {
				xpoints.add(Double.valueOf(x));
				ypoints.add(Double.valueOf(y2));
				order.add(Boolean.FALSE);
				order2.add(Boolean.TRUE);
			}
		}
	}

	public static void paintAutomation(final AutomationLaneModel eventItem,
			final PaintSink handler, final double start, final double end,
			final Filter filter) {
		// A zero offset keeps the automation in timeline time.
		paintAutomationWithOffset(eventItem, handler, start, end, filter, 0);
	}

	/**
	 * Paints the layer's envelope in the gaps between the lane's automation regions, then each
	 * region's own curve. Each of the two parts runs only when the handler asks for envelopes or
	 * regions.
	 */
	public static void paintAutomationWithOffset(final AutomationLaneModel eventItem,
			final PaintSink handler, final double start, final double end, final Filter filter,
			final double delta) {
		assert Assertions3.check(end >= start);

		final AutomatableParameter parameter = eventItem.getParameter();
		final AutomationLayerGroup layerGroup = eventItem.getTrack().getDataSink();
		List<AutomationRegion> elements = null;

		elements = eventItem.getPoints();

		final LayerRef layer = layerGroup.getLayer(parameter);
		final ViewMetadata md = (layer != null) ? layer.getMetadata() : null;
		final boolean hasAutomation = (md != null) && (md.getCount() > 0);

		if (hasAutomation && handler.hasEnvelopes()) {
			final List<Breakpoint> items = md.getBreakpoints();

			// lastEnd keeps the furthest region end seen, so overlapping regions do not reopen a
			// gap. With start 0, end 10 and regions 2..4 and 6..8, the envelope is painted over
			// 0..2, 4..6 and 8..10.
			double lastEnd = -Double.MAX_VALUE;

			for (final AutomationRegion region : elements) {
				final double hStart = region.getStart();

				final double cStart = Math.max(lastEnd, start);
				final double cEnd = Math.min(hStart, end);

				if (cEnd > cStart) {
					paintItemList(md, items, handler, cStart, cEnd, filter, delta, null);
				}

				lastEnd = Math.max(lastEnd, region.getEnd());
			}

			if (end > lastEnd) {
				final double cStart = Math.max(lastEnd, start);
				final double cEnd = end;

				paintItemList(md, items, handler, cStart, cEnd, filter, delta, null);
			}
		}

		if (handler.hasRegions()) {
			for (final AutomationRegion region : elements) {
				final double hStart = region.getStart();
				final double hEnd = region.getEnd();
				// Region curves are painted in region-local time, and hStart is added back through
				// the delta. Start 5, end 20 and a region 3..12 paint local 2..9 with delta 3. A
				// region ending before start gives cEnd below cStart and is skipped.
				final double cStart = Math.max(start - hStart, 0);
				final double cEnd = Math.min(hEnd, end) - hStart;

				if (cEnd >= cStart) {
					final List<Breakpoint> breakpoints = region.getCurve().getBreakpoints();
					paintItemList(region.getCurve(), breakpoints, handler, cStart, cEnd, filter, hStart + delta,
							null);
				}
			}
		}
	}

	/**
	 * Merges the selected items into runs of overlapping or touching items and paints plain
	 * automation over each run, clipped to start..end. Items 0..4, 3..6 and 8..9 give the runs
	 * 0..6 and 8..9. Only the left filter is applied.
	 */
	public static void paintAutomationFiltered(final AutomationLaneModel eventItem,
			final PaintSink handler, final double start, final double end, final Filter left,
			final Filter right, final boolean left2, final boolean left3) {

		final List<MuteableItem> elements = selectAutomationPoints(handler, left2,
				left3, eventItem.getParameter(), eventItem.getTrack().getDataSink().getLanes(),
				start, end);

		double lastEnd = 0;
		// NaN means no run is open yet.
		double currStart = Double.NaN;

		for (final MuteableItem item : elements) {
			final boolean first = Double.isNaN(currStart);

			if (first || item.getStart() > lastEnd) {
				if (!first) {
					paintAutomation(eventItem, handler, Math.max(currStart, start),
							Math.min(lastEnd, end), left);
				}

				currStart = item.getStart();
			}

			lastEnd = first ? item.getEnd() : Math.max(lastEnd, item.getEnd());
		}

		// When no items were selected, nothing is painted.
		if (!Double.isNaN(currStart)) {
			paintAutomation(eventItem, handler, Math.max(currStart, start), Math.min(lastEnd, end),
					left);
		}
	}

	/**
	 * Copies the view's items from the index at start through the index at b. It returns those
	 * copies that pass an AutomationPointFilter built from the parameter and both flags.
	 */
	public static List selectAutomationPoints(final PaintSink handler,
			final boolean left, final boolean left2, final AutomatableParameter left3, final AutomationView view,
			final double start, final double b) {

		final CurveRef hStart = view.getRefAt(start);
		final CurveRef hEnd = view.getRefAt(b);
		int firstIndex;

		// A ref found at start supplies its own index; otherwise indexAt is used unchanged.
		if (hStart != null) {
			firstIndex = hStart.getIndex();
		} else {
			firstIndex = view.indexAt(start);
		}

		int lastIndex;

		if (hEnd != null) {
			lastIndex = hEnd.getIndex();
		} else {
			// Without a ref at b, indexAt is clamped to 0..size and then reduced by one. With size
			// 5 and indexAt 7 this gives 4; an index of 0 gives -1, which leaves the loop empty.
			lastIndex = MathUtil2.clamp(view.indexAt(b), 0, view.size()) - 1;
		}

		// ArrayList rejects a negative capacity, so lastIndex must not fall more than one below
		// firstIndex.
		final List elemTemp = new ArrayList(lastIndex - firstIndex + 1);
		List elements;

		for (int i = firstIndex; i <= lastIndex; ++i) {
			elemTemp.add((MuteableItem) view.get(i));
		}

		// With envelopes and no region-only mode, elements starts as the unmuted items. When the
		// handler sorts items, it also gains the view's items accepted by a LaneFilter and is
		// sorted by time.
		if (handler.hasEnvelopes()) {
			if (!handler.isRegionOnly()) {
				elements = ListFilters.filter(elemTemp, new UnmutedFilter());
			} else {
				// In region-only mode the envelope list starts empty; the sorting step below needs a
				// non-null list.
				elements = new ArrayList();
			}
		} else {
			elements = new ArrayList();
		}

		if (handler.sortsItems()) {
			final List hitems = view.getItems();
			final List hitemSub = ListFilters.filter(hitems, new LaneFilter(handler));

			elements.addAll(hitemSub);

			Collections.sort(elements, DoubleTimeComparator.getInstance());
		}

		return ListFilters.filter(elemTemp, new AutomationPointFilter(left3, left, left2));
	}

	/**
	 * Paints plain automation only in the gaps around the selected items, which are chosen with
	 * both flags set to true.
	 */
	public static void paintAutomationRange(final AutomationLaneModel eventItem,
			final PaintSink handler, final double start, final double end, final Filter filter) {
		final LaneView lanes = eventItem.getTrack().getDataSink().getLanes();

		final List<MuteableItem> elements = selectAutomationPoints(handler, true,
				true, eventItem.getParameter(), lanes, start, end);

		// hEnd tracks the furthest end of the items seen, so each gap between items is painted as
		// plain automation.
		double hEnd = start;

		for (final MuteableItem item : elements) {
			final double hStart = item.getStart();

			// With start 0, end 10 and items 2..5 and 4..7, the gaps 0..2 and 7..10 are painted.
			// The second item adds no gap because hEnd is already 5.
			if (hStart > hEnd) {
				final double cStart = Math.max(start, hEnd);
				final double cEnd = Math.min(end, hStart);

				if (cEnd >= cStart) {
					paintAutomation(eventItem, handler, cStart, cEnd, filter);
				}
			}

			hEnd = Math.max(hEnd, item.getEnd());

			// Once the items cover end, no trailing gap is left, so the method returns.
			if (hEnd >= end) {
				return;
			}
		}

		if (end > hEnd) {
			paintAutomation(eventItem, handler, hEnd, end, filter);
		}
	}

	/**
	 * Walks the breakpoints from the ref given by eventBefore(min) to the one given by
	 * eventAfterTime(max), falling back to the first and last items. The begin, per-node and end
	 * calls all receive times shifted by timeDelta.
	 */
	public static void paintItemList(final Envelope5 envelopes, final List items,
			final PaintSink handler, final double min, final double max, final Filter filter,
			final double timeDelta, final MuteableItem currentBounds) {

		assert Assertions3.check(min <= max);

		// An empty list returns before begin, so end is not called.
		if (items.isEmpty()) {
			return;
		}

		CurveRef nextRef;
		CurveRef lastRef;

		nextRef = EventListUtils.eventAfterTime(items, max);
		lastRef = EventListUtils.eventBefore(items, min);

		if (nextRef == null) {
			nextRef = (CurveRef) items.get(items.size() - 1);
		}

		if (lastRef == null) {
			lastRef = (CurveRef) items.get(0);
		}

		// indexOf requires the refs to be elements of items; both fallbacks are.
		final int startIndex = items.indexOf(lastRef);
		final int endIndex = items.indexOf(nextRef);
		int i;
		final int step;
		// The window is shifted into painted time, so min 2 with delta 3 gives 5.
		final double _start = min + timeDelta;
		final double _end = max + timeDelta;

		// step acts as a direction flag. 0 walks forward from startIndex to endIndex. 1 walks
		// backward from endIndex down to index 0, past startIndex.
		if (handler.isForward()) {
			step = 0;
			i = startIndex;
		} else {
			step = 1;
			i = endIndex;
		}

		handler.begin(_start, _end, envelopes, currentBounds);

		while ((step == 0) && (i <= endIndex) || ((step != 0) && (i >= 0))) {
			final Breakpoint node = (Breakpoint) items.get(i);

			// Cancellation is checked before each node; end is still called after a break.
			if (handler.isCancelled()) {
				break;
			}

			final double nodeStart = node.getStart() + timeDelta;

			// Invisible nodes are skipped only on backward walks, and nodes the filter rejects are
			// skipped both ways. The index is advanced before continue so the loop keeps moving.
			if ((!handler.isForward() && !node.isVisible())
					|| ((filter != null) && !filter.accepts(node))) {
				if (step != 0) {
					--i;
				} else {
					++i;
				}

				continue;
			}

			// A non-null currentBounds selects the overload that receives it.
			if (currentBounds != null) {
				handler.paintBreakpoint(node, nodeStart, currentBounds, _start, _end);
			} else {
				handler.paintBreakpoint(node, nodeStart, _start, _end);
			}

			if (step != 0) {
				--i;
			} else {
				++i;
			}
		}

		handler.end(_start, _end, envelopes, currentBounds);
	}

	/**
	 * Performs the same walk as paintItemList, and also passes render state, cursor, clip, extra
	 * cycle and forceWheel to the handler. When the handler does not use a time range, the index
	 * window comes from lastIndexAtOrBefore(max) and indexOfTime(min) rather than from neighbour
	 * refs.
	 */
	public static void paintItemListWithContext(final Envelope5 envelopes,
			final CursorControl cursor, final RenderState renderState, final PathConnector clip,
			final List items, final ContextPaintSink handler, final double min, final double max,
			final Filter filter, final double timeDelta, final int extraCycle,
			final boolean forceWheel) {

		assert Assertions3.check(min <= max);

		if (items.isEmpty()) {
			return;
		}

		CurveRef nextRef;
		CurveRef lastRef;
		final int startIndex;
		final int endIndex;

		if (handler.usesTimeRange()) {
			nextRef = EventListUtils.eventAfterTime(items, max);
			lastRef = EventListUtils.eventBefore(items, min);

			if (nextRef == null) {
				nextRef = (CurveRef) items.get(items.size() - 1);
			}

			if (lastRef == null) {
				lastRef = (CurveRef) items.get(0);
			}

			startIndex = items.indexOf(lastRef);
			endIndex = items.indexOf(nextRef);
		} else {
			endIndex = EventListUtils.lastIndexAtOrBefore(items, max);
			startIndex = EventListUtils.indexOfTime(items, min, true);
		}

		int i;
		final int step;
		final double _start = min + timeDelta;
		final double _end = max + timeDelta;

		if (handler.isForward()) {
			step = 0;
			i = startIndex;
		} else {
			step = 1;
			i = endIndex;
		}

		handler.begin(_start, _end, envelopes, renderState, cursor, clip, forceWheel);

		// Backward walks again run down to index 0 regardless of startIndex.
		while ((step == 0) && (i <= endIndex) || ((step != 0) && (i >= 0))) {
			final Breakpoint node = (Breakpoint) items.get(i);

			if (handler.isCancelled()) {
				break;
			}

			final double nodeStart = node.getStart() + timeDelta;

			// Painting requires the node to be visible unless the walk is forward, and it also
			// requires a null or accepting filter.
			if ((handler.isForward() || node.isVisible())
					&& ((filter == null) || filter.accepts(node))) {
				handler.paintBreakpoint(node, renderState, cursor, clip, nodeStart,
						extraCycle, _start, _end, forceWheel);
			}

			if (step != 0) {
				--i;
			} else {
				++i;
			}
		}

		handler.end(_start, _end, envelopes, renderState, cursor, clip, forceWheel);
	}

	/**
	 * The metadata serves both as the envelope passed to the handler and as the source of its
	 * breakpoints.
	 */
	public static void paintAutomationCurve(final ViewMetadata parameters,
			final PaintSink handler, final double min, final double max, final Filter filter,
			final double timeDelta, final MuteableItem currentBounds) {
		final List<Breakpoint> items = parameters.getBreakpoints();

		paintItemList(parameters, items, handler, min, max, filter, timeDelta, currentBounds);
	}

	/**
	 * Paints the view through a scheduler callback. The first pass takes items that are not
	 * relative or that have an owner. When the context is secondary, a second pass paints
	 * ownerless items with the third parameter.
	 */
	public static void paintClipTrack(final AutomationView view, final PaintContext context,
			final double start, final double end) {
		assert Assertions3.check(view != null);

		assert Assertions3.check(context != null);

		final EventScheduler scheduler = (item, start1, offset1, length, offset2, lastStart,
				reversed) -> {
			final double hStart = item.getStart();

			// Hidden items are skipped unless the context shows all items.
			if (!context.isShowAll() && !item.isVisible()) {
				return;
			}

			final PathConnector connector = (PathConnector) item;
			final boolean active = connector.isActive();

			// Active connectors need show-primary and inactive ones need show-secondary; any other
			// connector returns unpainted.
			if ((!active || !context.isShowPrimary()) && (active || !context.isShowSecondary())) {
				return;
			}

			if (!context.isCancelled()) {
				// The span drawn is start1 to start1 + length from the scheduler, while hStart
				// stays the item's own start.
				context.drawItem(connector, hStart, start1, start1 + length, reversed);
			}
		};

		context.begin(start, end, view);
		view.paint(start, end - start, start, context.getFirstParam(), context.getSecondParam(),
				context.getFilter(), scheduler,
				item -> !((NumericSource) item).isRelative() || ((NumericSource) item).getOwner() != null);

		if (context.isSecondary()) {
			view.paint(start, end - start, start, context.getThirdParam(), false, context.getFilter(),
					scheduler, item -> ((NumericSource) item).getOwner() == null);
		}

		context.end(start, end, view);
	}

	/**
	 * Applies paintClipTrack's visibility and primary/secondary rules to a given list. No overlap
	 * test is made, so the caller's list decides which connectors are drawn, each clipped to
	 * start..end.
	 */
	public static void paintClipList(final AutomationView view, final PaintContext context,
			final double start, final double end, final List items) {
		context.begin(start, end, view);

		for (final Iterator itemIterator = items.iterator(); itemIterator
				.hasNext();) {
			final PathConnector connector = (PathConnector) itemIterator.next();
			final double hStart = connector.getStart();

			// Cancellation is checked before each connector, and end is still called afterwards.
			if (context.isCancelled()) {
				break;
			}

			if (!context.isShowAll() && !connector.isVisible()) {
				continue;
			}

			final boolean active = connector.isActive();

			if ((active && context.isShowPrimary()) || (!active && context.isShowSecondary())) {
				context.drawItem(connector, hStart, Math.max(start, connector.getStart()),
						Math.min(end, connector.getEnd()), connector.isReversed());
			}
		}

		context.end(start, end, view);
	}

	/**
	 * Paints events and then curve sources. A grouped sink with curve sources gets events only in
	 * the gaps between sources; otherwise all events in range are painted in one call. Curves are
	 * painted afterwards, also in one call.
	 */
	public static void paintRegion(final RegionSink sink, final double start,
			final double end, final ButtonEventHandler eventHandler) {
		assert Assertions3.check(eventHandler != null);

		assert Assertions3.check(sink != null);

		// Events are cut to start..end once, and each gap filters this copy again.
		final List events = EventListUtils.eventsInRange(eventHandler.getEvents(), start, end);
		final List combinedItems = new ArrayList();
		final List items = eventHandler.getCurveSources();

		if (sink.hasEvents()) {
			combinedItems.addAll(events);

			// With start 0, end 10 and sources 2..4 and 6..8, events are painted over 0..2, 4..6
			// and 8..10.
			double lastStart = start;

			if (!items.isEmpty() && sink.isGrouped()) {
				// paint the events in the gaps before each curve source
				for (final Iterator itemIterator = items.iterator(); itemIterator
						.hasNext();) {
					final CurveSource source = (CurveSource) itemIterator.next();
					final double hStart = source.getStart();

					// Events are painted in the gap before each curve source; lastStart moves past
					// every source.
					if (hStart > lastStart) {
						paintRegionItems(sink, lastStart, hStart, eventHandler,
								EventListUtils.eventsInRange(combinedItems, lastStart,
										hStart));
					}

					lastStart = Math.max(lastStart, source.getEnd());
				}

				if (end > lastStart) {
					paintRegionItems(sink, lastStart, end, eventHandler,
							EventListUtils.eventsInRange(combinedItems, lastStart, end));
				}
			} else {
				// draw here free standing events
				paintRegionItems(sink, start, end, eventHandler, events);
			}
		}

		if (sink.hasCurves() && !items.isEmpty()) {
			// draw curves in here
			paintRegionItems(sink, start, end, eventHandler, items);
		}
	}

	/**
	 * Brackets the list with begin and end; begin receives null and end receives the event
	 * handler. Each source is painted with a flag saying whether indexOfItem found it, and
	 * cancellation stops the walk before end.
	 */
	public static void paintRegionItems(final RegionSink sink, final double start,
			final double end, final ButtonEventHandler eventHandler, final List curves) {
		sink.begin(start, end, null);

		for (final Iterator itemIterator = curves.iterator(); itemIterator
				.hasNext();) {
			final CurveSource source = (CurveSource) itemIterator.next();
			final double hStart = source.getStart();

			if (sink.isCancelled()) {
				break;
			}

			final int curveIndex = eventHandler.indexOfItem(source);

			sink.paintCurve(source, hStart, curveIndex >= 0);
		}

		sink.end(start, end, eventHandler);
	}

	/** Paints the inactive connectors of the track that lie between start and end, each as paintClipItem paints one. */
	public static void paintClipItem(final TrackInterface track, final ViewFlags viewFlags, final double start,
			final double end, final Filter displayFilter, final ValueFormatter valueFormatter) {
		// This uses the same strict overlap test as paint, and the per-connector overload skips
		// active connectors.
		for (final PathConnector connector : track.getConnectors()) {
			if (connector.getStartTime() < end && connector.getEndTime() > start) {
				paintClipItem(connector, viewFlags, start, end, displayFilter, valueFormatter);
			}
		}
	}

	/**
	 * Only inactive connectors are painted. The connector must be a ClipNode, whose clip's
	 * container is painted with a fresh ClipItemPainter.
	 */
	public static void paintClipItem(final PathConnector item,
			final ViewFlags viewFlags, final double start, final double end,
			final Filter displayFilter, final ValueFormatter valueFormatter) {
		if (item.isActive()) {
			return;
		}

		final ClipNode clipNode = (ClipNode) item;
		final ContainerModel container = clipNode.getClip().getContainer();
		final ClipItemPainter itemPainter = new ClipItemPainter(displayFilter, valueFormatter, viewFlags,
				clipNode);

		// The split pass uses an accept-all filter and false for the flag that the clip painters
		// pass as additive. The non-split pass leaves value bounds open with a cycle of 0.
		if (viewFlags.isSplit()) {
			container.paint(start, end - start, start, -Double.MAX_VALUE, Double.MAX_VALUE, start, end, 0,
					viewFlags.getStartPhase(), viewFlags.getEndPhase(), itemPainter, false, item,
					AcceptAllFilter2.getInstance());
		} else {
			container.paint(start, end - start, start, -Double.MAX_VALUE, Double.MAX_VALUE, 0, item, itemPainter);
		}
	}

	/**
	 * Builds the same mute/solo connector filter as paintNoteClip, then paints the lanes once with
	 * a TrackPainter. The split call passes the phases and false for both trailing flags, and the
	 * two calls take the accept-all filter and the mute/solo filter in opposite argument
	 * positions.
	 */
	public static void paintLaneView(final LaneView laneView, final ViewFlags viewFlags,
			final double audio, final double viewportDisplayHeight, final Filter displayFilter,
			final ValueFormatter valueFormatter) {
		final Filter filter;

		if (viewFlags.isMuted() && viewFlags.isSolo()) {
			filter = AcceptAllFilter2.getInstance();
		} else if (viewFlags.isMuted()) {
			filter = item -> !((PathConnector) item).isActive();
		} else {
			// With assertions off, neither flag being set also lands here and keeps only active
			// connectors.
			assert Assertions3.check(viewFlags.isSolo());
			filter = item -> ((PathConnector) item).isActive();
		}

		final TrackPainter trackPainter = new TrackPainter(displayFilter, valueFormatter, viewFlags);

		if (viewFlags.isSplit()) {
			laneView.paintLanesWithFlags(audio, viewportDisplayHeight, filter, AcceptAllFilter2.getInstance(),
					viewFlags.getStartPhase(), viewFlags.getEndPhase(), false, false, trackPainter);
		} else {
			laneView.paintLanesSimple(audio, viewportDisplayHeight, AcceptAllFilter2.getInstance(), filter,
					trackPainter);
		}

	}
}
