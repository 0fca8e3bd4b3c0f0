/*
 * Implements the editing operations on a selection of timeline events: dragging the shared
 * boundary between adjacent events, scaling, stretching, moving, shifting and slicing on a grid.
 * Each committed edit finds the project from the first selected item and opens a Tx on it. The
 * edit is applied only when the Tx begins, and the Tx is committed right after. Most edits group
 * the selected events by EventLane and let each lane apply the change. The live drag methods
 * (onStretch, shiftEvents) instead keep one task in the project's active-transaction slot,
 * updating it on each call and creating it through overridable hooks. Stretching and moving also
 * update the range held by the ActionContext's CurveShape.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.StateWriter;
import com.drarovan.ramona.core.Tx;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adjusts the events of a selection (moving, trimming, slicing). T is the kind of item its
 * selections hold, where a subclass names it (comp regions: AbstractTakeLane).
 */
public abstract class AbstractEventAdjuster<T> extends AbstractClipFadeTool implements SelectionBehaviorRange {
    /**
     * True when assertions are disabled for this class. Every check below tests it first, so the
     * AssertUtil call is never evaluated unless assertions are on.
     */
    static final boolean assertionsDisabled =
            !AbstractEventAdjuster.class.desiredAssertionStatus();

    /** Whether the adjuster works on the item; each adjuster says which items it takes. */
    public abstract boolean accepts(ModelObject item);

    // Partial events are dropped from the selection as soon as one of them is present.
    @Override
    protected List expandSelection(final List selection) {
        // A first pass only detects whether any partial event is present. The list is copied only
        // then, so without partial events the caller gets back the very list it passed in.
        boolean hasPart = false;
        for (final ModelObject obj : (List<ModelObject>) selection) {
            if (this.asEvent(obj).isPartial()) {
                hasPart = true;
            }
        }
        if (hasPart) {
            // Removal happens on this copy, so the caller's list is not changed. Example: [A,
            // B(partial), C] yields a new list [A, C].
            final List<ModelObject> whole = new ArrayList<ModelObject>(selection);
            final Iterator<ModelObject> it = whole.iterator();
            while (it.hasNext()) {
                if (this.asEvent(it.next()).isPartial()) {
                    it.remove();
                }
            }
            return whole;
        }
        return selection;
    }

    /**
     * Narrows the superclass's clip view to LengthedClip. It calls super.asClip directly, which
     * lets asClip below delegate here without recursing; a non-LengthedClip view throws
     * ClassCastException.
     */
    public LengthedClip asEvent(final ModelObject m) {
        return (LengthedClip) super.asClip(m);
    }

    @Override
    public Collection expand(final Collection c) {
        return super.expand(c);
    }

    /**
     * The base lane index is always 0. sliceEvent passes this value to EventSlicer as the track
     * index.
     */
    protected int getLaneIndex(final ModelObject o) {
        return 0;
    }

    /**
     * Unlike asEvent, this casts the object itself, so callers must pass events rather than
     * selection items.
     */
    @Override
    public double getDuration(final ModelObject obj) {
        return ((LengthedClip) obj).getDuration();
    }

    /**
     * Linear scan with a strict comparison, so the first of several equally short items wins.
     * Example: durations 4, 2, 2 pick the first 2. An empty collection returns null.
     */
    public ModelObject findShortest(final Collection items) {
        double shortest = Double.MAX_VALUE;
        ModelObject smallest = null;
        for (final ModelObject obj : (Collection<ModelObject>) items) {
            final double d = this.getDuration(obj);
            if (d < shortest) {
                smallest = obj;
                shortest = d;
            }
        }
        return smallest;
    }

    /**
     * Expects a non-empty collection, since findShortest yields null for none and getDuration
     * casts its argument directly.
     */
    public double getShortestDuration(final Collection items) {
        return this.getDuration(this.findShortest(items));
    }

    public double getMinimumSpacing() {
        return 0.0;
    }

    /**
     * Room exists when the shortest item, changed by delta, still reaches maxOffset. Example:
     * shortest 2.0, delta -1.5, maxOffset 0.5 gives 0.5 >= 0.5, true; delta -1.6 gives false.
     */
    @Override
    public boolean hasRoomFor(final Collection items, final double delta,
                              final double maxOffset) {
        return this.getShortestDuration(items) + delta >= maxOffset;
    }

