/*
 * Implements the shared editing behaviour for tools that work on playable notes inside the note
 * clips of channel tracks; concrete tools supply the note kind through the abstract members. A
 * note is handled as a PointBuffer ref, which pairs a note with a loop index, and the ModelObject
 * overrides near the end cast to PointBuffer and forward to the typed methods. Each CurveShape
 * selection keeps a set of notes that is filled from its refs on first query and emptied whenever
 * a note is deselected. Duplicate, adjust and stretch group the refs by clip with
 * NoteTrackGrouping, turn timeline times into clip-local times and loop passes through the clip's
 * EngineEvents, edit the notes, and then select the refs that result.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.note.ClipNoteClipboard;
import com.drarovan.ramona.core.LayerConfigurator;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelPolicy;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AbstractNoteEditTool extends ClipEventAction {
	
	@Override
	public ActionContext resolveParameter(Collection collection, Project2 project2, String string) {
		return project2.findInstance(string).getActionContext();
	}
	
	@Override
	public PointBuffer makeNoteRef(Breakpoint3 breakpoint3, PointBuffer pointBuffer) {
		// The cast requires breakpoint3 to be an AbstractPlayableClip, and the new ref keeps the
		// loop index of the given ref, so a ref taken in one loop pass maps to the same pass of
		// the other note.
		AbstractPlayableClip abstractPlayableClip = (AbstractPlayableClip)breakpoint3;
		
		return abstractPlayableClip.createRef(pointBuffer.getIndex(), true);
	}
	
	@Override
	public double getStartTime(PointBuffer pointBuffer) {
		return pointBuffer.getStart();
	}
	
	@Override
	public double getEndTime(PointBuffer pointBuffer) {
		return pointBuffer.getEnd();
	}
	
	@Override
	public boolean containsNote(CurveShape curveShape, AbstractPlayableClip abstractPlayableClip) {
		// Precondition: the shape belongs to this tool and has a non-empty selection. An empty
		// notes set means the cache is not built yet; because set and curveShape.notes are the
		// same object, filling the cache also fills set before the lookup.
		assert AssertUtil.check(curveShape.getOwnerTool() == this);
		assert AssertUtil.check(curveShape.getSelectionSize() > 0);
		Set set = curveShape.notes;
		if (set.isEmpty()) {
			this.fillNoteSet(curveShape);
		}
		return set.contains(abstractPlayableClip);
	}
	
	private void fillNoteSet(CurveShape curveShape) {
		// Refs to one note at several loop indexes, for example note A at passes 0 and 1, collapse
		// to a single entry A because the target is a Set.
		assert AssertUtil.check(curveShape.notes.isEmpty());
		Iterator iterator = curveShape.getRefs().iterator();
		while (iterator.hasNext()) {
			PointBuffer pointBuffer = (PointBuffer)iterator.next();
			AbstractPlayableClip abstractPlayableClip = pointBuffer.getNote();
			curveShape.notes.add(abstractPlayableClip);
		}
	}
	
	protected void onNoteSelected(SelectionTarget selectionTarget, PointBuffer pointBuffer) {
		// Keeps the note cache in step with the selection: an empty cache is rebuilt from all
		// refs, otherwise only the new ref's note is added.
		super.onNoteRemoved(selectionTarget, pointBuffer);
		CurveShape curveShape = (CurveShape)selectionTarget;
		Set set = curveShape.notes;
		if (set.isEmpty()) {
			this.fillNoteSet(curveShape);
		} else {
			set.add(pointBuffer.getNote());
		}
	}
	
	protected void onNoteDeselected(SelectionTarget selectionTarget, PointBuffer pointBuffer) {
		// The whole cache is cleared instead of removing one note, so it stays correct when
		// another selected ref still points to the same note at a different loop index; the next
		// containsNote call rebuilds it.
		super.onNoteAdded(selectionTarget, pointBuffer);
		CurveShape curveShape = (CurveShape)selectionTarget;
		Set set = curveShape.notes;
		set.clear();
	}
	
	@Override
	protected boolean isTrackAllowed(NoteClip2 noteClip2) {
		// A clip with no track is rejected before the parent's checks run.
		if (noteClip2.getTrack() == null) {
			return false;
		}
		return super.isTrackAllowed(noteClip2);
	}
	
	@Override
	protected Res resultFor(AbstractPlayableClip abstractPlayableClip) {
		return (Res)abstractPlayableClip.getAncestor(ChannelTrack.class);
	}
	
	@Override
	public PositionValue findFirstNote(SelectionTarget selectionTarget) {
		// Walks the tracks in arrangement order and, within each track, the clips of its
		// arranger's origin in order. It returns a loop-index-0 ref to the first note of the first
		// accepted clip that has any notes. It returns null when there is no project or no such
		// note.
		Project2 project2 = selectionTarget.getProject();
		if (project2 != null) {
			Collection collection = project2.getDocument().getArrangement().getTracks();
			Iterator iterator = collection.iterator();
			while (iterator.hasNext()) {
				ChannelTrack channelTrack = (ChannelTrack)iterator.next();
				Collection collection2 = channelTrack.getArranger().getOrigin().getClips();
				Iterator iterator2 = collection2.iterator();
				while (iterator2.hasNext()) {
					NoteClip2 noteClip2 = (NoteClip2)iterator2.next();
					if (this.acceptsClip(noteClip2)) {
						EventTarget eventTarget = noteClip2.getParamContext();
						boolean bl = eventTarget.getNoteCount() > 0;
						if (bl) {
							return NotePosition.of(PointBuffer.create(eventTarget.getFirstNote(), 0, true));
						}
					}
				}
			}
		}
		return null;
	}
	
	protected boolean acceptsClip(NoteClip2 noteClip2) {
		// Hook that narrows the findFirstNote search; the default accepts every clip.
		return true;
	}

	/**
	 * Every ref this tool makes (makeNoteRef, findFirstNote, the selection and paste refs) is to
	 * the point's end, so the handle tests build theirs the same way and equal refs match.
	 */
	@Override
	public boolean usesEndPosition() {
		return true;
	}

	/*
	 * The note kind a tool edits (its second reading, given by every concrete tool): its id, the
	 * filter of its notes, the playables it takes, its selection tool, what its notes allow, and
	 * the new note events and clip templates of the kind.
	 */

	public abstract String getIdentifier();

	public abstract Filter getFilter();

	public abstract boolean acceptsPlayable(AbstractPlayableClip abstractPlayableClip);

	protected abstract AbstractSelectionTool createSelectionTool(AbstractCompingTrack abstractCompingTrack, AbstractPlayableClip abstractPlayableClip);

	public abstract boolean isEditable();

	public abstract boolean isSelectable();

	public abstract boolean isMovable();

	public abstract boolean isResizable();

	public abstract NoteEvent createNoteEvent(SelectionTarget selectionTarget, Project2 project2);

	public abstract ClipTemplate createClipTemplate(SelectionTarget selectionTarget, Project2 project2);

	/** The model context and the program the tool's defaults were applied in. */
	private ModelContext defaultsContext;

	private ProgramBootstrap defaultsProgram;

	/** The shared step of setting a tool up: it keeps the context and the program it works in. */
	protected void applyDefaults(final ModelContext context, final ProgramBootstrap program) {
		this.defaultsContext = context;
		this.defaultsProgram = program;
	}

	/** The step a tool type takes after the shared one: it joins the program's defaults, once. */
	protected void applyTypeDefaults(final ModelContext context, final ProgramBootstrap program) {
		if (!program.getDefaults().contains(this)) {
			program.getDefaults().add(this);
		}
	}

	/** The notes the tool edits are the playables of its kind. */
	@Override
	public boolean isNoteEditable(AbstractPlayableClip abstractPlayableClip) {
		return acceptsPlayable(abstractPlayableClip);
	}

	/** The selection model lets through what the filter of the tool's notes lets through. */
	@Override
	public EventFilter createSelectionModel() {
		// The bound receiver is evaluated here, so each call yields a new EventFilter tied to the
		// Filter that getFilter returned at that moment; the map and shift methods below call this
		// method each time.
		return getFilter()::accepts;
	}

	/** The notes of the clip that the tool may edit: those of its kind. */
	@Override
	public List getEditableEvents(AbstractCompingTrack abstractCompingTrack, NoteClip2 noteClip2) {
		List list = new ArrayList();
		// Entries that are not AbstractPlayableClip are skipped by the instanceof check, and the
		// clip's note order is kept.
		for (Object note : noteClip2.getParamContext().getNotes()) {
			if (note instanceof AbstractPlayableClip && acceptsPlayable((AbstractPlayableClip)note)) {
				list.add(note);
			}
		}
		return list;
	}

	/** The note policy is the edit (secondary) layer's bindings, applied to the policy. */
	protected void applyNotePolicy(ModelPolicy modelPolicy, LayerEvents layerEvents) {
		// The policy's apply method is adapted to LayerConfigurator, so the secondary layer's
		// bindings go straight into the policy; applyPolicy calls this after the parent's policy
		// step.
		configureSecondary((LayerConfigurator)modelPolicy::apply, layerEvents);
	}

	/** The action's id is the id of the note kind. */
	@Override
	public String getId() {
		return getIdentifier();
	}

	/**
	 * The project that holds the notes: found from the first note ref, or null for no notes.
	 */
	protected Project2 findProject(final Collection collection) {
		// Only the first ref is read, so callers pass refs that all come from one project.
		if (collection.isEmpty()) {
			return null;
		}
		return (Project2)((PointBuffer)collection.iterator().next()).getNote().getAncestor(Project2.class);
	}
	
	@Override
	protected void checkAndApply(SelectionTarget selectionTarget, ModelObject modelObject) {
		// Only a valid PointBuffer may reach the parent's apply step.
		assert AssertUtil.check(modelObject instanceof PointBuffer);
		assert AssertUtil.check(((PointBuffer)modelObject).isValid());
		super.checkAndApply(selectionTarget, modelObject);
	}
	
	@Override
	public AbstractClipEditAction getDefaultUnit() {
		return TrackNoteTimeSelection2.getInstance();
	}

	@Override
	protected void collectEventIds(ModelObject modelObject, Set set, boolean bl) {
		// bl picks the clip kind: true gathers notes of ClipMarker clips, false gathers notes of
		// RegularNoteClip clips, and any other clip is skipped. Every ref is made at loop index 0,
		// so each note gives one entry.
		ChannelTrack channelTrack = (ChannelTrack)modelObject;
		Iterator iterator = channelTrack.getAllClipsList().iterator();
		while (iterator.hasNext()) {
			NoteClip2 noteClip2 = (NoteClip2)iterator.next();
			if (bl && noteClip2 instanceof ClipMarker || !bl && noteClip2 instanceof RegularNoteClip) {
				EventTarget eventTarget = noteClip2.getParamContext();
				Iterator iterator2 = eventTarget.getNotes().iterator();
				while (iterator2.hasNext()) {
					AbstractPlayableClip abstractPlayableClip = (AbstractPlayableClip)iterator2.next();
					set.add(PointBuffer.create(abstractPlayableClip, 0, true));
				}
			}
		}
	}
	
	public ClipNoteClipboard newNoteGroup(List list, PointBuffer pointBuffer, double d, ActionContext actionContext) {
		// The clipboard group is anchored at the selection's time and key origins.
		CurveShape curveShape = actionContext.getSelection();
		return new ClipNoteClipboard(list, pointBuffer, d, curveShape.getTimeOrigin(), curveShape.getKeyOrigin(), false);
	}
	
	@Override
	public void commitNotes(CurveShape curveShape, List list, double d) {
		// The project lookup returns null only for an empty list, and that case copies nothing;
		// the copy is placed relative to the selection's time and key origins.
		Project2 project2 = this.findProject(list);
		if (project2 != null) {
			NoteOperations.copyNotesRelative(list, curveShape.getTimeOrigin(), curveShape.getKeyOrigin(), false, false);
		}
	}
	
	/**
	 * Clamps d from below: the bound is the loop start when n > 0 and the clip loops, and the play
	 * start otherwise. Example: d = 1.0 with the loop starting at 2.0 gives 2.0 for n = 1; for n =
	 * 0 with play start 0.5 it gives 1.0.
	 */
	protected double maxNoteEnd(PointBuffer pointBuffer, double d, int n) {
		NoteClip2 noteClip2 = pointBuffer.getClip();
		double max;
		if (n > 0 && noteClip2.isLoopEnabled()) {
			max = Math.max(d, noteClip2.getLoopRegion().getStart());
		} else {
			max = Math.max(d, noteClip2.getPlayStart());
		}
		return max;
	}
	
	/**
	 * Clamps d from above: the bound is the loop end for any n when the clip loops, and the play
	 * end otherwise. Example: d = 10 with play end 8 and no loop gives 8.
	 */
	protected double minNoteStart(PointBuffer pointBuffer, double d, int n) {
		NoteClip2 noteClip2 = pointBuffer.getClip();
		double min;
		if (noteClip2.isLoopEnabled()) {
			min = Math.min(d, noteClip2.getLoopRegion().getEnd());
		} else {
			min = Math.min(d, noteClip2.getPlayEnd());
		}
		return min;
	}
	
	@Override
	public boolean canHandle(Collection collection, SelectionTarget selectionTarget) {
		return true;
	}


	@Override
	public void duplicateNotes(final List toDuplicate, final double _start, final double _end, final CurveShape curveShape) {
		// Every ref must share the first note's lane type, which allSameTrack asserts, because
		// that lane type drives placement and collection for all tracks. The edit runs later as a
		// deferred project action.
		assert AssertUtil.check(_start < _end);
		assert AssertUtil.check(AbstractNoteEditTool.allSameTrack(toDuplicate));
		if (toDuplicate.isEmpty()) {
			return;
		}
		final LaneType laneType = ((PointBuffer)toDuplicate.get(0)).getNote().getLaneType();
		final Project2 project2 = this.findProject(toDuplicate);
		if (project2 != null) {
			project2.deferAction(this.actionName(toDuplicate, EditKind.DUPLICATE), new Runnable() {

						public void run() {
							// The copy is placed right after the source with the same length.
							// Example: source 4..6 gives a target of 6..8, after normalizeTime.
							double _newLength = _end - _start;
							NoteTrackGrouping helper = new NoteTrackGrouping(toDuplicate, project2);
							List _trackOps = helper.getTracks();
							List _ops = new ArrayList(_trackOps.size());
							double _newStart = _end;
							double _newEnd = MathUtil.normalizeTime(_newStart + _newLength);
							Iterator iterator = _trackOps.iterator();
							while (iterator.hasNext()) {
								ChannelTrack channelTrack = (ChannelTrack)iterator.next();
								// Every track must get a placement op. This loop only gathers ops,
								// so when one track fails the error is shown and run returns
								// before any clip is added, leaving the model untouched.
								TrackDuplicateOp trackOp = channelTrack.getArranger().getOrigin().placeClipInRange(laneType, _newStart, _newEnd, curveShape.getView().getGrid());
								if (trackOp == null) {
									Notifications.showError(null, "cannot_duplicate_arranger_note_time_range", (Object[]) null);
									return;
								}
								_ops.add(trackOp);
							}
							ArrayList _newNotes = new ArrayList();
							HashSet _additionalDeepClones = new HashSet();
							Iterator it = _ops.iterator();
							while (it.hasNext()) {
								TrackDuplicateOp trackOp = (TrackDuplicateOp)it.next();
								TimelineTrack2 tt = trackOp.getTrack();
								NoteClip2 _newClip = trackOp.getClip();
								// A clip is added to the track only when the op created it;
								// otherwise the op reuses an existing clip.
								if (trackOp.isNewClip()) {
									tt.addClip(_newClip);
								}
								// The list is reused for each op, so it is cleared and each op
								// handles only its own copies.
								_newNotes.clear();
								assert AssertUtil.check(_newNotes.isEmpty());
								EventTarget dstEventTarget = _newClip.getParamContext();

								// Events of the track from _start within the op's source range
								// flow through the grid copier, grid target and recorder into the
								// collector. The collector gathers them as notes of the lane in
								// _newNotes, and copyUntil stops the read at _end.
								NoteCollector receiver = new NoteCollector(_newNotes, laneType, dstEventTarget);
								AutomationRecorder recorder = new AutomationRecorder(receiver, true, RecorderMode.DEFAULT);
								GridEventTarget gridEventTarget = new GridEventTarget(recorder, curveShape);
								GridCopier gridCopier = new GridCopier(gridEventTarget);
								EventCopier copier = new EventCopier(tt, _start, gridCopier, trackOp.getSourceRange());
								copier.copyUntil(_end);
								int insertIndex = trackOp.getInsertIndex();
								Iterator iterator2 = _newNotes.iterator();
								while (iterator2.hasNext()) {
									AbstractPlayableClip clipNote = (AbstractPlayableClip)iterator2.next();
									// Each collected note gets a holder in the destination clip at
									// its key and channel, with its range and content copied; a
									// ref at the op's insert index is kept for the new selection.
									AbstractNoteHolder loopedHolder = dstEventTarget.addHolder(receiver.keyOf(clipNote), receiver.channelOf(clipNote), true);
									loopedHolder.setRange(clipNote.getStart(), clipNote.getEnd());
									loopedHolder.copyFrom(clipNote);
									PointBuffer pointBuffer = PointBuffer.create(clipNote, insertIndex, true);
									_additionalDeepClones.add(pointBuffer);
								}
							}
							// The selection and time range move to the copies only when at least
							// one note was produced.
							if (!_additionalDeepClones.isEmpty()) {
								curveShape.select(_additionalDeepClones);
								curveShape.setTimeRange(_newStart, _newEnd);
							}
						}

					}
					);
		}
	}
	
	/**
	 * Checks lane types only through assertions and returns true in every case, so it is called
	 * inside assert and does its work only when assertions are enabled.
	 */
	private static boolean allSameTrack(List list) {
		if (list.isEmpty()) {
			return true;
		}
		LaneType laneType = ( (PointBuffer)list.get(0) ).getNote().getLaneType();
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			PointBuffer pointBuffer = (PointBuffer)iterator.next();
			assert AssertUtil.check(pointBuffer.getNote().getLaneType() == laneType);
		}
		return true;
	}
	
	@Override
	protected void adjustNoteRange(Collection collection, double start, double end, boolean bl, CurveShape curveShape) {
		assert AssertUtil.check(start < end);
		Project2 project2 = this.findProject(collection);
		if (project2 != null) {
			NoteTrackGrouping trackOpResolver = new NoteTrackGrouping(collection, project2);
			Set set = trackOpResolver.getClips();
			// The set of refs to select exists only when a shape is given.
			HashSet _additionalDeepClones = curveShape != null ? new HashSet(collection.size()) : null;
			Iterator iterator = set.iterator();
			while (iterator.hasNext()) {
				NoteClip2 noteClip2 = (NoteClip2)iterator.next();
				List list = trackOpResolver.getNotes(noteClip2);
				assert AssertUtil.check(start >= noteClip2.getStart());
				assert AssertUtil.check(end <= noteClip2.getEnd());
				EngineEvents engineEvents = noteClip2.getContent().getEngineEvents();
				// Example of the wrap case: with a loop of 2..6, a start at local 5 in pass 0 and
				// an end at local 3 in pass 1 give d3 = 5 ≥ d4 = 3 and n2 = n + 1.
				double d3 = engineEvents.toLocalTime(start - noteClip2.getStart(), true);
				double d4 = engineEvents.toLocalTime(end - noteClip2.getStart(), false);
				int n = engineEvents.loopIndexAt(start - noteClip2.getStart(), true);
				int n2 = engineEvents.loopIndexAt(end - noteClip2.getStart(), false);
				if (n2 == n) {
					assert AssertUtil.check(n == n2 || n == n2 - 1);
					assert AssertUtil.check(d3 < d4);
					noteClip2.getParamContext().adjustNotes(list, d3, d4, bl);
					if (curveShape != null) {
						AbstractNoteEditTool.addNotesAt(list, n, _additionalDeepClones);
					}
				} else if (n2  == n + 1 && !(d3 < d4)) {
					// the range wraps around the loop end
					assert AssertUtil.check(n2 == n + 1);
					assert AssertUtil.check(d3 >= d4);
					assert AssertUtil.check(engineEvents.isLooped());
					double d5 = engineEvents.getLoopRange().getStart();
					double d6 = engineEvents.getLoopRange().getEnd();
					assert AssertUtil.check(d3 >= d5 &&
							d3 <= d6);
					assert AssertUtil.check(d4 >= d5 &&
							d4 <= d6);
					noteClip2.getParamContext().adjustLoopedNotes(list, d3, d4, d5, d6, n, bl);
					if (curveShape != null) {
						AbstractNoteEditTool.addNotesShifted(list, d3, n, _additionalDeepClones);
					}
				} else {
					return;
				}
			}
			if (curveShape != null) {
				curveShape.select(_additionalDeepClones);
			}
		}
	}
	
	private static void addNotesAt(Collection collection, int n, Collection collection2) {
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			AbstractPlayableClip abstractPlayableClip = (AbstractPlayableClip)iterator.next();
			if (abstractPlayableClip.getEventInfo() == null) {
				continue;
			}
			collection2.add(PointBuffer.create(abstractPlayableClip, n, true));
		}
	}
	
	/**
	 * Notes that start at or after d lie before the loop end in pass n, and earlier starts wrapped
	 * into pass n + 1. Example: with d = 5, a note at 5.5 gets n and a note at 3 gets n + 1. Notes
	 * with null event info get no ref.
	 */
	private static void addNotesShifted(Collection collection, double d, int n, Collection collection2) {
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			AbstractPlayableClip abstractPlayableClip = (AbstractPlayableClip)iterator.next();
			if (abstractPlayableClip.getEventInfo() == null) {
				continue;
			}
			int n2 = abstractPlayableClip.getStart() >= d ? n : n + 1;
			PointBuffer pointBuffer = PointBuffer.create(abstractPlayableClip, n2, true);
			collection2.add(pointBuffer);
		}
	}
	
	@Override
	protected double computeRelativeTime(double d, StretchAnchorMode2 stretchAnchorMode2, AutomatedClip automatedClip) {
		// For modes not tied to an edge, timeline time becomes play time in the clip. Example: d =
		// 10, clip start 8 and play start 1 give 3.
		if (EventListUtils.isNotRelativeToEdge(stretchAnchorMode2)) {
			return d - automatedClip.getStart() + automatedClip.getPlayStart();
		}
		return super.computeRelativeTime(d, stretchAnchorMode2, automatedClip);
	}
	
	@Override
	public void stretchNotes(Collection collection, double d, boolean bl, final double _start, final double _end, ActionContext actionContext) {
		// bl picks RELATIVE_TO_START or ABSOLUTE; the anchor d3 is the local start for ABSOLUTE
		// and 0 otherwise. The same-pass and wrap cases follow adjustNoteRange, and any other case
		// returns without selecting.
		final Project2 project2 = this.findProject(collection);
		if (project2 == null) {
			return;
		}
		final StretchAnchorMode2 stretchAnchorMode2 = bl ? StretchAnchorMode2.RELATIVE_TO_START : StretchAnchorMode2.ABSOLUTE;
		NoteTrackGrouping trackOpResolver = new NoteTrackGrouping(collection, project2);
		HashSet set = actionContext != null ? new HashSet(collection.size()) : null;
		Iterator iterator = trackOpResolver.getClips().iterator();
		while (iterator.hasNext()) {
			NoteClip2 noteClip2 = (NoteClip2)iterator.next();
			List list = trackOpResolver.getNotes(noteClip2);
			assert AssertUtil.check(_start >= noteClip2.getStart());
			assert AssertUtil.check(_end <= noteClip2.getEnd());
			EngineEvents engineEvents = noteClip2.getContent().getEngineEvents();
			double d2 = engineEvents.toLocalTime(_start - noteClip2.getStart(), true);
			int n = engineEvents.loopIndexAt(_start - noteClip2.getStart(), true);
			int n2 = engineEvents.loopIndexAt(_end - noteClip2.getStart(), false);
			double d3 = stretchAnchorMode2 == StretchAnchorMode2.ABSOLUTE ? d2 :
					(double)0.0f;
			if (n2 == n) {
				assert AssertUtil.check(n == n2 || n == n2 - 1);
				noteClip2.getParamContext().stretchNotes(list, d, d3, stretchAnchorMode2, true);
				if (actionContext != null) {
					AbstractNoteEditTool.addNotesAt(list, n, set);
				}
				continue;
			}
			// The local end is needed only for the wrap test, so it is computed after the
			// same-pass case.
			double d6 = engineEvents.toLocalTime(_end - noteClip2.getStart(), false);
			if (n2 == n + 1 && !(d2 < d6)) {
				// The stretched range must not run past pass n2. Example: _start 0, _end 4 and d =
				// 2 test the time 8, measured from the clip start.
				if (engineEvents.loopIndexAt(_start + (_end - _start) * d
						- noteClip2.getStart(), false) > n2) {
					return;
				}
				assert AssertUtil.check(n2 == n + 1);
				assert AssertUtil.check(d2 >= d6);
				assert AssertUtil.check(engineEvents.isLooped());
				double d4 = engineEvents.getLoopRange().getStart();
				double d5 = engineEvents.getLoopRange().getEnd();
				assert AssertUtil.check(d2 >= d4 &&
						d2 <= d5);
				assert AssertUtil.check(d6 >= d4 &&
						d6 <= d5);
				noteClip2.getParamContext().stretchLoopedNotes(list, d, d3, stretchAnchorMode2, d4, d5);
				if (actionContext != null) {
					AbstractNoteEditTool.addNotesShifted(list, d2, n, set);
				}
				continue;
			}
			return;
		}
		// The selection changes only when every clip was handled and a context was given.
		if (actionContext != null) {
			CurveShape selectableShape2 = actionContext.getSelection();
			selectableShape2.select(set);
		}
	}
	
	@Override
	public boolean allSameChannel(Collection collection, ActionContext actionContext) {
		// Compares the loop indexes of the refs, with -1 marking that none has been seen yet.
		// Example: indexes 2, 2, 3 give false. An empty collection gives false.
		if (!collection.isEmpty()) {
			int firstIndex = -1;
			Iterator iterator = collection.iterator();
			while (iterator.hasNext()) {
				int index;
				PointBuffer pointBuffer = (PointBuffer)iterator.next();
				if (firstIndex == -1) {
					firstIndex = pointBuffer.getIndex();
					continue;
				}
				if ((index = pointBuffer.getIndex()) == firstIndex) continue;
				return false;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void applyTransform(Collection collection, EventTransformer transformer, double offset, double target, StretchAnchorMode2 stretchAnchorMode2, ActionContext actionContext, TimelineEventGroup timelineEventGroup) {
		super.applyTransform(collection, transformer, offset, target, stretchAnchorMode2, actionContext, timelineEventGroup);
	}
	
	@Override
	public List findLinkedResources(AbstractCompingTrack abstractCompingTrack, NoteClip2 noteClip2) {
		// The comping track's item is looked up by clip id; when there is none, the immutable
		// empty list is returned.
		ModelObject modelObject = abstractCompingTrack.lookup((Object) noteClip2.getId());
		if (modelObject != null) {
			Res resItem = (Res)modelObject;
			return abstractCompingTrack.getLinkedItems(resItem);
		}
		return Collections.EMPTY_LIST;
	}
	
	public PointBuffer mapToTimeline(PointBuffer pointBuffer) {
		assert AssertUtil.check(pointBuffer.isValid());
		// The ref's note must sit in a clip that has a track; this and the next three methods
		// search that track with a new selection model filter.
		TimelineTrack2 timelineTrack = pointBuffer.getNote().getClip().getTrack();
		assert AssertUtil.check(timelineTrack != null);
		return timelineTrack.getFirstEvent(this.createSelectionModel());
	}
	
	public PointBuffer mapFromTimeline(PointBuffer pointBuffer) {
		assert AssertUtil.check(pointBuffer.isValid());
		TimelineTrack2 timelineTrack = pointBuffer.getNote().getClip().getTrack();
		assert AssertUtil.check(timelineTrack != null);
		return timelineTrack.collectEvents(this.createSelectionModel());
	}
	
	public PointBuffer shiftNote(PointBuffer pointBuffer) {
		assert AssertUtil.check(pointBuffer.isValid());
		TimelineTrack2 timelineTrack = pointBuffer.getNote().getClip().getTrack();
		return timelineTrack.getNextEvent(pointBuffer, this.createSelectionModel());
	}
	
	public PointBuffer scaleNote(PointBuffer pointBuffer) {
		assert AssertUtil.check(pointBuffer.isValid());
		TimelineTrack2 timelineTrack = pointBuffer.getNote().getClip().getTrack();
		return timelineTrack.getPreviousEvent(pointBuffer, this.createSelectionModel());
	}
	
	@Override
	public void applyRange(SelectionTarget selectionTarget, PositionValue positionValue, PositionValue positionValue2, Collection collection) {
		PointBuffer pointBuffer = ((NotePosition)positionValue).getValue();
		PointBuffer pointBuffer2 = ((NotePosition)positionValue2).getValue();
		ChannelTrack channelTrack = (ChannelTrack)pointBuffer.getNote().getAncestor(ChannelTrack.class);
		ChannelTrack channelTrack2 = (ChannelTrack)pointBuffer2.getNote().getAncestor(ChannelTrack.class);
		if (channelTrack != channelTrack2) {
			return;
		}
		channelTrack.getArranger().getOrigin().collectRange(pointBuffer, pointBuffer2, this.createSelectionModel(), collection);
	}
	
	@Override
	protected void applyPolicy(ModelPolicy modelPolicy, LayerEvents layerEvents) {
		super.applyPolicy(modelPolicy, layerEvents);
		this.applyNotePolicy(modelPolicy, layerEvents);
	}
	
	public double getNoteVelocity(PointBuffer pointBuffer) {
		return pointBuffer.getVelocity();
	}
	
	@Override
	public boolean usesSelectionContext() {
		return true;
	}
	
	/**
	 * The ModelObject overrides from here on cast to PointBuffer, so any other model object throws
	 * ClassCastException.
	 */
	@Override
	public ModelObject toNoteSpace(ModelObject modelObject) {
		PointBuffer pointBuffer = (PointBuffer)modelObject;
		return this.scaleNote(pointBuffer);
	}
	
	@Override
	public ModelObject toTimeSpace(ModelObject modelObject) {
		return this.shiftNote((PointBuffer)modelObject);
	}
	
	@Override
	public ModelObject toClipSpace(ModelObject modelObject) {
		return this.mapFromTimeline((PointBuffer)modelObject);
	}
	
	@Override
	public ModelObject toAbsoluteSpace(ModelObject modelObject) {
		return this.mapToTimeline((PointBuffer)modelObject);
	}

	@Override
	protected double minNoteStartOf(ModelObject modelObject, double d, int n) {
		return this.minNoteStart((PointBuffer) modelObject, d, n);
	}
	
	@Override
	protected double maxNoteEndOf(ModelObject modelObject, double d, int n) {
		return this.maxNoteEnd((PointBuffer) modelObject, d, n);
	}

	@Override
	public ModelObject makeEventRef(
			Breakpoint3 breakpoint3,  ModelObject modelObject) {
		return this.makeNoteRef(breakpoint3, (PointBuffer) modelObject);
	}

	@Override
	public double getVelocityOf(ModelObject modelObject) {
		return this.getNoteVelocity((PointBuffer) modelObject);
	}
	
	@Override
	public double getEventPitch(ModelObject modelObject) {
		return this.getEndTime((PointBuffer) modelObject);
	}
	
	@Override
	public double getEventDuration(ModelObject modelObject) {
		return this.getStartTime((PointBuffer) modelObject);
	}
	
	@Override
	public PluginSlot createNoteEntry(
			List eventClips,
			ModelObject modelObject, double pitchOffset, ActionContext info) {
			return this.newNoteGroup(eventClips, (PointBuffer) modelObject, pitchOffset, info);
	}

	@Override
	protected void onNoteAdded(SelectionTarget target, ModelObject modelObject) {
		this.onNoteDeselected(target, (PointBuffer) modelObject);
	}
	
	@Override
	protected void onNoteRemoved(SelectionTarget target, ModelObject modelObject) {
		this.onNoteSelected(target, (PointBuffer) modelObject);
	}
}
