/*
 * Provides the base time-range edit behaviour for a selection of event items. It finds the project
 * that owns the items and reduces them to a set of distinct lanes. It then runs each edit on those
 * lanes through the project's deferred or pending-action calls, labelled with the kind of events,
 * so each becomes one undoable step. Each edit is gated by a can… predicate; most return false
 * here and their apply methods do nothing, so subclasses turn them on. Split, stretch, reset-fades
 * and auto-fade walk the lanes' events between two times and treat equal times as a single point.
 * Several fade checks depend on supportsFades through isVisible, isSelectable and isExpanded,
 * which are all false in this base.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.FadePreferences;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractClipEditAction extends AbstractSelectionBehavior implements ClipEditHandler
{
	/**
	 * Ordered only when time is strictly after anchor, so an empty range where time equals anchor
	 * fails.
	 */
	public boolean isRangeOrdered(final List item, final double anchor, final double time) {
		return time > anchor;
	}

	public boolean isValidRange(final List items, final double t1, final double t2) {
		return true;
	}

	public abstract void applyCore(final List item, final double anchor, final double end);

	/**
	 * The ordering check runs first and short-circuits: start 4.0 and end 2.0 fail without
	 * isValidRange being called.
	 */
	public boolean canApply(final List items, final double start, final double end) {
		return this.isRangeOrdered(items, start, end) && this.isValidRange(items, start, end);
	}

	/**
	 * applyCore runs at once on the items; the deferred range edit is then queued under the
	 * COMBINED label style.
	 */
	public void applyToAll(final List items, final double t1, final double t2) {
		this.applyCore(items, t1, t2);
		this.applyEditWithUndo(items, t1, t2, EditLabelStyles.COMBINED);
	}

	/**
	 * Final, so every simple edit goes through the same project lookup and deferral path.
	 */
	public final void applyEdit(final List items, final double anchor, final double end) {
		this.applyEditWithUndo(items, anchor, end, EditLabelStyles.SIMPLE);
	}

	protected final void applyEditWithUndo(final List items, final double anchor, final double end,
		final UndoLabelStyle undoType) {
		final Project2 project = firstEntry(items);
		assert Invariants.check(project != null);
		// With no items, or items outside a project, nothing is queued and no error is raised once
		// assertions are off.
		if (project == null) {
			return;
		}
		// The label is computed now from the items, while the edit itself is handed to the project
		// to run later, holding the same list, anchor and end.
		project.deferAction(this.getSelectionTextFor(items, undoType),
			(Runnable) (() -> this.applyEditTo(project, items, anchor, end)));
	}

	/**
	 * The project the items belong to, found from their first entry; null for no items or when the
	 * first entry is outside a project.
	 */
	protected Project2 firstEntry(final Collection items) {
		// Null or empty input yields null, which the edit and split entry points treat as nothing
		// to do.
		if (items == null || items.isEmpty()) {
			return null;
		}
		// Only the first item is examined; later items are not checked against it.
		final Object first = items.iterator().next();
		if (first instanceof Project2) {
			return (Project2) first;
		}
		// Any other object, or one with no project ancestor, yields null.
		return first instanceof ModelObject ? ((ModelObject) first).findAncestor(Project2.class) : null;
	}

	/**
	 * The project of the items the value holds (a collection of them, or one item), as
	 * {@link #firstEntry(Collection)} finds it.
	 */
	public Project2 findProject(final Object value) {
		// A value that is not a collection, including null, is wrapped in a one-element list. A
		// null entry is not a ModelObject, so it yields null.
		return this.firstEntry(value instanceof Collection ? (Collection) value : java.util.Collections.singletonList(value));
	}

	protected void applyEditTo(final Project2 document, final List items, final double anchor, final double end) {
		assert Invariants.check(document == firstEntry(items));
		// The range is applied to each distinct lane the items lie on, not to the items
		// themselves.
		ClipRangeUtil.applyRange(document, this.getTracksSet(items), anchor, end);
	}

	public void splitRange(final Collection collection, final double start, final double end,
		final ActionContext state) {
		// Without a project no split is queued, so neither the lanes nor the time selection
		// change.
		final Project2 project = firstEntry(collection);
		if (project != null) {
			project.deferAction(this.getSelectionTextFor(collection, RangeLabelStyles.DEFAULT),
				(Runnable) (() -> this.splitTracks(collection, start, end, state)));
		}
	}

	protected void splitTracks(final Collection collection, final double start, final double end,
		final ActionContext state) {
		// One curve-shape selection is shared by all lanes, and each lane adds its own in-range
		// events to it.
		final EventSelection selection = state.getCurveShape();
		for (final AbstractEventLane track : (Set<AbstractEventLane>) this.getTracksSet(collection)) {
			// Both cut points are made before the events between them are gathered, so the
			// gathered events lie between the two cuts.
			track.splitAt(start, start, null, null, null);
			// A point range, where end equals start, gets a single cut and selects no events.
			if (end != start) {
				track.splitAt(end, end, null, null, null);
				track.updateSelection((CurveShape) selection, track.getEventsInRange(start, end), true);
				selection.setRange(start, end);
			}
		}
		// The time selection is set after the lanes are handled, even when no lane was found.
		state.getTimeSelection().setStart(start);
		state.getTimeSelection().setEnd(end);
	}

	/**
	 * Reset, stretch and consolidate are off at this level: each check returns false and each
	 * matching action does nothing.
	 */
	public boolean canReset(final List items, final double t1, final double t2) {
		return false;
	}

	public void resetRange(final List items, final double anchor, final double end) {
	}

	public boolean canStretchRange(final List items, final double t1, final double t2) {
		return false;
	}

	public void stretchRange(final List items, final double scale, final double beatAnchor) {
	}

	public boolean canConsolidate(final List items, final double t1, final double t2) {
		return false;
	}

	public void consolidateRange(final List items, final double t1, final double t2) {
	}

	public RangeOperation createRangeOperation(final List items, final double start, final double end,
		final RangeOperationHost host) {
		// This level has no range operation, so every call throws.
		throw new IllegalStateException();
	}

	public boolean supportsAutomation() {
		return false;
	}

	@Override
	public boolean isStretchable() {
		return false;
	}

	public boolean canEditCollection(final Collection collection, final double beatAnchor, final double duration) {
		return false;
	}

	public RangeEditResult editCollection(final Collection collection, final double position, final double duration,
		final EditOrientation orientation, final EditChange change) {
		// Callers must check canEditCollection first. It is false here, and the method returns
		// null.
		assert Invariants.check(this.canEditCollection(collection, position, duration));
		return null;
	}

	public abstract PluginSlot createInsertion(final List items, final double start, final double end,
		final ModelObject item, final double offset);

	/**
	 * The undo label of an edit of the items: the name of the kind of events they are, as the
	 * action labels above name them.
	 */
	protected String getSelectionTextFor(final Collection items, final UndoLabelStyle style) {
		return EventListUtils.eventTypeName(items);
	}

	/** The undo label of an edit of the items in the given style. */
	public String describeAction(final List items, final UndoLabelStyle style) {
		return this.getSelectionTextFor(items, style);
	}

	public String describeAction(final List items) {
		// The label is the translated consolidate name, a space, then the event type name of the
		// items.
		return Strings.translate("action.Consolidate.name") + " " + EventListUtils.eventTypeName(items);
	}

	@Override
	public boolean supportsFades() {
		return false;
	}

	public boolean canFadeOutRange(final List items, final double t1, final double duration) {
		// True only when duration exceeds t1; visibility and the items are not consulted.
		return duration > t1;
	}

	public abstract void applyWithState(final List items, final double start, final double end,
		final TimeSelectionModel selection);

	public boolean canFadeInRange(final List items, final double t, final double dt) {
		// isVisible follows supportsFades, so in this base the result is false whatever the range.
		return this.isVisible() && !items.isEmpty() && dt > t;
	}

	public boolean canFadeOutRangeSelected(final List items, final double t, final double dt) {
		return this.isVisible() && !items.isEmpty() && dt > t;
	}

	public boolean canFadeNonEmpty(final List items, final double t1, final double t2) {
		return this.isVisible() && !items.isEmpty();
	}

	public boolean canFadeAllRange(final List items, final double t, final double dt) {
		// Same shape as the checks above, but gated by isExpanded; the next two are gated by
		// isSelectable and supportsAutomation.
		return this.isExpanded() && !items.isEmpty() && dt > t;
	}

	public boolean canFadeOutAllRange(final List items, final double t, final double dt) {
		return this.isSelectable() && !items.isEmpty() && dt > t;
	}

	public boolean canFadeAutomation(final List items, final double t, final double dt) {
		return this.supportsAutomation() && !items.isEmpty() && dt > t;
	}

	public void applyFadeState(final List items, final double t1, final double t2, final TimeSelectionModel state) {
	}

	public void applyFadeIn(final List items, final double t1, final double t2, final TimeSelectionModel state) {
	}

	public void applyFadeOut(final List items, final double t1, final double t2, final TimeSelectionModel state) {
	}

	public void applyStretchState(final List items, final double t1, final double t2, final TimeSelectionModel state) {
	}

	public void applyCrossfade(final List items, final double t1, final double t2, final TimeSelectionModel state) {
	}

	@Override
	public InsertionPoint2 getInsertionPoint(final ModelObject item, final SelectionTarget target,
		final boolean rawItem) {
		assert Invariants.check(item != null);
		assert Invariants.check(target != null);
		// The target must be a TimeSelectionModel; any other kind fails this cast.
		final TimeSelectionModel selection = (TimeSelectionModel) target;
		return this.getDescriptionFor(item, selection.getStart(), selection.getEnd(), rawItem, selection.getState());
	}

	public abstract InsertionPoint2 getDescriptionFor(final ModelObject item, final double anchor, final double end,
		final boolean rawItem, final ActionContext state);

	/**
	 * An item is selectable when its track exists and, where the target has an observer, that track
	 * is observed under the target's key. canSelect, isEditable and canApply are the same check under
	 * the names some subclasses override and call on super.
	 */
	@Override
	public boolean canSelectItem(final SelectionTarget target, final ModelObject item) {
		final ChannelTrack track = this.getTrack(item, target);
		// An item with no track is never selectable.
		if (track == null) {
			return false;
		}
		final ClipObserver4 observer = target.getObserver();
		if (observer != null) {
			final String key = target.getKey();
			assert Invariants.check(key != null);
			// With assertions off, a null key skips the observer and the item counts as
			// selectable.
			if (key != null) {
				return observer.matches(track, key);
			}
		}
		return true;
	}

	public boolean canSelect(final SelectionTarget target, final ModelObject item) {
		return this.canSelectItem(target, item);
	}

	public boolean isEditable(final SelectionTarget target, final ModelObject item) {
		return this.canSelectItem(target, item);
	}

	public boolean canApply(final SelectionTarget target, final ModelObject item) {
		return this.canSelectItem(target, item);
	}

	@Override
	public boolean isLocked() {
		return true;
	}

	@Override
	public boolean isHidden() {
		return true;
	}

	@Override
	public boolean isVisible() {
		// Visible, selectable and expanded all follow supportsFades, so a subclass that turns
		// fades on enables all three.
		return this.supportsFades();
	}

	@Override
	public boolean isSelectable() {
		return this.supportsFades();
	}

	@Override
	public boolean isExpanded() {
		return this.supportsFades();
	}

	@Override
	public boolean isReadOnly() {
		return true;
	}

	@Override
	public boolean canOverlap() {
		return false;
	}

	public boolean canApplyToCollection(final Collection collection, final double position, final double duration,
		final ActionContext state) {
		return false;
	}

	public void applyStretchToCollection(final Collection collection, final double position, final double duration,
		final double beatCount, final double originBeatCount, final StretchAnchorMode2 gridAnchor,
		final ActionContext state) {
		// Precondition: a non-empty collection that canApplyToCollection accepts. That check is
		// false in this base.
		assert Invariants.verify(!collection.isEmpty());
		assert Invariants.verify(this.canApplyToCollection(collection, position, duration, state));
		final Project2 document = firstEntry(collection);
		if (document == null) {
			return;
		}
		// The project is prepared before the pending action begins.
		document.prepareEdit();
		final PendingAction pending = new StretchPendingAction(this);
		// Nothing changes unless begin succeeds; the undo label comes from describeStretch.
		if (pending.begin(document, this.describeStretch(collection))) {
			final Set tracks = this.getTracksSet(collection);
			for (final AbstractEventLane track : (Set<AbstractEventLane>) tracks) {
				// Every lane is stretched with no item processor (a null agent).
				this.stretchClip(track, position, duration, beatCount, originBeatCount, gridAnchor, state,
					null);
			}
			if (state != null) {
				final TimeSelectionModel newstate = state.getTimeSelection();
				// Both selection edges are rescaled with the same beatCount and originBeatCount
				// pair as the events, so the selection follows them.
				newstate.setStart(MathUtil.rescale(position, beatCount, originBeatCount));
				newstate.setEnd(MathUtil.rescale(duration, beatCount, originBeatCount));
			}
			// The commit happens only after all lanes and the selection are updated.
			pending.commit();
		}
	}

	/**
	 * Applies the span from startTime to endTime to the tracks. The base writes no values of its
	 * own; it refreshes the owner's range over the span, as the subclasses do once at the end.
	 */
	protected void applyStretchTo(final Collection<TrackBase> tracks, final double startTime, final double endTime,
		final ActionContext state) {
		state.getOwner().updateRange(startTime, endTime);
	}

	protected String describeStretch(final Collection items) {
		return Strings.translate("action.stretch.name") + " " + EventListUtils.eventTypeName(items);
	}

	public void stretchCollection(final Collection item, final double anchor, final double t,
		final double beatCount, final double originBeatCount, final StretchAnchorMode2 gridAnchor,
		final ActionContext state) {
		final Project2 document = firstEntry(item);
		// If an item-processor operation is already active, it receives the new counts and no
		// second operation is started.
		final Object current = document.getActiveOperation();
		if (current instanceof AbstractItemProcessor) {
			((AbstractItemProcessor) current).updateStretch(beatCount, originBeatCount);
			return;
		}
		// createStretchHandler returns null in this base, so a subclass supplies the handler that
		// startOperation receives.
		document.startOperation(this.createStretchHandler(item, anchor, t, beatCount, originBeatCount, gridAnchor,
			state));
	}

	protected AbstractItemProcessor createStretchHandler(final Collection collection, final double position,
		final double duration, final double beatCount, final double originBeatCount,
		final StretchAnchorMode2 gridAnchor, final ActionContext state) {
		return null;
	}

	public void stretchClip(final AbstractEventLane track, final double anchor, final double t,
		final double beatCount, final double originBeatCount, final StretchAnchorMode2 gridAnchor,
		final ActionContext action, final AbstractItemProcessor agent) {
		// Only the events the lane returns between anchor and t are moved. Each new time is its
		// rescaled start passed through normalizeTime.
		for (final Breakpoint3 breakpoint : (List<Breakpoint3>) track.getEventsInRange(anchor, t)) {
			breakpoint.setTime(MathUtil.normalizeTime(
				MathUtil.rescale(breakpoint.getStart(), beatCount, originBeatCount)));
		}
	}

	/** An item joined the selection; a behaviour that keeps its own picks adds it there. */
	protected void onItemAdded(final SelectionTarget selection, final ModelObject item) {
	}

	/** An item left the selection; a behaviour that keeps its own picks drops it there. */
	protected void onItemRemoved(final SelectionTarget selection, final ModelObject item) {
	}

	/**
	 * Activation resets the curve-shape selection in the target's state, so the target must be a
	 * TimeSelectionModel.
	 */
	@Override
	public void onActivate(final SelectionTarget state) {
		((TimeSelectionModel) state).getState().getCurveShape().reset();
	}

	public void collectClips(final Collection collection, final double first, final double last,
		final Collection dst) {
		for (final AbstractEventLane track : (Set<AbstractEventLane>) this.getTracksSet(collection)) {
			// Events are appended to dst; whether repeats collapse depends on the collection
			// passed in.
			dst.addAll(track.getEventsInRange(first, last));
		}
	}

	public Set getTracksSet(final Collection collection) {
		// Several items on the same lane collapse into one entry of this set.
		final Set uniqueTrackSet = new HashSet(collection.size());
		this.collectTargets(collection, uniqueTrackSet, TrackFilters.defaultFilter());
		return uniqueTrackSet;
	}

	// TrackNoteTimeSelection2 collects its tracks as filterNotes over typed collections, which can't
	// override collectTargets; the two hand on to each other, so a subclass implements one of them.
	@Override
	public void collectTargets(final Collection collection, final Set result, final Filter filter) {
		this.filterNotes(collection, result, filter);
	}

	public void filterNotes(final Collection<TrackBase> items, final Set<TrackBase> result, final Filter filter) {
		this.collectTargets(items, result, filter);
	}

	public Set getClipsSet(final Collection collection) {
		final Set set = new HashSet();
		this.collectResolved(collection, set);
		return set;
	}

	protected void collectResolved(final Collection collection, final Set dst) {
		for (final Object obj : collection) {
			// Every element must be a ModelObject; items that resolve to null are left out.
			final ModelObject item = this.resolveTarget((ModelObject) obj);
			if (item != null) {
				dst.add(item);
			}
		}
	}

	public abstract ModelObject resolveTarget(final ModelObject item);

	/** A change concerns this edit when it is a change of an item the edit resolves to a target. */
	@Override
	public boolean matchesChange(final ModelChange modelChange, final ModelObject modelObject) {
		// Null items and items that resolve to no target are ignored.
		return modelObject != null && this.resolveTarget(modelObject) != null;
	}

	public void applyKeyEvents(final TimeSelectionModel model, final double position, final double duration) {
	}

	public boolean hasFadeClip(final List items, final double anchor, final double end,
		final TimeSelectionModel state) {
		// Returns true on the first fadeable lane. The range and state play no part here.
		for (final AbstractEventLane track : (Set<AbstractEventLane>) this.getTracksSet(items)) {
			if (this.isFadeable(track)) {
				return true;
			}
		}
		return false;
	}

	public void resetFades(final List items, final double anchor, final double end, final TimeSelectionModel state) {
		final Set tracks = this.getTracksSet(items);
		final PendingAction pending = new ResetFadesPendingAction(this, tracks);
		// Lanes are reset only if the pending action starts on the items' project; the label is
		// fixed text.
		if (pending.begin(firstEntry(items), "Reset Fades")) {
			for (final AbstractEventLane track : (Set<AbstractEventLane>) tracks) {
				this.resetFadeOnClip(track, anchor, end);
			}
			pending.commit();
		}
	}

	protected void resetFadeOnClip(final AbstractEventLane track, final double anchor, final double end) {
		if (!this.isFadeable(track)) {
			return;
		}
		// Point case: only the event at the anchor is touched.
		if (end == anchor) {
			final Object item = track.getEventAt(anchor);
			if (item instanceof StretchableEvent) {
				final StretchableEvent clip = (StretchableEvent) item;
				// The fade-in is cleared when the anchor lies within it, and a negative fade-in
				// counts as zero length: start 10, fade-in 2, anchor 11 gives 12 ≥ 11, so it is
				// cleared.
				if (clip.getStart() + Math.max(clip.getFadeIn(), 0.0) >= anchor) {
					// A negative fade-in on a clip that starts exactly at the anchor is the second
					// half of a crossfade with the previous clip, so that clip's fade-out is
					// cleared too.
					if (clip.getStart() == anchor && clip.getFadeIn() < 0.0) {
						final StretchableEvent previous = clip.getPrevious(false);
						if (previous != null) {
							previous.setFadeOut(0.0);
						}
					}
					clip.setFadeIn(0.0);
				}
				// The fade-out is cleared when the anchor lies after its start: end 20, fade-out
				// 3, anchor 18 gives 17 < 18. A following clip with a negative fade-in is the
				// other half and is cleared as well.
				if (clip.getEnd() - clip.getFadeOut() < anchor) {
					final StretchableEvent next = clip.getNext(false);
					if (next != null && next.getFadeIn() < 0.0) {
						next.setFadeIn(0.0);
					}
					clip.setFadeOut(0.0);
				}
			}
		} else {
			// Range case: only stretchable events inside the range are considered.
			final List items = ListFilters.ofType(track.getEventsInRange(anchor, end), StretchableEvent.class);
			if (!items.isEmpty()) {
				for (final StretchableEvent item2 : (List<StretchableEvent>) items) {
					// Fade-ins are cleared only on clips that start inside the range, and
					// fade-outs only on clips that end inside it.
					if (item2.getStart() >= anchor) {
						item2.setFadeIn(0.0);
					}
					if (item2.getEnd() <= end) {
						item2.setFadeOut(0.0);
						// A clip that ends exactly at the range end may be crossfading into the
						// next clip, whose negative fade-in is then cleared.
						if (item2.getEnd() == end) {
							final StretchableEvent item3 = item2.getNext(false);
							if (item3 != null && item3.getFadeIn() < 0.0) {
								item3.setFadeIn(0.0);
							}
						}
					}
				}
			}
		}
	}

	public void autoFade(final List items, final double anchor, final double end, final TimeSelectionModel state) {
		final Set tracks = this.getTracksSet(items);
		final PendingAction pending = new AutoFadePendingAction(this, tracks);
		if (pending.begin(firstEntry(items), "Auto-Fade")) {
			for (final AbstractEventLane track : (Set<AbstractEventLane>) tracks) {
				this.autoFadeClip(track, anchor, end);
			}
			pending.commit();
		}
	}

	protected void autoFadeClip(final AbstractEventLane track, final double anchor, final double end) {
		if (!this.isFadeable(track)) {
			return;
		}
		// The default fade length is read once per lane.
		final double fadeTime = FadePreferences.getInstance().getDefaultFadeTime();
		List items;
		// A range uses the events inside it; a point uses the events at the anchor.
		if (end != anchor) {
			items = track.getEventsInRange(anchor, end);
		} else {
			items = track.getEventsAt(anchor);
		}
		final List clips = ListFilters.ofType(items, StretchableEvent.class);
		// Holds the previous clip in list order, so abutting clips can be joined into a crossfade.
		StretchableEvent last = null;
		for (final StretchableEvent item : (List<StretchableEvent>) clips) {
			final double s0 = item.getStart();
			final double s2 = item.getEnd();
			final double bend = 1.0;
			final CurveType btype = CurveTypes.STANDARD;
			// Only clips that start inside the range get a fade-in.
			if (s0 >= anchor) {
				// Adjacent clips crossing the range boundary get a crossfade instead of separate fades
				if (last != null && last.getEnd() == s0 && (last.getStart() < anchor || s2 > end)) {
					double fadeOut;
					// Example: anchor 4, end 10, previous clip 2–6, this clip 6–8. The fade-out is
					// 6−4 = 2, the previous clip fades out over 2, and this clip gets fade-in −2.
					if (s2 <= end) {
						fadeOut = s0 - anchor;
					} else {
						// Example: anchor 4, end 10, previous clip 5–6, this clip 6–12. The
						// fade-out is 10−5 = 5, this clip's start moves to 10 and the previous
						// clip's end moves to 10.
						fadeOut = end - Math.max(anchor, last.getStart());
						item.moveStart(end, true, track.getGrid(), s0, 0);
						last.setEnd(end);
					}
					last.setFadeOut(fadeOut);
					last.setFadeOutBend(bend);
					last.setFadeOutCurve(btype);
					// The negative fade-in marks this clip as the second half of the crossfade.
					item.setFadeIn(-fadeOut);
					item.setFadeInBend(bend);
					item.setFadeInCurve(btype);
				} else if (s2 <= end) {
					// A clip wholly inside the range fades in over the default fade length.
					item.applyFadeInTime(fadeTime);
					item.setFadeInBend(bend);
					item.setFadeInCurve(btype);
				} else {
					// A clip that starts in the range but ends past it fades in up to the range
					// end: start 7, end 10 gives 3.
					item.setFadeIn(end - s0);
					item.setFadeInBend(bend);
					item.setFadeInCurve(btype);
				}
			}
			// Only clips that end inside the range get a fade-out; a clip wholly inside gets the
			// default length.
			if (s2 <= end) {
				if (s0 >= anchor) {
					item.applyFadeOutTime(fadeTime);
					item.setFadeOutBend(bend);
					item.setFadeOutCurve(btype);
				} else {
					// A clip that starts before the anchor fades out from the anchor to its end:
					// anchor 4, end 9 gives 5. A next clip with a negative fade-in is matched to
					// this length.
					item.setFadeOut(s2 - anchor);
					item.setFadeOutBend(bend);
					item.setFadeOutCurve(btype);
					final StretchableEvent next = item.getNext(false);
					if (next != null && next.getFadeIn() < 0.0) {
						next.setFadeIn(-item.getFadeOut());
						next.setFadeInBend(bend);
						next.setFadeInCurve(btype);
					}
				}
			}
			last = item;
		}
	}

	protected boolean isFadeable(final AbstractEventLane track) {
		// Fade-capable lanes always qualify, lane views qualify unless their track holds
		// instrument content, and every other lane is excluded.
		if (track instanceof FadeableLane) {
			return true;
		}
		if (track instanceof LaneView) {
			final TrackType type = ((LaneView) track).getTrack().getContent().getContentType();
			return type != TrackType.INSTRUMENT;
		}
		return false;
	}

	public boolean canAutoFade(final Collection selection, final double anchor, final double end) {
		return false;
	}

	public void throwNotSupported(final Collection selection, final double start, final double end) {
		assert Invariants.check(this.canAutoFade(selection, start, end));
		// Every call throws. Callers must check canAutoFade first, and it is false in this base.
		throw new IllegalStateException();
	}
}
