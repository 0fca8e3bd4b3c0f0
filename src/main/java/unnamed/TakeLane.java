/*
 * Keeps a lane of takes, each a Take over a content clip, plus composition ranges (CompRange) that
 * each point at a take, and rebuilds the composition clip's event lane from those ranges. Editing
 * methods such as selectTakeRange, storeTimelineAsTake and foldToTakes wrap their changes in
 * beginUndo/commitUndo. Changes to bounds or ranges reach onPropertyChanged, which defers work:
 * requestUpdate merges changed bounds into pendingBounds and queues one updateComposition, and
 * scheduleCleanup queues one runCleanup that rebuilds the take events from scratch. The flags
 * updating, suppressUpdates and batchMode, and the check for a performing undo history, stop this
 * deferred work from re-triggering itself. checkInvariants expects every take's content to be
 * among the stored contents and every stored content to be used by some take, in both the lane and
 * clip lists.
 */
package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.ReferenceChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class TakeLane extends TakeLaneBase implements TakeLaneModel {

	/**
	 * Runs initialize and then finishCreation, and asserts the new lane is consistent before
	 * handing it out.
	 */
	public static TakeLane create(final BeatUnit unit)
	{
		final TakeLane lane = new TakeLane();
		lane.initialize(unit);
        lane.finishCreation();
        assert (Asserts.precondition(lane.isConsistent()));
		return lane;
	}

	protected TakeLane()
	{
	}
	

    /**
     * Base setup with the unit runs before initChildren, so the children are made once the base
     * holds its unit.
     */
    protected final void initialize(final BeatUnit unit)
	{
        super.setup(unit);
        initChildren();
	}

	@Override
	protected Callback2 createClip()
	{
		return createTakeRange();
	}
	
	/**
	 * Uses the lane's timeUnit, whereas createDefaultTake always makes its content in BEATS.
	 */
	protected Callback2 createTakeRange() {
		return Callback2.create(timeUnit);
	}
	
	@Override
	protected EmptyRegion createTakes() {
		return EmptyRegion.create(BeatUnit.BEATS);
	}
	
	/**
	 * The content is registered with addTakeContent before the take is made, which keeps the
	 * content list in step with the takes as checkInvariants expects; the take has length 1 at
	 * time zero.
	 */
	public Take createDefaultTake()
	{
		final Callback2 clip = Callback2.create(BeatUnit.BEATS);
		addTakeContent(clip);
		return Take.create(0.0, 0.0, 1.0, clip);
	}	

	/**
	 * Adds the take as the lane's last take; the composition plays it only over the ranges that
	 * selectTakeRange selects from it.
	 */
	public void addTakeLane(final AudioTakeLane takeLane)
	{
		// The cast throws ClassCastException when the given lane is not a Take.
		appendTake((Take) takeLane);
	}

	/** The number of comps: the lane's takes (a stored composition is a take named "Comp N"). */
	public int getCompCount()
	{
		return getTakeCount();
	}

	/** The number of take lanes: the contents the takes play (takes folded from one share it). */
	public int getTakeLaneCount()
	{
		return getTakeContents().size();
	}

	/** A new take with content of its own, as {@link #createDefaultTake()} makes it; the caller names and places it. */
	public Take createTake()
	{
		return createDefaultTake();
	}
	
	/**
	 * The flag is a plain boolean, not a counter: one endBatch ends any nesting of beginBatch
	 * calls, and while it is set selectTakeEvent ignores changes.
	 */
	public void beginBatch()
	{
		batchMode = true;
	}
	
	public void endBatch()
	{
		batchMode = false;
	}
	
	@Override
	protected void setWidth(double newWidth)
	{
		// Clamps to [0, arrangement length]: with a length of 16, a width of 20 becomes 16 and a
		// width of -2 becomes 0.
		super.setWidth(MathUtil.clamp(newWidth, 0.0, getArrangement().getLength()));
	}


	@Override
	protected void refreshDisplay()
	{
		super.refreshDisplay();
		// The enclosing OwnerKey, if there is one, is refreshed as well so it shows the lane's new
		// state.
		final OwnerKey displayedClipSlot = findAncestor(OwnerKey.class);
		if (displayedClipSlot != null) {
			displayedClipSlot.refresh();
		}
	}
	
	/**
	 * Builds a CompRange from start with length end - start (start 2, end 5 gives length 3),
	 * points it at the take and adds it to the composition ranges, all as one undo step. When a
	 * selection is given, clear replaces its contents with the new range; otherwise the range is
	 * added to what is already selected.
	 */
	@Override
	public void selectTakeRange(final TakeReference ef, final double start, final double end, 
			final TakeSelection metronomeSettings, final boolean clear) {
		assert (Asserts.precondition(ef != null));
		assert (Asserts.precondition(MathUtil.isValidTime(start)));
		assert (Asserts.precondition(MathUtil.isValidTime(end)));
		assert (Asserts.precondition(end > start));
		
		beginUndo("Select Take");
		final EmptyRegion region = getCompositionRanges();
		final CompRange range = CompRange.create(start, end - start);
		range.setTake(ef);
		region.addRange(range);
		
		if (metronomeSettings != null) {
			if (clear) {
				metronomeSettings.select(range);
			} else {
				metronomeSettings.addToSelection(range);
			}
		}
		commitUndo();
	}
	
	@Override
	protected void bakeComposition() {
		beginUndo("Bake Composition"); 
		getCompositionRanges().bake();
        commitUndo();
	}
	
	/**
	 * Duplicates the composition clip and spans it together with the time selection and its
	 * bounds: a clip at 4–12, a selection at 2–8 and bounds at 3–10 give 2–12, length 10. The
	 * snapshot becomes a take named "Comp N", where N is one more than the next index from
	 * getNextTakeIndex(false), which counts lane takes only.
	 */
	@Override
	protected void storeTimelineAsTake()
	{
		beginUndo("Store Timeline as Take"); 
		
        final TimeSelection timeRange = getTimeSelection();
        final TimeBounds timeRangeRange = timeRange.getTimeBounds();
        final Callback2 currentClip = getCompositionClip().duplicate();
        final double start = Math.min(currentClip.getStart(), 
        		Math.min(timeRange.getStart(), timeRangeRange.getStart()));
        final double end = Math.max(currentClip.getEnd(), 
        		Math.max(timeRangeRange.getEnd(), timeRange.getEnd()));
        final double length = end - start;
        assert (Asserts.check(length >= 0));

        final Take take = Take.create(start, start, length, currentClip);
        final int nextIndex = getNextTakeIndex(false);
        take.setIndex(nextIndex);
        take.setName("Comp " + (nextIndex + 1));
        
        // Its content is added before the take is inserted at position 0, so the content list
        // already holds it when the take appears.
        addTakeContent(currentClip);
        insertTake(take, 0);
        commitUndo();
    }

	
	/**
	 * Moves, rather than copies, the composition clip's events into a new take over the same span
	 * as storeTimelineAsTake uses. It returns early on an empty span or when the composition clip
	 * has no events list.
	 */
	public void extractSelectionToTake()
	{
		final TimeSelection timeRange = getTimeSelection();
        final TimeBounds timeRangeRange = timeRange.getTimeBounds();
        final Callback2 fromClip = getCompositionClip();
        final double start = Math.min(fromClip.getStart(), 
        		Math.min(timeRange.getStart(), timeRangeRange.getStart()));
        final double end = Math.max(fromClip.getEnd(), 
        		Math.max(timeRangeRange.getEnd(), timeRange.getEnd()));
        final double length = end - start;
        assert (Asserts.check(length >= 0));
        
        if (length <= 0) {
        	return;
        }

        final EventList fromEvents = fromClip.getEvents(0, 0, false);
        if (fromEvents == null) {
        	return;
        }


        final Callback2 toClip = createTakeRange();
        final EventList toEvents = toClip.getEvents(0, 0, true);

        final Take take = Take.create(start, start, length, toClip);
        final int nextIndex = getNextTakeIndex(false);
        take.setIndex(nextIndex);
        take.setName("Take " + (nextIndex + 1));
        
        addTakeContent(toClip);
        insertTake(take, 0);

        // Loops over a copy of the items, so removing from fromEvents cannot disturb the
        // iteration.
        for (final Breakpoint3 ba : new ArrayList<>(fromEvents.getItems())) {
            fromEvents.remove(ba, false);
            toEvents.add(ba);
        }

        fromClip.compact();

        // A range covering the whole span that points at the new take lets the composition go on
        // playing the moved events, now taken from the take.
        final CompRange range = CompRange.create(start, length);
        range.setTake((TakeReference) take);
        getCompositionRanges().insertRange(range);
	}
	
	/**
	 * Requires exactly one clip take and one clip content. It copies that content's events into
	 * the composition clip; when the copy holds exactly one item, that item gets the take's
	 * length, clip start and play start.
	 */
	public void flattenTakeEdits()
	{
		assert (Asserts.invariant(getClipTakeCount() == 1));
		assert (Asserts.invariant(getClipTakeContentCount() == 1));

		final Take take = getClipTake(0);
		
		final EventList beforeEvents = getClipTakeContent(0).getEvents(0, 0, true);
		final EventList afterEvents = getCompositionClip().getEvents(0, 0, true);
		afterEvents.copyFrom(beforeEvents);

		final List items = afterEvents.getItems();
		assert(Asserts.invariant(items.size() == 1));
		if (items.size() == 1) {
			final ParameterBase item = (ParameterBase) items.get(0);
			item.setLength(take.getLength());
			item.setClipStart(take.getClipStart());
			item.setPlayStart(take.getPlayStart());
		}
		invalidateTakes();
		refreshLayout();
	}

	@Override
	public void removeTake(final Take score, final boolean withUndo) {
		// Ranges that point at the take (compared by identity) go first, then the take, then any
		// content that no remaining take uses; content shared with other takes stays.
		getCompositionRanges().removeIf((Predicate<CompRange>) r -> r.getTake() == score);
		super.removeTake(score, withUndo);
		removeOrphanTakeLanes();
	}

	public NoteAutomationLane getCurrentTake() {
		return getTakeClip(false);
	}

	/** The events of this lane's takes: each take's edit events where it has them, else its content's; takes with neither are left out. */
	public TakeLanes getLanes() {
		// The list is built again each time the returned object is asked, so it reflects the takes
		// at that moment rather than when getLanes was called.
		return () -> {
			final List<NoteAutomationLane> lanes = new ArrayList<>();
			for (final Take take : getTakes()) {
				NoteAutomationLane events = take.getEditEvents();
				if (events == null) {
					events = (NoteAutomationLane) take.getContent().getEvents(0, 0, false);
				}
				if (events != null) {
					lanes.add(events);
				}
			}
			return lanes;
		};
	}

	/** The take lanes of the layer this lane is one of. */
	public TakeLaneBundle getBundle() {
		return findAncestor(TakeLaneBundle.class);
	}
	

	/** The lane of the current take's events, made first when create is set and there is none. */
	public NoteAutomationLane getNoteLane(final boolean create) {
		return getTakeClip(create, false);
	}

	public NoteAutomationLane getTakeClip(final boolean withUndo) {
		return getTakeClip(false, withUndo);
	}
	
	/**
	 * With create set, the events are made when missing; without it, the result is whatever
	 * getEvents returns, which can be null when there are none.
	 */
	public NoteAutomationLane getTakeClip(final boolean create, 
			final boolean withUndo) {
		if (create) {
			return (NoteAutomationLane) getCompositionClip().getOrCreateEvents(0, 0, withUndo);
		} else {
			return (NoteAutomationLane) getCompositionClip().getEvents(0, 0, withUndo);
		}
	}
	
	/**
	 * With withUndo the take joins the clip takes and its index also counts clip takes; otherwise
	 * it is appended to the lane takes.
	 */
	public Take addTake(final double start, final double duration,
			final Callback2 clip, final boolean withUndo) {
		assert (Asserts.invariant(MathUtil.isValidTime(start)));
		
		final Take take = Take.create(0.0, start, duration, clip);
		final int nextIndex = getNextTakeIndex(withUndo);
		take.setName("Take " + (nextIndex + 1));
		take.setIndex(nextIndex);
		if (withUndo) {
			appendClipTake(take);
		} else {
			appendTake(take);
		}
		return take;
	}
	
	@Override
	public void setTakeValue(final String[] path, final int subStep, final boolean withRelease, 
			final double value) {
		// Repeated sets for the same target, path (compared element by element), subStep and
		// release flag update the active transaction's value instead of queuing another
		// transaction.
		final TransactionQueue tx = getTransactionQueue();
		if (tx.getActiveTransaction() instanceof SetTakeValueTransaction t) {
			if (t.getTarget() == this 
					&& Arrays.equals(path, t.getPath()) 
					&& subStep == t.getSubStep()
					&& withRelease == t.isWithRelease()) {
				t.setValue(value);
				return;
			}
		}
		tx.execute(new SetTakeValueTransaction(this, path, subStep, withRelease, value));
	}

	@Override
	public void setTakeValueAsync(final String[] path, final int subStep, final boolean withRelease,
			final double value, final Completion completion) {
		// With no queue the completion, if any, fails with a message; when assertions are enabled
		// the precondition trips first.
		final TransactionQueue tx = getTransactionQueue();
		assert (Asserts.precondition(tx != null));
		if (tx != null) {
			tx.executeAsync(path, new AsyncTakeValueTask(this, tx, false, completion, subStep, withRelease, value));
		} else if (completion != null) {
			completion.fail("No longer in project");
		}
	}
	
	private void insertTakesFromFiles(final Message infos, final int position, final boolean graceMode,
			final double startValue)
	{
		// In grace mode there is no existing take to overwrite at or beyond the take count, so
		// nothing happens.
		if (graceMode && position >= getTakeCount()) {
			return;
		}
		
		beginUndo("Insert Takes From Files");
		insertTakeItems(infos, position, graceMode, startValue, null);
		commitUndo();
	}


	/**
	 * Starts at min(position, take count). In grace mode, while the index is within the takes, it
	 * reuses the take there and keeps its content; otherwise it makes a new take whose length is
	 * the file's duration and whose name comes from the note clip, falling back to the clip.
	 * Without a transaction new takes go to the lane takes, and with one they go to the clip
	 * takes.
	 */
	void insertTakeItems(final Message infos, final int position, final boolean graceMode,
			final double startValue, final SetTakeValueTransaction transaction) {
		int index = Math.min(position, getTakeCount());
		for (final TakeFileInfo info : infos.getItems()) {
			final Callback2 clip = Callback2.create(BeatUnit.BEATS);
			
			final Take take;
			boolean moveToGroup = false;
			if (graceMode && index < getTakeCount()) {
				take = getTake(index);
			} else {
				take = Take.create(0.0, 0.0, 
						info.getDuration(), clip);
				take.setIndex(getNextTakeIndex(true));
				NoteClip2 noteClip = info.getNoteClip();
				if (noteClip == null) {
					noteClip = info.getClip();
				}
				take.setName(noteClip.getName());
				if (transaction == null) {
					addTakeContent(clip);
					// Each new take goes to position 0, so for infos A then B the list starts B,
					// A.
					insertTake(take, 0);
				} else {
					addClipTakeContent(clip);
					insertClipTake(take, 0);
					moveToGroup = true;
				}
			}

			
			take.getEditEvents();

			NoteAutomationLane amplitudeLane;
			// A reused take under a transaction is written with the revert flag through its edit
			// events, falling back to its content's events, which are made when missing; every
			// other take writes through ensureEvents.
			final boolean revertFirst = transaction != null && !moveToGroup;
			if (revertFirst) {
				amplitudeLane = take.getEditEvents();
				if (amplitudeLane == null) {
					amplitudeLane = (NoteAutomationLane) take.getContent().getOrCreateEvents(0, 0, true);					
				}
			} else {
				amplitudeLane = take.ensureEvents(true);
			}
			
			final Envelope4 amplitudeLaneView = amplitudeLane.getWriter(revertFirst);
			
			// Only audio infos whose clip is a ClipMarker write events. The range from startValue
			// to startValue plus the clip length is marked only when no transaction is given.
			if (info.hasAudio() && info.getClip() instanceof ClipMarker) {
				final ClipMarker audio = (ClipMarker) info.getClip();
				final TakeLane extractLanes = audio.getTakeLane();
				final double startPos = audio.getLength();
				
				if (transaction == null) {
					amplitudeLane.addRange(startValue, startValue + startPos);
				}
				
				audio.writeTo(extractLanes::getCurrentTake, startPos, startValue, amplitudeLaneView);
			}
			++index;
		}
	}



	@Override
	protected void showRange(double time, double duration)
	{
		super.showRange(time, duration);
	}
	
	@Override
	protected void applyToTimeline(final Consumer function) {
        super.applyToTimeline(function);
        // The composition ranges receive the function too, after the base has applied it to its
        // own timeline items.
        function.accept(getCompositionRanges());
	}
	
	@Override
	protected void updateTimeBounds(final double start, final double duration, 
			final double scrollTime, final double startTop, final double headerHeight,
			LayoutContext context) {
		super.updateTimeBounds(start, duration, scrollTime, startTop, headerHeight, context);
		layoutRanges(getCompositionRanges(), start, duration, scrollTime, startTop, headerHeight, context);
	}
	 
	
	/**
	 * Reveal the take ranges as they contribute to what is displayed
	 */
	@Override
    protected double getStartTime()
	{
        // When the base starts at 4 and the first range starts at 1, the lane reports 1.
        return Math.min(super.getStartTime(), getCompositionRanges().getStart());
    }
	
	/**
	 * Reveal the take ranges as they contribute to what is displayed
	 */
	@Override
    protected double getEndTime()
	{
        return Math.max(super.getEndTime(), getCompositionRanges().getEnd());
    }
	
	

	/**
	 * Each event is cast to ParameterSegment; without a current take lane the stream is empty.
	 */
	public Stream getCurrentTakeEvents() {
		final NoteAutomationLane ease = getCurrentTake();
		if (ease != null) {
			return ease.events().map(ParameterSegment.class::cast);
		}
		return Stream.empty();
	}

	/**
	 * Hands the acceptor the start, counted from the origin, of each event of the current take
	 * that lies between start and end and that the filter accepts, leaving out the first skip of
	 * them: latest first for BY_LANES_REVERSE_TIME, else in start order. The clip is the one whose
	 * take lane this is.
	 */
	public void collectEvents(final double start, final double end, final double origin, final int skip,
			final EventOrder order, final AudioClip2 clip, final EventFilter filter, final DoubleConsumer acceptor)
	{
		// Events are selected by overlap with start–end, not containment, and filter must be
		// non-null. For events starting at 1, 3 and 5 with origin 1 and skip 1, start order yields
		// 2 and 4, while reverse order yields 2 and 0.
		assert (Asserts.precondition(clip == null || clip.getTakeLane() == this));
		final TimeBounds range = new TimeBounds(start, end);
		Comparator<ParameterSegment> byStart = Comparator.comparingDouble(event -> event.getBounds().getStart());
		if (order == EventOrder.BY_LANES_REVERSE_TIME) {
			byStart = byStart.reversed();
		}
		((Stream<ParameterSegment>) getCurrentTakeEvents())
			.filter(event -> event.getBounds().overlaps(range) && filter.accepts(event))
			.sorted(byStart)
			.skip(skip)
			.forEach(event -> acceptor.accept(event.getBounds().getStart() - origin));
	}

	
	@Override
	public Stream getTakeStream() {
		return getCompositionRanges().getRanges().stream();
	}
	
	@Override
	public Stream getNonTakeEvents() {
		// Yields the current take's events that overlap no composition range; the range list is
		// read once, when the stream is built.
		final List<CompRange> dr = getCompositionRanges().getRanges();
		return getCurrentTakeEvents().filter((Predicate<ParameterSegment>) go -> {
			for(final CompRange d: dr) {
				if (go.getBounds().overlaps(d.getBounds())) {
					return false;
				}
			}
			return true;
		});
	}

	@Override
	protected void selectTakeEvent(ModelObject newParent) {
		// Ignored during an update or a batch, when there are no ranges, and for a null parent.
		// The parent is used when it is itself a segment; otherwise its nearest segment ancestor
		// is used, and that must still be attached.
		if (updating || batchMode) {
			return;
		}
		if (getCompositionRanges().getRangeCount() == 0) {
			return;
		}
		if (newParent == null) {
			return;
		}
		
		final ParameterSegment go = newParent instanceof ParameterSegment ? 
				(ParameterSegment) newParent
				: newParent.findAncestor(ParameterSegment.class);
		if (go == null || go.isDetached()) {
			return;
		}
		removeOverlappingTakes(go);
	}

	@Override
	public void validateTakes() throws InvariantFailedException {
		super.validateTakes();
		assert (Asserts.invariant(checkInvariants()));
	}


	/**
	 * Collects the overlapping ranges now and removes them later. By then a range may already be
	 * gone, so each one is checked first, and suppressUpdates keeps the removals from requesting
	 * updates or cleanups through onPropertyChanged.
	 */
	private void removeOverlappingTakes(final ParameterSegment go) {
		List<CompRange> overlappingTakes = null;
		for (final CompRange d: getCompositionRanges().getRanges()) {
			if (d.getBounds().overlaps(go.getBounds())) {
				if (overlappingTakes == null) {
					overlappingTakes = new ArrayList<>(4);
				}
				overlappingTakes.add(d);
			}
		}
		if (overlappingTakes != null) {
			final List<CompRange> fOverlappingTakes = overlappingTakes;
			Workspace.runLater(this, () -> {
				suppressUpdates = true;
				for (final CompRange d: fOverlappingTakes) {
					if (getCompositionRanges().getRanges().contains(d)) {
						getCompositionRanges().remove((Breakpoint3) d, true);
					}
				}
				suppressUpdates = false;
			}, false);
		}
	}

	/**
	 * The pending state is cleared before anything else, so even an early return while undo or
	 * redo is performing leaves requestUpdate free to queue a new run.
	 */
	public void updateComposition(final Interval bounds) {
		updatePending = false;
		pendingBounds = null;
		
		final EmptyRegion lr = getCompositionRanges();
		final UndoHistory t = UndoHistory.historyOf((HierarchyNode) this);
		if (t != null && t.isPerforming()) {
			return;
		}
		// While this is set, requestUpdate ignores the property changes this run makes itself.
		this.updating = true;
		beginUndo("Update Composition");

		final NoteAutomationLane events = getTakeClip(true);
        if (bounds != null) {
            events.addRange(bounds.getStart(), bounds.getEnd());
        }
		addTakeRanges(lr, events);
		
		getCompositionClip();
		
		refreshTakeEvents(false);
		commitUndo();
		this.updating = false;
	}

	
	/**
	 * Exactly touching ranges merge: 0–2, 2–5 and 7–9 become 0–5 and 7–9, because i jumps to the
	 * last merged range and the outer ++i moves past it.
	 */
	private void addTakeRanges(final EmptyRegion loops, final NoteAutomationLane events) {
		final int ll = loops.getRangeCount();
		for (int i = 0; i < ll; ++i) {
			final CompRange r = loops.getRange(i);
			final double cs = r.getStart();
			double ce = r.getEnd();
			
			// Merge directly adjacent ranges into one
			for (int j = i + 1; j < ll; ++j) {
				final CompRange or = loops.getRange(j);
				if (or.getStart() == ce) {
					ce = or.getEnd();
					i = j;
				}
			}
			events.addRange(cs, ce);
		}
	}

	/**
	 * With resetVisuals set, the lane is cleared first; if there are no edits and no range's slot
	 * clip has events, it stays cleared. Otherwise each range with a slot adds its clip's events
	 * between the range start and end, shifted by offset; a range without a slot adds an empty
	 * range only when not resetting.
	 */
	private void refreshTakeEvents(boolean resetVisuals) {
		final double cf = Workspace.getPreferences().getCrossfadeLength();
		final NoteAutomationLane events = getTakeClip(true);
		if (resetVisuals) {
			events.clear();
		}
		
		if (resetVisuals && getCompositionRanges().getEditCount() == 0) {
			final AtomicBoolean hasContent = new AtomicBoolean(false);
			getCompositionRanges().forEachRange(r -> {
				final TakeSlot slot = r.getSlot();
				if (slot != null) {
					final Callback2 clip = slot.getClip();
					if (clip != null) {
						final EventList newClipEvents = clip.getEvents(0, 0, false);
						if (newClipEvents != null && newClipEvents.getCount() > 0) {
							hasContent.set(true);
						}
					}
				}
			});
			if (!hasContent.get()) {
				return;
			}
		}
		getCompositionRanges().forEachRange(r -> {
			final double ct = r.getStart();
			final double ce = r.getEnd();
			final double fCf = r.getGain();
            final TakeSlot slot = r.getSlot();
            if (slot != null) {
    			// The time shift from a take 
    			final double offset = ct - r.getOffset() + r.getSlot().getClipStart() - r.getSlot().getPlayStart();
            	final Callback2 clip = slot.getClip();
            	if (clip == null) {
            		return;
            	}
				final EventList newClipEvents = clip.getEvents(0, 0, false);
				if (newClipEvents == null) {
					return;
				}

                final Consumer consumer = (Consumer<ParameterSegment>) go -> {
                    // Outside a reset, segments that begin exactly at the range start get a
                    // fade-in of -cf, and those that end exactly at the range end get a fade-out
                    // of cf, both at the default shape and level 1.
                    if (!resetVisuals) {
                        if (ct == go.getStart()) {
                            go.setFadeIn(-cf);
                            go.setFadeInShape(FadeShape.DEFAULT);
                            go.setFadeInLevel(1.0);
                        }
                        if (ce == go.getEnd()) {
                            go.setFadeOut(cf);
                            go.setFadeOutShape(FadeShape.DEFAULT);
                            go.setFadeOutLevel(1.0);
                        }
                    }
                    // A gain other than 1 scales the amplitude automation: an empty lane gets one
                    // point at 0 with the gain, while existing points are multiplied, so with gain
                    // 0.5 points at 1.0 and 0.8 become 0.5 and 0.4.
                    if (fCf != 1.0) {
                        final Handle c = go.getAutomation().getLane("amplitude", true);
                        if (c.getPoints().isEmpty()) {
                            c.addPoint(CurvePoint.create(0, fCf));
                        } else {
                            for (final Breakpoint2 b: c.getPoints()) {
                                final CurvePoint p = (CurvePoint) b;
                                p.setValue(p.getValue() * fCf);
                            }
                        }
                    }
                };
                if (resetVisuals) {
                    events.addEvents(ct, ce, newClipEvents, offset, consumer);
                } else {
                    events.addLaneEvents(ct, ce, (AbstractEventLane) newClipEvents, offset, consumer);
                }
            } else {
                if (!resetVisuals) {
                    events.addRange(ct, ce);
                }
            }
		});
	}
	
	@Override
    protected void addTrack(final Lane dc, final double insertAt)
	{
		// Contents held by lane takes or clip takes are never added as ordinary tracks.
		if (getTakeContents().contains(dc)) {
			return;
		}
		if (getClipTakeContents().contains(dc)) {
			return;
		}

		super.addTrack(dc, insertAt);
	}
	
	

	@Override
    protected void removeTrack(final Lane dc, final double time)
	{
		// In the same way, contents held by takes are never removed as ordinary tracks.
		if (getTakeContents().contains(dc)) {
			return;
		}
		if (getClipTakeContents().contains(dc)) {
			return;
		}
		super.removeTrack(dc, time);
	}

	@Override
	protected void onPropertyChanged(final Object property, final Object prevValue, final ModelObject newParent) {
		super.onPropertyChanged(property, prevValue, newParent);
		// A bounds change passes its previous value to requestUpdate and a ranges change schedules
		// a cleanup, unless suppressUpdates is set.
		if (property == boundsProperty && !suppressUpdates) {
			requestUpdate(prevValue);
		}
		if (property == rangesProperty && !suppressUpdates) {
			scheduleCleanup();
        }
	}
	
    /**
     * Interval values are merged into pendingBounds with union, and any other value queues the
     * update without adding bounds. Only one run is queued at a time; if runLater does not queue
     * it, the flag is reset so the next request tries again. The queued lambda reads pendingBounds
     * when it runs, so bounds merged in the meantime are included.
     */
    public void requestUpdate(final Object type)
	{
		if (updating) {
			return;
		}
		final UndoHistory t = UndoHistory.historyOf((HierarchyNode) this);
		if (t != null && t.isPerforming()) {
			return;
		}
		if (type instanceof Interval) {
			final Interval bounds = (Interval) type;
			if (pendingBounds == null) {
				pendingBounds = bounds;
			} else {
				pendingBounds = pendingBounds.union(bounds);
			}

		}
		if (!updatePending) {
			updatePending = true;
			
			if (!Workspace.runLater(this, () -> updateComposition(pendingBounds), false)) {
				updatePending = false;
			}
		}
	}
	
    /**
     * cleanupPending makes a burst of range changes lead to a single deferred runCleanup.
     */
    public void scheduleCleanup()
    {
        if (!cleanupPending) {
            cleanupPending = true;
            runDeferred(this::runCleanup);
        }
    }

    protected void runCleanup()
	{
    	// The flag is cleared before the rebuild, so changes the rebuild makes can schedule a
    	// further cleanup.
    	cleanupPending = false;
		ReferenceChecker.beginTracking();
    	refreshTakeEvents(true);
        ReferenceChecker.endTracking();
    }
    
    /**
     * Updates are suppressed during the loop so each removal does not schedule its own cleanup;
     * one cleanup follows, inside the same undo step.
     */
    public void deleteTakes(final List<Take> scores) {
        beginUndo("Delete Take");
        suppressUpdates = true;
        for (final Take score: scores) {
            removeTake(score, true);
        }
        suppressUpdates = false;
        scheduleCleanup();
        commitUndo();
    }
    
    /**
     * Nothing happens without events or with one segment or fewer. With width 4 and 3 segments on
     * "Vox", two takes sharing the source content are made with position arguments 4 and 8 and
     * named "[2/3] Vox" and "[3/3] Vox", and the source becomes "[1/3] Vox".
     */
    public void foldToTakes(final Take score, 
    		final double segmentWidth)
    {
    	final NoteAutomationLane amplitude = score.getEvents(false);
    	if (amplitude == null) {
    		return;
    	}
    	
    	final int segmentCount = amplitude.countSegments(segmentWidth);
    	if (segmentCount <= 1) {
    		return;
    	}
        beginUndo("Fold to Takes");
        
        score.setLoopLength(segmentWidth);
        final int sourceIndex = indexOfTake((TakeReference) score);
        final Callback2 clipTemplate = score.getContent();
        for (int i = 1; i < segmentCount; ++i) {
	        final Take snippet = Take.create(0.0, i * segmentWidth, 
	        		segmentWidth, clipTemplate);
	        snippet.setIndex(getNextTakeIndex(false));
        	snippet.setName(formatTakeName(score, segmentCount, i));
        	insertTake(snippet, sourceIndex);
        }
        // The rename comes after the loop so that every snippet name is built from the source's
        // unchanged name.
        score.setName(formatTakeName(score, segmentCount, 0));
        commitUndo();
    }

	private String formatTakeName(final Take score, final int segmentCount, final int index) {
		return "[" + (index + 1) + "/" + segmentCount +"] " + score.getName();
	}
	
	/**
	 * Returns one past the highest index, not a count: indices 0 and 3 give 4, and no takes give
	 * 0.
	 */
	public int getNextTakeIndex(final boolean includeClips) {
		int maxIndex = 0;
		for (final Take s: getTakes()) {
			maxIndex = Math.max(maxIndex, s.getIndex() + 1);
		}
		
		if (includeClips) {
			for (final Take s: getClipTakes()) {
				maxIndex = Math.max(maxIndex, s.getIndex() + 1);
				
			}
		}
		return maxIndex;
	}

	@Override
	public void refreshLayout()
	{
    	super.refreshLayout();
		invalidateTakes();
	}
	
	@Override
	public void onTakeAdded(final Take take, final boolean clipTrack) {
		super.onTakeAdded(take, clipTrack);
		// Drops clip-take contents that no clip take uses any longer.
		removeOrphanTakeRanges();
	}
	
	private void removeOrphanTakeLanes() {
		// Contents left in the set after removing each take's content are used by no take and are
		// removed with undo.
		final Set<Callback2> trackSet = new HashSet<>(getTakeContents());
		for (final Take s: getTakes()) {
			trackSet.remove(s.getContent());
		}
		for (final Callback2 c: trackSet) {
			removeTakeContent(c, true);
		}
	}
	
	private void removeOrphanTakeRanges() {
		final Set<Callback2> clipSet = new HashSet<>(getClipTakeContents());
		for (final Take s: getClipTakes()) {
			clipSet.remove(s.getContent());
		}
		for (final Callback2 c: clipSet) {
			removeClipTakeContent(c, true);
		}
	}

	@Override
	public void moveTakeLane(final NumericParameterAccess track, final int insertIndex) {
		final PendingAction transaction = new NoteEventDispatcher(this);
		final String description = Messages.get("take_lane.operations.move_take_lane");
		// The takes are copied before the move so IndexMapping can map insertIndex against the
		// list as it stood. When the take sits before the target, the target drops by one because
		// removing the take shifts later items up: a take at 1 moved to 4 lands at 3.
		final List<Take> items = new ArrayList<>(getTakes()); 
		if (transaction.begin(this, description)) {
			final Take range = (Take) track;
			int targetIndex = indexOfTake((TakeReference) range);
			int adjustedInsertIndex = IndexMapping.toTargetIndex(insertIndex, items, getTakes());
			if (targetIndex < adjustedInsertIndex) {
				--adjustedInsertIndex;
			}
			ReferenceChecker.beginTracking(this);
	        removeTakeAt(range, targetIndex, false);
	        placeTake(range, adjustedInsertIndex);
			ReferenceChecker.endTracking(this);
			transaction.commit();
		}
	}
	
	 /**
	  * Checks both directions for lane and clip takes and returns true so it can itself sit inside
	  * an assert; it therefore runs only with assertions enabled.
	  */
	 private boolean checkInvariants() {
		for (final Take range: getTakes()) {
			assert (Asserts.invariant(getTakeContents().contains(range.getContent())));
		}
		for (final Take range: getClipTakes()) {
			assert (Asserts.invariant(getClipTakeContents().contains(range.getContent())));
		}
		for (final Callback2 lane: getTakeContents()) {
			assert (Asserts.invariant(getTakes().stream().anyMatch(r -> r.getContent() == lane)));
		}
		for (final Callback2 lane: getClipTakeContents()) {
			assert (Asserts.invariant(getClipTakes().stream().anyMatch(r -> r.getContent() == lane)));
		}
		
		return true;
	}

	@Override
	public EventSource getEventSource()
	{
		// The source is the current take's events lane, which is null when there is none.
		return getCurrentTake();
	}

	/** The colour the lane's take ranges are drawn in. */
	public Color getColor()
	{
		return color;
	}

	public void setColor(final Color color)
	{
		this.color = color;
	}

	private Color color = Color.HIGHLIGHT;

	/**
	 * Set while an updateComposition run is queued; pendingBounds holds the union of the bounds
	 * changed since then.
	 */
	private boolean updatePending;
    /**
     * Set while a runCleanup is queued.
     */
    private boolean cleanupPending;
	private Interval pendingBounds;
	/**
	 * Set while updateComposition runs.
	 */
	protected boolean updating;
	/**
	 * While set, bounds and range changes neither request updates nor schedule cleanups.
	 */
	protected boolean suppressUpdates;
	private boolean batchMode;
}