    @Override
    protected void writeProperties(final StateWriter out,
                                   final LayerEvents p) {
        // Superclass properties are written first, then one extra entry for p.
        super.writeProperties(out, p);
        out.write(p, 25, 38);
    }

    @Override
    protected void writeState(final StateWriter out,
                              final ProgramBootstrap s) {
        super.writeState(out, s);
        // The end key comes from getEndKey. With assertions on, its entry must be linked to the
        // entry at key 25 before it is written.
        final int prop = this.getEndKey();
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .check(s.get(prop).isLinkedTo((Owner3) s.get(25)))) {
            throw new AssertionError();
        }
        out.write(s, prop, 38);
    }

    /**
     * Called repeatedly while a boundary is dragged. If the active transaction is already a
     * weighted set, its amount is updated only when it covers exactly this selection; a weighted
     * set for another selection is left alone and nothing else happens.
     */
    @Override
    public void onStretch(final List sel,
                          final double v,
                          final ActionContext cX) {
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .require(sel != null)) {
            throw new AssertionError();
        }
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .require(!sel.isEmpty())) {
            throw new AssertionError();
        }
        final Project2 z = cX.getProject();
        if (z.getActiveTransaction() instanceof AbstractWeightedSet jo) {
            if (ListFilters.sameElements(sel, jo.getSources())) {
                jo.setAmount(v);
            }
        } else {
            // Only when no weighted set is active does a new task from createAdjustmentTask become
            // the active transaction.
            z.setActiveTransaction(this.createAdjustmentTask((Collection) sel, v, cX));
        }
    }

    /**
     * Hook for the live boundary-drag task; the base returns null and subclasses supply the task.
     */
    protected AbstractWeightedSet createAdjustmentTask(final Collection<AbstractTakeLane> lineItems,
                                                       final double amount,
                                                       final ActionContext cX) {
        return null;
    }

    @Override
    public void onStretchEnd(final List selection,
                             final double v,
                             final ActionContext cX) {
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .require(selection != null)) {
            throw new AssertionError();
        }
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .require(!selection.isEmpty())) {
            throw new AssertionError();
        }
        final Project2 z = cX.getProject();
        // Pending work is flushed before the zero check, so it is settled even when the drag ends
        // with no change.
        z.flushPending();
        if (v == 0.0) {
            return;
        }
        // Keys are event views and values the original selection items; applyBoundaryAdjustments
        // works on the keys only.
        final EventMap order = new HashEventMap();
        for (final ModelObject lineItem : (List<ModelObject>) selection) {
            order.put(this.asEvent(lineItem), lineItem);
        }
        final Tx tx = new AdjustBoundaryTx(this, order);
        if (tx.begin(z, this.getAdjustBoundaryName())) {
            // No live set is passed, so each boundary's starting position is the following event's
            // current start.
            this.applyBoundaryAdjustments(order, v, cX, null);
            tx.commit();
        }
    }

    // Moves the shared boundary between each event and the selected event that directly follows it.
    public void applyBoundaryAdjustments(final EventMap order,
                                         final double amount,
                                         final ActionContext cX,
                                         final AbstractWeightedSet jo) {
        final EventSet events = order.getKeys();
        final Iterator iterator = events.eventIterator();
        while (iterator.hasNext()) {
            // The following event comes from getNext, despite the variable's name.
            final LengthedClip clip = (LengthedClip) iterator.next();
            final LengthedClip leftNeighbour =
                    (LengthedClip) clip.getNext();
            // A boundary is adjusted only when the following event exists, starts exactly where
            // this one ends (exact double comparison) and is itself in the selection.
            if (leftNeighbour == null ||
                    leftNeighbour.getStart() != clip.getEnd() ||
                    !events.contains(leftNeighbour)) {
                continue;
            }
            final EventLane p = (EventLane) clip.getLane();
            final Context ct = p.getContext();
            // The boundary's starting position: the live set's count for the following event when
            // one is given, else that event's start.
            final double beat = (jo != null) ? jo.getCountFor(leftNeighbour) :
                    leftNeighbour.getStart();
            // Half a grid step keeps both events at least that long. Example: clip 0..4, next
            // 4..8, resolution 0.25 gives epsilon 0.125 and high = min(7.875, 0 + fade offset) =
            // 7.875. Amount 1 then clamps 4 + 1 = 5 into the window, provided computeOffset
            // returns at most 5.
            final double epsilon = cX.getTimeGrid().getResolution() / 2.0;
            final double low = Math
                    .max(clip.getStart() + epsilon, ((AbstractFadeEvent) leftNeighbour).computeOffset((TimeMap) ct, (EventHost) p, beat));
            final double high = Math
                    .min(leftNeighbour.getEnd() - epsilon, clip.getStart() + this.getFadeOffset((Breakpoint3) clip));
            // An empty or inverted window skips this pair instead of clamping into an impossible
            // range.
            if (!(high > low)) {
                continue;
            }
            final double newEnd = MathUtil
                    .snap(MathUtil2.clamp(beat + amount, low, high));
            // This event's end moves first; the following event then reprocesses its section from
            // the new position, passing the old one (beat) as well.
            this.moveEventBoundary(clip, newEnd);
            leftNeighbour.processSection(newEnd, true, ct, beat, 0);
        }
    }

    /**
     * Hook for how an event's end is moved; the base sets it directly.
     */
    protected void moveEventBoundary(final LengthedClip event,
                                     final double newEnd) {
        event.setEnd(newEnd);
    }

    protected String getAdjustBoundaryName() {
        return Strings.localize("action.adjust_event_boundary.name");
    }

    /**
     * Absolute scaling: atBeat and targetTempo go to applyScale with absolute set to true. Without
     * a project the call does nothing.
     */
    @Override
    public final void scaleEvents(final Collection lineItems,
                                  final double atBeat,
                                  final double targetTempo,
                                  final CurveShape cs) {
        final Project2 project = this.getProject(lineItems);
        if (project != null) {
            final Tx tx = new ScaleEventsTx(this, project, lineItems);
            if (tx.begin(project, this.getScaleActionName(lineItems))) {
                this.applyScale(lineItems, atBeat, targetTempo, true, cs);
                tx.commit();
            }
        }
    }

    /**
     * The relative counterpart of scaleEvents, with its own Tx type and absolute set to false.
     */
    @Override
    public final void scaleEventsRelative(final Collection lineItems,
                                          final double amount,
                                          final double v2,
                                          final CurveShape cs) {
        final Project2 project = this.getProject(lineItems);
        if (project != null) {
            final Tx tx = new ScaleEventsRelativeTx(this, project, lineItems);
            if (tx.begin(project, this.getScaleActionName(lineItems))) {
                this.applyScale(lineItems, amount, v2, false, cs);
                tx.commit();
            }
        }
    }

    protected void applyScale(final Collection lineItems,
                              final double amount,
                              final double v2,
                              final boolean absolute,
                              final CurveShape cs) {
        // The lanes come from a HashMap, so they are visited in no fixed order; each lane scales
        // only its own events.
        final Map lanes = this.groupByLane(lineItems);
        for (final Map.Entry entry : (Collection<Map.Entry>) lanes
                .entrySet()) {
            final EventLane lane =
                    (EventLane) entry.getKey();
            final List current =
                    (List) entry.getValue();
            lane.scaleEvents(current, amount, v2, absolute);
        }
    }

    /**
     * The selection is expanded first, so the lists hold the expanded events rather than the
     * selection items. Within a lane they keep expansion order, and with assertions on a duplicate
     * event fails.
     */
    public final Map groupByLane(final Collection selection) {
        final Collection strays = new ArrayList(this.expand(selection));
        final Map byLane = new HashMap();
        for (final LengthedClip noteClip2 : (Collection<LengthedClip>) strays) {
            final EventLane lane = (EventLane) noteClip2.getLane();
            List onLane = (List) byLane.get(lane);
            if (onLane == null) {
                onLane = new ArrayList();
                byLane.put(lane, onLane);
            }
            if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                    .check(!onLane.contains(noteClip2))) {
                throw new AssertionError();
            }
            onLane.add(noteClip2);
        }
        return byLane;
    }

    /**
     * Unlike groupByLane, this does not expand the selection. It groups each item by the lane of
     * its event view but stores the original item.
     */
    public final Map groupEventsByLane(final Collection eltList) {
        final Map result = new HashMap();
        for (final ModelObject eltList2 : (Collection<ModelObject>) eltList) {
            final LengthedClip elt = this.asEvent(eltList2);
            final EventLane lane = (EventLane) elt.getLane();
            List eventsOnTrack = (List) result.get(lane);
            if (eventsOnTrack == null) {
                eventsOnTrack = new ArrayList();
                result.put(lane, eventsOnTrack);
            }
            if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                    .check(!eventsOnTrack.contains(elt))) {
                throw new AssertionError();
            }
            eventsOnTrack.add(eltList2);
        }
        return result;
    }

    /**
     * Adds the track of every expanded event to the validator. The first event without a lane, or
     * belonging to a different project, invalidates the validator and stops. Tracks added before
     * that point stay in it.
     */
    protected void collectEventsInto(final MoveValidator its,
                                     final Project2 project,
                                     final Collection selection) {
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .check(its != null)) {
            throw new AssertionError();
        }
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .check(project != null)) {
            throw new AssertionError();
        }
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .check(selection != null)) {
            throw new AssertionError();
        }
        for (final Breakpoint3 elt : (Collection<Breakpoint3>) this
                .expand(selection)) {
            final AbstractEventLane musicalTrack2 = elt.getLane();
            if (musicalTrack2 != null &&
                    project == elt.getAncestor(Project2.class)) {
                its.add(musicalTrack2.getTrack());
            } else {
                its.invalidate();
                return;
            }
        }
    }

    /**
     * Requires a non-empty, editable selection. Pending work is flushed, and the curve shape's
     * edit begins before the Tx, so it starts even if the Tx fails to begin.
     */
    @Override
    public final void stretchEvents(final Collection eventList,
                                    final double factor,
                                    final boolean flipped,
                                    final double rootOffset,
                                    final double targetDuration,
                                    final ActionContext cX) {
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .check(!eventList.isEmpty())) {
            throw new AssertionError();
        }
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .check(this.canEditEvents(eventList, cX))) {
            throw new AssertionError();
        }
        final Project2 current = this.getProject(eventList);
        if (current != null) {
            current.flushPending();
            final Tx tx = new StretchEventsTx(this);
            if (cX != null) {
                cX.getCurveShape().beginEdit();
            }
            if (tx.begin(current, this.getScaleActionName(eventList))) {
                this.applyStretch(eventList, factor, flipped, rootOffset, targetDuration, cX);
                tx.commit();
                if (cX != null) {
                    // The new range end is the target measured from the root and multiplied by
                    // factor. Example: root 2, target 6, factor 1.5 gives 2 + 4 × 1.5 = 8, so the
                    // range becomes 2..8.
                    final double endPlayBeat = MathUtil
                            .snap(rootOffset + (targetDuration - rootOffset) * factor);
                    cX.getCurveShape().setRange(rootOffset, endPlayBeat);
                }
            }
        }
    }

    /**
     * The same anchor applies to every lane: flipped stretches relative to each event's start with
     * root 0, otherwise absolutely around rootOffset.
     */
    public void applyStretch(final Collection eventList,
                             final double factor,
                             final boolean flipped,
                             final double rootOffset,
                             final double targetDuration,
                             final ActionContext cX) {
        final Map eventsByTrack = this.groupByLane(eventList);
        final Set<Map.Entry> entrySet = (Set<Map.Entry>) eventsByTrack
                .entrySet();
        for (final Map.Entry entry : entrySet) {
            final EventLane musicalTrack2 =
                    (EventLane) entry.getKey();
            final List currEventsOnTrack =
                    (List) entry.getValue();
            final StretchAnchorMode2 sam = flipped ?
                    StretchAnchorMode2.RELATIVE_TO_START :
                    StretchAnchorMode2.ABSOLUTE;
            final double root =
                    (sam == StretchAnchorMode2.ABSOLUTE) ?
                            rootOffset :
                            0.0;
            musicalTrack2.stretchEvents(currEventsOnTrack, factor, root, sam, true);
        }
    }

    /**
     * Unlike stretchEvents, cX must be non-null here, because its curve shape is used
     * unconditionally.
     */
    @Override
    public void moveEventsByTime(final Collection selection,
                                 double offset,
                                 double snappedOffset,
                                 final StretchAnchorMode2 orientation,
                                 final ActionContext cX) {
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .require(!selection.isEmpty())) {
            throw new AssertionError();
        }
        if (!AbstractEventAdjuster.assertionsDisabled && !AssertUtil
                .require(this.canEditEvents(selection, cX))) {
            throw new AssertionError();
        }
        final Project2 current = this.getProject(selection);
        if (current != null) {
            current.flushPending();
            final Tx tx = new MoveEventsTx(this);
            final CurveShape cs = cX.getCurveShape();
            cs.beginEdit();
            if (tx.begin(current, this.getScaleActionName(selection))) {
                // Items are grouped without expansion; shiftLaneEvents expands each lane's list
                // itself.
                final Map eventsByTrack = this.groupEventsByLane(selection);
                final Set<Map.Entry> entrySet = (Set<Map.Entry>) eventsByTrack
                        .entrySet();
                for (final Map.Entry entry : entrySet) {
                    final EventLane musicalTrack2 =
                            (EventLane) entry.getKey();
                    final List eventsOnTrack =
                            (List) entry.getValue();
                    this.shiftLaneEvents(eventsOnTrack, musicalTrack2, offset, snappedOffset,
                            orientation, cX, null);
                }
                // With an absolute anchor, the curve-shape range is moved like the events and its
                // length multiplied by offset. Example: range 4..8 with offset 0.5 keeps a snapped
                // length of 2 from the new start. Any other anchor resets the range.
                if (orientation == StretchAnchorMode2.ABSOLUTE) {
                    final double selStart = cs.getStart();
                    final double selEnd = cs.getEnd();
                    final double newStart = MathUtil.scaleAround(selStart, offset, snappedOffset);
                    final double newEnd =
                            newStart + MathUtil.snap((selEnd - selStart) * offset);
                    cs.setStart(newStart);
                    cs.setEnd(newEnd);
                } else {
                    cs.reset();
                }
                tx.commit();
            }
        }
    }

    /**
     * Live counterpart of moveEventsByTime. An active TimelineEventGroup is updated in place;
     * otherwise the task from createShiftTask becomes the active transaction.
     */
    @Override
    public void shiftEvents(final Collection selection,
                            final double offset,
                            final double snappedTarget,
                            final StretchAnchorMode2 orientation,
                            final ActionContext cX) {
        final Project2 current = this.getProject(selection);
        // As in the other entry points, nothing is done when there is no project.
        if (current == null) {
            return;
        }
        if (current.getActiveTransaction() instanceof TimelineEventGroup esc) {
            esc.update(offset, snappedTarget, orientation);
        } else {
            current.setActiveTransaction(this
                    .createShiftTask(selection, offset, snappedTarget, orientation, cX));
        }
    }

    /**
     * Hook for the live shift task; the base returns null and subclasses supply it.
     */
    protected TimelineEventGroup createShiftTask(final Collection selection,
                                                 final double offset,
                                                 final double snappedTarget,
                                                 final StretchAnchorMode2 orientation,
                                                 final ActionContext cX) {
        return null;
    }

    /**
     * Here offset acts as a factor: each duration is multiplied by it, and starts are scaled
     * around an anchor. The anchor is start + target for RELATIVE_TO_START, end + target for
     * RELATIVE_TO_END, and target alone otherwise, after computeShiftTarget adjusts target.
     */
    public void shiftLaneEvents(final Collection currEventsOnTrack,
                                final EventLane musicalTrack,
                                final double offset,
                                final double target,
                                final StretchAnchorMode2 sam,
                                final ActionContext cX,
                                final TimelineEventGroup esc) {
        final double total = this
                .computeShiftTarget(target, sam, musicalTrack.getAutomatedClip());
        final Collection current = this.expand(currEventsOnTrack);
        final ArrayList list = new ArrayList(current);
        // Sorting by start means each event only needs trimming against the one placed just before
        // it.
        Collections.sort(list, EventComparator.byStartTime());
        // A factor of exactly 1.0 changes nothing, so the lane is left untouched.
        if (offset == 1.0) {
            return;
        }
        // Without a live group, every event leaves the lane before any is changed, and each is
        // attached again once placed. With a live group they stay attached.
        if (esc == null) {
            for (final LengthedClip laneEvent : (ArrayList<LengthedClip>) list) {
                musicalTrack.detach(laneEvent, false);
            }
        }
        LengthedClip previous = null;
        for (final LengthedClip clip : (ArrayList<LengthedClip>) list) {
            final double beat = clip.getStart();
            double start;
            if (sam == StretchAnchorMode2.RELATIVE_TO_START) {
                start = MathUtil.scaleAround(beat, offset, beat + total);
            } else if (sam == StretchAnchorMode2.RELATIVE_TO_END) {
                final double end = clip.getEnd();
                start = MathUtil.scaleAround(beat, offset, end + total);
            } else {
                start = MathUtil.scaleAround(beat, offset, total);
            }
            // Example: duration 1.5 with factor 2 becomes snap(3.0).
            final double duration = MathUtil.snap(clip.getDuration() * offset);
            // Notified with the old duration before start and duration are overwritten.
            clip.onRangeChanged(0.0, clip.getDuration(), duration, musicalTrack.getContext());
            clip.setStart(start);
            clip.setDuration(duration);
            // Trim the preceding event so it does not overlap the moved one.
            if (previous != null && previous.getEnd() > start) {
                previous.setEnd(start);
            }
            if (esc == null) {
                musicalTrack.attach(clip);
            }
            previous = clip;
        }
    }

    /**
     * Hook for adjusting the anchor target per clip; the base returns it unchanged.
     */
    protected double computeShiftTarget(final double target,
                                        final StretchAnchorMode2 sam,
                                        final AutomatedClip clip) {
        return target;
    }

    /**
     * The project the items belong to, found from their first item; null for no items or when the
     * first item is outside a project.
     */
    public Project2 getProject(final Collection items) {
        // Only the first item is examined. An empty or null collection, or a first item that is
        // not a ModelObject, gives null.
        if (items == null || items.isEmpty()) {
            return null;
        }
        final Object first = items.iterator().next();
        return first instanceof ModelObject ? ((ModelObject) first).findAncestor(Project2.class) : null;
    }

    public String getScaleActionName(final Collection seq) {
        // The localized scale label followed by the description of the items.
        return Strings.localize("action.Scale time.name") + " " + this.describeItems(seq);
    }

    @Override
    public boolean isSnapEnabled() {
        return true;
    }

    @Override
    public boolean canEditEvents(final Collection clips,
                                 final ActionContext cX) {
        return true;
    }

    @Override
    protected double getFadeOffset(final Breakpoint3 breakpoint5_LFO_Hold) {
        // Upper bound used by applyBoundaryAdjustments: a boundary may move no further than the
        // event's start plus this value.
        return 288000.0;
    }

    @Override
    public void sliceInPlace(final Collection clips,
                             final GridResolution gridSize,
                             final QuantizeSubdivision subdivision,
                             final ActionContext cX) {
        final Project2 current = this.getProject(clips);
        if (current != null) {
            final Tx tx = new SliceInPlaceTx(this);
            if (tx.begin(current, "Slice In Place")) {
                // One SliceSet is shared by all items, so a clip reached through several selected
                // items is sliced only once.
                final SliceSet slices = new SliceSet();
                for (final ModelObject modelObject : (Collection<ModelObject>) clips) {
                    this.sliceEvent(modelObject, gridSize, subdivision, cX, slices);
                }
                tx.commit();
            }
        }
    }

    protected void sliceEvent(final ModelObject modelObject,
                              final GridResolution gridSize,
                              final QuantizeSubdivision subdivision,
                              final ActionContext cX,
                              final SliceSet wasSlicedAt) {
        final Collection<LengthedClip> clipsToSlice =
                (Collection<LengthedClip>) this
                        .expand(Collections.singletonList(modelObject));
        for (final LengthedClip clip : clipsToSlice) {
            // The set records each clip before slicing, which makes later encounters skip it.
            if (!wasSlicedAt.contains(clip)) {
                wasSlicedAt.add(clip);
                final int trackIndex = this.getLaneIndex(modelObject);
                final double clipOffset = this.getStartTime(modelObject);
                // The distance between the item's placement start and the clip's own start. Split
                // points are computed in the clip's time and shifted by it. Example: item start
                // 10, clip start 2 gives 8, so point 4 is placed at 12.
                final double normTimeMoveOffset = clipOffset - clip.getStart();
                final TimelineListener2 aa2 =
                        (TimelineListener2) clip.getLane();
                final double[] splitPointsNormalizedTime =
                        this.computeSlicePositions(clip, gridSize, subdivision, cX, clipOffset,
                                normTimeMoveOffset);
                // With no split points the lane is not touched.
                if (splitPointsNormalizedTime.length > 0) {
                    final double[] splitPointsScenePlaceTime =
                            new double[splitPointsNormalizedTime.length];
                    for (int i = 0; i < splitPointsNormalizedTime.length; ++i) {
                        splitPointsScenePlaceTime[i] =
                                splitPointsNormalizedTime[i] + normTimeMoveOffset;
                    }
                    EventSlicer
                            .splitEachTrack(Collections.singletonList(aa2),
                                    splitPointsScenePlaceTime,
                                    splitPointsNormalizedTime, trackIndex, cX.getCurveShape(), null);
                }

            }
        }
    }

    /**
     * Returns split points in the clip's own time, or an empty array when the grid kind is not
     * handled or no point falls inside the clip.
     */
    protected double[] computeSlicePositions(final LengthedClip clip,
                                             final GridResolution gridSize,
                                             final QuantizeSubdivision subdivision,
                                             final ActionContext cX,
                                             final double clipOffset,
                                             final double normTimeMoveOffset) {
        if (EventSlicer.isBeforeBeatMarker(gridSize)) {
            final TimeGrid tm = cX.getTimeGrid();
            // Bar lines are collected over the item's placed span, then shifted back into the
            // clip's time.
            if (gridSize == GridResolution.BARS) {
                final PositionCollector pc = new PositionList();
                tm.forEachBar(new BarLineCollector(this, pc), clipOffset,
                        clipOffset + clip.getDuration(), true);
                final double[] barPoints = pc.toArray();
                for (int i = 0; i < barPoints.length; ++i) {
                    barPoints[i] -= normTimeMoveOffset;
                }
                return barPoints;
            }
            final int baseDivides = gridSize.getDivisions();
            final double multiplier = subdivision.getLength();
            // Lengths of 4 or more use 4, lengths of 2 or more use 2, else 1. Example: divisions 4
            // and length 1 give a step of 4 × 1 / (4 × 1) = 1 beat; length 3 gives 4 × 2 / (4 × 3)
            // ≈ 0.667.
            final double swingMultiplier =
                    (multiplier >= 4.0) ? 4.0 : ((multiplier >= 2.0) ? 2.0 : 1.0);
            final double multiplierBeats = (4.0 * swingMultiplier) / (baseDivides * multiplier);
            final double beatMarkerStart = tm.floorTo(clipOffset, GridUnit.MEASURE);
            // First grid line at or after the clip start, shifted back into the clip's own time.
            final double normStartTyOffset =
                    beatMarkerStart + Math
                            .ceil((clipOffset - beatMarkerStart) / multiplierBeats) *
                            multiplierBeats - normTimeMoveOffset;
            // Example: measure start 8, clip offset 9.5, step 1 and move offset 8 give a first
            // point at 8 + ceil(1.5) × 1 − 8 = 2. A clip ending at 5 then gets ceil(3) = 3 points:
            // 2, 3, 4.
            final int numPoints =
                    (int) Math.ceil((clip.getEnd() - normStartTyOffset) / multiplierBeats);
            if (numPoints > 0) {
                final double[] splitPointsNormalizedTime = new double[numPoints];
                for (int i = 0; i < numPoints; ++i) {
                    final double offset = normStartTyOffset + i * multiplierBeats;
                    splitPointsNormalizedTime[i] = MathUtil.snap(offset);
                }
                return splitPointsNormalizedTime;
            }
        }
        return new double[0];
    }

    @Override
    public Breakpoint3 asClip(final ModelObject arg) {
        // Routes through asEvent, whose call to super.asClip avoids recursion.
        return (Breakpoint3) this.asEvent(arg);
    }


}
