/*
 * Edits the selected handles of clips in an editor. Each handle wraps its source clip, and the
 * code decides which handles can be edited, drags their start, end and sample-stop boundaries, and
 * runs menu operations: transpose, slice at repeats, slide content, slide to onsets, apply tempo,
 * gain and mute. Each drag method either updates the project's active transaction when it covers
 * the same items, or starts a new transaction through performSafely. The matching adjust methods
 * run in two modes. With a transaction they recompute each edit from that transaction's recorded
 * initial values. Without one they finish the active edit, take each clip out of its lane, change
 * it, and add it back. beginEdit fills the shape's selectedEvents with the selected clips and
 * endEdit empties them, so the two calls must come in pairs.
 */
package unnamed;

import com.drarovan.base.sound.SampleMath;
import com.drarovan.ramona.core.MenuBuilder;
import com.drarovan.ramona.core.MergePolicy;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectLifecycle;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.UndoableAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import com.drarovan.ramona.core.Transaction;

/**
 * Subclasses supply which clips count as editable, how a selection item expands into ids, the
 * result a clip must resolve to, which events are editable for transposition, and whether handles
 * refer to end positions.
 */
public abstract class ClipEventAction extends EventAction implements EventAdjuster, EventSelectionBehavior {
  /**
   * True when Java assertions are off for this class; every check below is written as
   * !assertionsDisabled && !AssertUtil..., so the AssertUtil call and the AssertionError happen
   * only when assertions are enabled.
   */
  static final boolean assertionsDisabled = !ClipEventAction.class.desiredAssertionStatus();

  @Override
  public boolean isMultiSelectable() {
    return true;
  }

  /**
   * Only handles of type PointBuffer qualify, and only when the subclass hook accepts the handle's
   * source clip; any other model object is rejected without reaching the hook.
   */
  @Override
  public boolean accepts(ModelObject object) {
    if (!(object instanceof PointBuffer)) {
      return false;
    }
    return isNoteEditable(((PointBuffer)object).getSource());
  }

  public abstract boolean isNoteEditable(AbstractPlayableClip clip);

  /**
   * Undo support treats the template as a WarpableClip: applying the edit adds the handle as a
   * lane and reverting removes it again, so the two calls must be given the same handle and
   * template.
   */
  public void applyUndoEdit(PointBuffer event, ClipTemplate template) {
    ((WarpableClip)(Object)template).addLane(event);
  }

  public void revertUndoEdit(PointBuffer event, ClipTemplate template) {
    ((WarpableClip)(Object)template).removeLane(event);
  }

  public abstract EventFilter createSelectionModel();

  public AbstractPlayableClip getNote(PointBuffer event) {
    return event.getSource();
  }

  /**
   * The passed handle is not consulted; the breakpoint is taken as a clip and its point buffer for
   * index 0 is built with the subclass's end-position choice.
   */
  public PointBuffer makeNoteRef(Breakpoint3 breakpoint, PointBuffer event) {
    return ((AbstractPlayableClip)breakpoint).pointsFor(0, usesEndPosition());
  }

  /**
   * Collapses handles into their distinct source clips, so a clip with both boundary handles
   * selected appears once; because a HashSet is used, the result has no defined order.
   */
  @Override
  public Collection getNotes(Collection collection) {
    Set set = new HashSet<>(collection.size());
    for (PointBuffer event : (Collection<PointBuffer>)collection) {
      set.add(event.getSource());
    }
    return set;
  }

  /**
   * Ranking handles uses the handle's note key directly.
   */
  protected int getNoteRank(PointBuffer event) {
    return event.getNoteKey();
  }

  /**
   * Editability is decided in stages and returns false at the first failure: the handle needs an
   * owning clip that isTrackAllowed accepts, on a track that exists and is not frozen, and the
   * inherited canEdit must agree. A handle with a channel must then use a channel of at most 15
   * that the track's channel mask for this target enables. Finally the clip must resolve to a
   * selected item in the audio or note selection of the editor, whichever matches its kind.
   */
  public boolean canEditEvent(SelectionTarget target, PointBuffer event) {
    NoteClip2 clip = event.getClip();
    if (!assertionsDisabled && !AssertUtil.checkStrict(clip != null)) {
      throw new AssertionError();
    }
    if (clip != null && isTrackAllowed(clip)) {
      ChannelTrack track = clip.getTrack();
      if (track != null && !track.isFrozen()) {
        boolean editable = super.canEdit(target, event);
        if (editable) {
          if (event.hasChannel()) {
            ChannelMask channels = (ChannelMask)track.getSetting(DisplaySettingsParameter.forTarget(target));
            int channel = event.getChannel();
            // The soft check only reports the problem; the plain comparison below still rejects a
            // channel such as 16 when assertions are disabled.
            if (!assertionsDisabled && !AssertUtil.checkSoft(channel <= 15)) {
              throw new AssertionError();
            }
            if (channel > 15) {
              return false;
            }
            if (!channels.isEnabled(channel)) {
              return false;
            }
          }
          // The target is assumed to be a CurveShape whose editor is an AbstractCompingTrack;
          // other targets fail with ClassCastException here.
          AbstractCompingTrack editor = (AbstractCompingTrack)((CurveShape)target).getEditor();
          AbstractPlayableClip note = getNote(event);
          return containsNoteResult(selectEventSet(editor, note), note);
        }
        return editable;
      }
      return false;
    }
    return false;
  }

  /**
   * Default hook lets every clip's track through; subclasses narrow it.
   */
  protected boolean isTrackAllowed(NoteClip2 clip) {
    return true;
  }

  @Override
  public void collectSelectedEvents(SelectionTarget target) {
    AbstractCompingTrack editor = (AbstractCompingTrack)((CurveShape)target).getEditor();
    AbstractSelectionTool selection = editor.showsAudioEvents() ? getFirstEventSet(editor) : getSecondEventSet(editor);
    HashSet set = new HashSet<>(512);
    for (ModelObject object : (List<ModelObject>)selection.getItems()) {
      collectEventIds(object, set, editor.showsAudioEvents());
    }
    target.select(set);
  }

  protected abstract void collectEventIds(ModelObject object, Set ids, boolean audio);

  /**
   * An AudioEvent clip maps to the audio selection; a null clip or any other kind maps to the note
   * selection.
   */
  protected AbstractSelectionTool selectEventSet(AbstractCompingTrack editor, AbstractPlayableClip clip) {
    if (clip == null || !(clip instanceof AudioEvent)) {
      return getSecondEventSet(editor);
    }
    return getFirstEventSet(editor);
  }

  protected AbstractSelectionTool getFirstEventSet(AbstractCompingTrack editor) {
    return editor.getAudioSelection();
  }

  protected AbstractSelectionTool getSecondEventSet(AbstractCompingTrack editor) {
    return editor.getNoteSelection();
  }

  /**
   * Each selected item is resolved through the selection's owning editor and compared by reference
   * with the subclass's result for the clip; the first match returns true, and an empty selection
   * returns false.
   */
  protected boolean containsNoteResult(AbstractSelectionTool selection, AbstractPlayableClip clip) {
    AbstractCompingTrack editor = selection.getOwner();
    Res res = resultFor(clip);
    for (ModelObject object : (List<ModelObject>)selection.getItems()) {
      if (editor.resolve(object) != res) continue;
      return true;
    }
    return false;
  }

  protected abstract Res resultFor(AbstractPlayableClip clip);

  public double getStartTime(PointBuffer event) {
    return event.getStart();
  }

  public double getEndTime(PointBuffer event) {
    return event.getEnd();
  }

  /**
   * Reports the source clip's duration, which getDurationOf forwards for this handle.
   */
  public double getPitchValue(PointBuffer event) {
    return event.getSource().getDuration();
  }

  public NoteClip2 getEventTrack(PointBuffer event, SelectionTarget target) {
    return event.getClip();
  }

  /**
   * Requires the target to hold at least one item, since item 0 is read; runtime classes must be
   * equal exactly, so a subclass instance does not match its parent class.
   */
  @Override
  public boolean isSameEventType(SelectionTarget target, ModelObject object) {
    if (!accepts(object)) {
      return false;
    }
    return target.getItem(0).getClass() == object.getClass();
  }

  @Override
  public boolean supportsDuplicate() {
    return true;
  }

  @Override
  public boolean canDuplicate(Collection collection) {
    return true;
  }

  @Override
  public boolean supportsMove() {
    return true;
  }

  @Override
  public boolean supportsDelete() {
    return true;
  }

  @Override
  public boolean canDelete(Collection collection) {
    return true;
  }

  /**
   * Nothing happens without a project or when the undoable action refuses to begin. Otherwise each
   * distinct clip flips its own mute flag inside the action, so a mix of muted and unmuted clips
   * is inverted clip by clip rather than set to one state.
   */
  @Override
  public void toggleMute(List list, SelectionTarget target) {
    Project2 project = getProject(list);
    if (project == null) {
      return;
    }
    UndoableAction action = new NoteEventForwarder(this);
    if (!action.begin(project, getMuteActionName(list))) {
      return;
    }
    for (AbstractPlayableClip clip : (Collection<AbstractPlayableClip>)getNotes(list)) {
      clip.setMuted(!clip.isMuted());
    }
    action.commit();
  }

  /**
   * The inherited setup runs first; then the source clip of every selected handle is recorded in
   * the shape's selectedEvents. The check expects that list to start empty, which holds only if
   * every earlier beginEdit was matched by endEdit.
   */
  @Override
  protected void beginEdit(SelectionTarget target) {
    super.beginEdit(target);
    CurveShape shape = (CurveShape)target;
    if (!assertionsDisabled && !AssertUtil.check(shape.selectedEvents.isEmpty())) {
      throw new AssertionError();
    }
    for (PointBuffer event : (List<PointBuffer>)shape.getSelectedItems()) {
      shape.selectedEvents.add(event.getSource());
    }
  }

  @Override
  protected void endEdit(SelectionTarget target) {
    super.endEdit(target);
    ((CurveShape)target).selectedEvents.clear();
  }

  /**
   * A new handle is built for the clip and index and looked up in the shape, so this depends on
   * PointBuffer equality rather than identity; the same applies to the focus test below.
   */
  @Override
  protected boolean isHandleSelected(CurveShape shape, AbstractPlayableClip clip, int index) {
    return shape.isSelected(PointBuffer.create(clip, index, usesEndPosition()));
  }

  @Override
  protected boolean isHandleFocused(CurveShape shape, AbstractPlayableClip clip, int index) {
    ModelObject focused = shape.getFocusedItem();
    return focused != null && focused.equals(PointBuffer.create(clip, index, usesEndPosition()));
  }

  public AbstractPlayableClip getNoteForEvent(PointBuffer event) {
    return event.getSource();
  }

  /**
   * Unlike getNotes, this keeps the order in which clips are first seen. It uses a List membership
   * test, e.g. handles of clips A, B, A give [A, B].
   */
  public List getDistinctNotes(Collection collection) {
    List list = new ArrayList<>(collection.size());
    for (PointBuffer event : (Collection<PointBuffer>)collection) {
      AbstractPlayableClip clip = getNoteForEvent(event);
      if (list.contains(clip)) continue;
      list.add(clip);
    }
    return list;
  }

  /**
   * Returns the already translated text for the boundary adjustment name, not a key.
   */
  @Override
  protected String getActionNameKey() {
    return Strings.translate("action.adjust_note_boundary.name");
  }

  @Override
  protected AbstractWeightedSet createBatchUpdate(Collection collection, double delta, ActionContext context) {
    return new LayerBatchUpdater(collection, delta, this, context);
  }

  @Override
  public boolean supportsCopy() {
    return true;
  }

  @Override
  public boolean supportsNoteEdit() {
    return true;
  }

  /**
   * During a drag, repeated calls over the same items only pass the new delta to the open
   * StartBoundaryTransaction. That transaction rebuilds positions from its initial values, so
   * delta is the total offset since the drag began. Any other state starts a new transaction,
   * using the time context of the first handle whose clip has a lane.
   */
  protected void dragStartBoundary(Collection collection, PointBuffer focused, double delta, Project2 project) {
    if (project.getActiveTransaction() instanceof StartBoundaryTransaction transaction
        && ListFilters.sameElements(transaction.getItems(), collection)) {
      transaction.update(delta);
      return;
    }
    Context context = findTimeContext(collection);
    if (!assertionsDisabled && !AssertUtil.check(context != null)) {
      throw new AssertionError();
    }
    project.performSafely(new StartBoundaryTransaction(project, this, collection, focused, delta, context, true));
  }

  /**
   * A null transaction stays null through the cast, which selects the one-shot path of
   * adjustStartBoundary.
   */
  public void applyStartBoundary(Collection collection, PointBuffer focused, double delta, Project2 project, Transaction transaction) {
    adjustStartBoundary(collection, focused, delta, project, (StartBoundaryTransaction)transaction);
  }

  /**
   * Handles are grouped by lane. The focused handle goes first in its lane, and its clip is listed
   * so that other handles of the same clip are skipped. Without a transaction, the active edit is
   * finished and each clip is removed from its lane before its start changes, then added back so
   * the lane holds it at the new position. With a transaction, clips stay in place and only their
   * starts are recomputed.
   */
  public void adjustStartBoundary(Collection collection, PointBuffer focused, double delta, Project2 project, StartBoundaryTransaction transaction) {
    if (!assertionsDisabled && !AssertUtil.check(collection != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !AssertUtil.check(project != null)) {
      throw new AssertionError();
    }
    if (transaction == null) {
      project.finishActiveEdit();
      List notes = new ArrayList<>(collection.size());
      for (PointBuffer event : (Collection<PointBuffer>)collection) {
        AbstractPlayableClip clip = getNote(event);
        if (notes.contains(clip)) continue;
        notes.add(clip);
      }
    }
    Context context = findTimeContext(collection);
    if (!assertionsDisabled && !AssertUtil.check(context != null)) {
      throw new AssertionError();
    }
    List clips = new ArrayList<>(collection.size());
    Map eventsByLane = new HashMap<>(collection.size());
    Map laneByClip = new HashMap<>(collection.size());
    if (focused != null) {
      AbstractPlayableClip clip = focused.getSource();
      clips.add(clip);
      AbstractNoteHolder lane = clip.getLane();
      laneByClip.put(clip, lane);
      List laneEvents = new ArrayList<>(16);
      eventsByLane.put(lane, laneEvents);
      laneEvents.add(focused);
      if (transaction == null) {
        lane.removeEvent((Breakpoint3)clip, false);
      }
    }
    for (PointBuffer event : (Collection<PointBuffer>)collection) {
      AbstractPlayableClip clip = event.getSource();
      if (clips.contains(clip)) continue;
      AbstractNoteHolder lane = clip.getLane();
      laneByClip.put(clip, lane);
      List laneEvents;
      if (!eventsByLane.containsKey(lane)) {
        laneEvents = new ArrayList<>(16);
        eventsByLane.put(lane, laneEvents);
      } else {
        laneEvents = (List)eventsByLane.get(lane);
      }
      // clips is kept sorted by position and serves as the record of which clips were already
      // grouped.
      clips.add(EventListUtils.insertionIndex(clips, clip.getPosition(), false), clip);
      // binarySearch returns -(insertion point) - 1 for a missing key, so for example -3 becomes
      // index 2; an equal key found at index k inserts the new handle at k.
      int index = Collections.binarySearch(laneEvents, event, new DoubleValueComparator(this));
      if (index < 0) {
        index = -(index + 1);
      }
      laneEvents.add(index, event);
      if (transaction != null) continue;
      lane.removeEvent((Breakpoint3)clip, false);
    }
    // Walking each lane's list in order makes previous the earlier handle, which
    // adjustBoundaryStart uses as the lower bound for the next start.
    for (Map.Entry entry : (Set<Map.Entry>)eventsByLane.entrySet()) {
      AbstractNoteHolder lane = (AbstractNoteHolder)entry.getKey();
      List laneEvents = (List)entry.getValue();
      PointBuffer previous = null;
      for (PointBuffer event : (List<PointBuffer>)laneEvents) {
        adjustBoundaryStart(event, delta, lane, context, previous, transaction);
        if (transaction == null) {
          // Only a negative delta moves a start earlier, so only then is the clip's new range,
          // which now reaches before its old start, invalidated before the clip is added back.
          if (delta < 0.0) {
            lane.invalidateRange(event.getPosition(), event.getEndPosition());
          }
          lane.addEvent(event.getSource());
        }
        previous = event;
      }
    }
  }

  /**
   * Position and start come from the transaction's initial values when one is open, so each update
   * is computed from the drag origin and does not pile up on earlier updates.
   */
  private void adjustBoundaryStart(PointBuffer event, double delta, AbstractNoteHolder lane, Context context, PointBuffer previous, StartBoundaryTransaction transaction) {
    double position;
    double start;
    if (transaction != null) {
      position = transaction.getInitialPosition(event);
      start = transaction.getInitialValue(event);
    } else {
      position = event.getPosition();
      start = event.getStart();
    }
    AbstractPlayableClip clip = event.getSource();
    if (!assertionsDisabled && !AssertUtil.check(lane != null)) {
      throw new AssertionError();
    }
    // The snapped position plus delta is snapped again and capped at MIN_LENGTH before the clip's
    // end, then raised to the clip's minimum start. For example, position 4.0, delta 1.5, end 5.0
    // and no snapping change give min(5.5, 5.0 - MIN_LENGTH), which is then checked against the
    // minimum start.
    double newStart = Math.max(Math.min(snapStart(event, snapStart(event, position, event.getNoteKey()) + delta, event.getNoteKey()), clip.getEnd() - MathUtil.MIN_LENGTH),
        clip.getMinimumStart(context, lane, start));
    // a start may not move before the preceding event of the same clip
    if (previous != null && previous.getClip() == lane.getClip()) {
      double previousStart = previous.getSource().getPosition();
      if (!assertionsDisabled && !AssertUtil.check(previousStart <= clip.getPosition())) {
        throw new AssertionError();
      }
      newStart = Math.max(newStart, previousStart);
    }
    // The clip receives the new start along with the handle's current start, its note key and its
    // lane, so it can move its content relative to where it is now.
    clip.moveStart(newStart, true, context, event.getStart(), event.getNoteKey(), lane);
  }

  /**
   * Same pattern as dragStartBoundary: the open EndBoundaryTransaction over the same items only
   * gets the new total delta; otherwise a new one is performed with the first time context found.
   */
  public void dragEndBoundary(Collection collection, PointBuffer focused, double delta, Project2 project, boolean preview) {
    if (project.getActiveTransaction() instanceof EndBoundaryTransaction transaction
        && ListFilters.sameElements(collection, transaction.getItems())) {
      transaction.update(delta);
      return;
    }
    Context context = findTimeContext(collection);
    if (!assertionsDisabled && !AssertUtil.check(context != null)) {
      throw new AssertionError();
    }
    project.performSafely(new EndBoundaryTransaction(project, this, collection, focused, delta, context));
  }

  /**
   * supportsNoteEdit returns true in this class, so the note-edit path runs unless a subclass
   * overrides it; the other path calls the parent's applyEnd, not this class's override, which
   * avoids calling back into this method.
   */
  public void applyEndBoundary(Collection collection, PointBuffer focused, double delta, Project2 project, Transaction transaction, boolean preview) {
    if (supportsNoteEdit()) {
      adjustEndBoundary(collection, focused, delta, project, (EndBoundaryTransaction)transaction);
    } else {
      super.applyEnd(collection, focused, delta, project, transaction, preview);
    }
  }

  /**
   * Mirrors adjustStartBoundary, except that handles within a lane are ordered by position. Each
   * lane is then walked from last to first, so next is always the later handle and each end is
   * capped at the following clip's position. On the one-shot path, each clip's new range is
   * invalidated whether its end moved earlier or later.
   */
  public void adjustEndBoundary(Collection collection, PointBuffer focused, double delta, Project2 project, EndBoundaryTransaction transaction) {
    if (!assertionsDisabled && !AssertUtil.check(collection != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !AssertUtil.check(project != null)) {
      throw new AssertionError();
    }
    if (transaction == null) {
      project.finishActiveEdit();
    }
    Context context = findTimeContext(collection);
    if (!assertionsDisabled && !AssertUtil.check(context != null)) {
      throw new AssertionError();
    }
    List clips = new ArrayList<>(collection.size());
    Map eventsByLane = new HashMap<>(collection.size());
    Map laneByClip = new HashMap<>(collection.size());
    if (focused != null) {
      AbstractPlayableClip clip = focused.getSource();
      clips.add(clip);
      AbstractNoteHolder lane = clip.getLane();
      laneByClip.put(clip, lane);
      List laneEvents = new ArrayList<>(16);
      eventsByLane.put(lane, laneEvents);
      laneEvents.add(focused);
      if (transaction == null) {
        lane.removeEvent((Breakpoint3)clip, false);
      }
    }
    for (PointBuffer event : (Collection<PointBuffer>)collection) {
      AbstractPlayableClip clip = event.getSource();
      if (clips.contains(clip)) continue;
      AbstractNoteHolder lane = clip.getLane();
      laneByClip.put(clip, lane);
      List laneEvents;
      if (!eventsByLane.containsKey(lane)) {
        laneEvents = new ArrayList<>(16);
        eventsByLane.put(lane, laneEvents);
      } else {
        laneEvents = (List)eventsByLane.get(lane);
      }
      clips.add(EventListUtils.insertionIndex(clips, clip.getPosition(), false), clip);
      int index = Collections.binarySearch(laneEvents, event, (first, second) -> {
        PointBuffer firstEvent = first;
        PointBuffer secondEvent = second;
        return Double.compare(firstEvent.getPosition(), secondEvent.getPosition());
      });
      if (index < 0) {
        index = -(index + 1);
      }
      laneEvents.add(index, event);
      if (transaction != null) continue;
      lane.removeEvent((Breakpoint3)clip, false);
    }
    for (Map.Entry entry : (Set<Map.Entry>)eventsByLane.entrySet()) {
      AbstractNoteHolder lane = (AbstractNoteHolder)entry.getKey();
      List laneEvents = (List)entry.getValue();
      PointBuffer next = null;
      for (int i = laneEvents.size() - 1; i >= 0; --i) {
        PointBuffer event = (PointBuffer)laneEvents.get(i);
        adjustSampleBoundary(event, delta, lane, context, next, transaction);
        if (transaction == null) {
          AbstractPlayableClip clip = event.getSource();
          lane.invalidateRange(event.getPosition(), event.getEndPosition());
          lane.addEvent(clip);
        }
        next = event;
      }
    }
  }

  /**
   * The length is taken from the handle's end (its initial end during a transaction) minus the
   * handle's start, then laid from the clip's position. For example, position 2.0, start 0.5 and
   * end 3.5 give length 3.0 and initialEnd 5.0. A delta of -4.0 gives 1.0, which is raised to 2.0
   * + MIN_LENGTH. The result is then capped at the next clip's position and snapped once more
   * before being stored.
   */
  private void adjustSampleBoundary(PointBuffer event, double delta, AbstractNoteHolder lane, Context context, PointBuffer next, EndBoundaryTransaction transaction) {
    AbstractPlayableClip clip = event.getSource();
    if (!assertionsDisabled && !AssertUtil.check(lane != null)) {
      throw new AssertionError();
    }
    double end;
    if (transaction != null) {
      end = transaction.getInitialValue(event);
    } else {
      end = event.getEnd();
    }
    double length = end - event.getStart();
    double start = clip.getPosition();
    double initialEnd = start + length;
    int key = event.getNoteKey();
    double newEnd = Math.max(snapEnd(event, snapEnd(event, initialEnd, key) + delta, key), start + MathUtil.MIN_LENGTH);
    // an end may not move past the following event of the same clip
    if (next != null && next.getClip() == lane.getClip()) {
      double nextStart = next.getSource().getPosition();
      if (!assertionsDisabled && !AssertUtil.check(nextStart >= start)) {
        throw new AssertionError();
      }
      newEnd = Math.min(newEnd, nextStart);
    }
    setEventDuration(clip, MathUtil.snap(newEnd));
  }

  /**
   * A Grid clip is treated as an AudioEvent. When it is stretched rather than RAW, its duration
   * grows by the change in end, capped so the content does not pass the time map's last marker.
   * For example, duration 4, end 10 and new end 12 give 6; a last marker at 8 with content start 3
   * caps that at 5. RAW audio and every other clip type simply take the new end.
   */
  @Override
  protected void setEventDuration(LengthedClip clip, double end) {
    if (clip instanceof Grid) {
      AudioEvent audio = (AudioEvent)clip;
      if (audio.getStretchMode() != ParameterType.RAW) {
        CurveRef lastMarker = audio.getTimeMap().getLastMarker();
        double change = end - audio.getEnd();
        audio.setDuration(Math.min(audio.getDuration() + change, lastMarker.getPosition() - audio.getContentStart()));
      } else {
        clip.setEnd(end);
      }
    } else {
      clip.setEnd(end);
    }
  }

  /**
   * Slicing is offered for any non-empty collection; sliceEventAtRepeats skips clips that have no
   * repeats.
   */
  @Override
  public boolean canSliceAtRepeats(Collection collection, ActionContext context) {
    return !collection.isEmpty();
  }

  @Override
  protected StretchEdit createStretchEdit(Collection collection, double from, double to, StretchAnchor anchor, ActionContext context) {
    return new ClipStretchEdit(collection, from, to, anchor, context, this);
  }

  /**
   * Works from the shape's own selection and focused handle rather than from arguments. A missing
   * time context only raises a soft assertion, and a new transaction is still performed with it.
   */
  @Override
  public void dragSampleStop(Project2 project, double delta, CurveShape shape) {
    Transaction active = project.getActiveTransaction();
    List list = shape.getSelectedItems();
    PointBuffer focused = (PointBuffer)shape.getFocusedItem();
    // An open sample stop transaction over the same items only gets the new delta.
    if (active instanceof SampleStopTransaction) {
      SampleStopTransaction transaction = (SampleStopTransaction)active;
      if (ListFilters.sameElements(list, transaction.getItems())) {
        transaction.update(delta);
        return;
      }
    }
    Context context = findTimeContext(list);
    if (!assertionsDisabled && !AssertUtil.checkSoft(context != null)) {
      throw new AssertionError();
    }
    project.performSafely(new SampleStopTransaction(project, this, list, focused, delta, context));
  }

  /**
   * One-shot form: the active edit is finished and the adjustment runs inside a single undoable
   * action whose name counts the distinct clips, not the handles.
   */
  @Override
  public void applySampleStop(Project2 project, double delta, CurveShape shape) {
    project.finishActiveEdit();
    List list = shape.getSelectedItems();
    PointBuffer focused = (PointBuffer)shape.getFocusedItem();
    Collection collection = getNotes(list);
    UndoableAction action = new SampleStopAction(this, collection);
    if (action.begin(project, "Adjust Sample Stop Time of " + collection.size() + " Events")) {
      adjustSampleStop((Collection)list, focused, delta, project, (SampleStopTransaction)null);
      action.commit();
    }
  }

  /**
   * Unlike the boundary edits, handles are grouped by the clip's key rather than by lane, ordered
   * with StopTimeComparator, and the clips are never taken out of their lanes; the lane of each
   * clip is still looked up for adjustStopTime.
   */
  public void adjustSampleStop(Collection collection, PointBuffer focused, double delta, Project2 project, SampleStopTransaction transaction) {
    if (!assertionsDisabled && !AssertUtil.checkSoft(collection != null)) {
      throw new AssertionError();
    }
    if (!assertionsDisabled && !AssertUtil.checkSoft(project != null)) {
      throw new AssertionError();
    }
    if (transaction == null) {
      project.finishActiveEdit();
    }
    Context context = findTimeContext(collection);
    if (!assertionsDisabled && !AssertUtil.checkSoft(context != null)) {
      throw new AssertionError();
    }
    List clips = new ArrayList<>(collection.size());
    Map eventsByKey = new HashMap<>(collection.size());
    Map laneByClip = new HashMap<>(collection.size());
    if (focused != null) {
      AbstractPlayableClip clip = focused.getSource();
      clips.add(clip);
      laneByClip.put(clip, clip.getLane());
      List keyEvents = new ArrayList<>(16);
      eventsByKey.put(clip.getKey(), keyEvents);
      keyEvents.add(focused);
    }
    for (PointBuffer event : (Collection<PointBuffer>)collection) {
      AbstractPlayableClip clip = event.getSource();
      if (clips.contains(clip)) continue;
      laneByClip.put(clip, clip.getLane());
      int key = clip.getKey();
      List keyEvents;
      if (!eventsByKey.containsKey(key)) {
        keyEvents = new ArrayList<>(16);
        eventsByKey.put(key, keyEvents);
      } else {
        keyEvents = (List)eventsByKey.get(key);
      }
      // Keeps clips ordered by position and marks each clip as seen, so later handles of the same
      // clip are skipped.
      clips.add(EventListUtils.insertionIndex(clips, clip.getPosition(), false), clip);
      int index = Collections.binarySearch(keyEvents, event, new StopTimeComparator(this));
      if (index < 0) {
        index = -(index + 1);
      }
      keyEvents.add(index, event);
    }
    for (Map.Entry entry : (Set<Map.Entry>)eventsByKey.entrySet()) {
      List keyEvents = (List)entry.getValue();
      PointBuffer next = null;
      for (int i = keyEvents.size() - 1; i >= 0; --i) {
        PointBuffer event = (PointBuffer)keyEvents.get(i);
        adjustStopTime(event, delta, (AbstractNoteHolder)laneByClip.get(event.getSource()), context, next, transaction);
        next = event;
      }
    }
  }

  /**
   * The handle's source must be an AudioEvent. A real-time context makes the stop and position be
   * read in seconds, so both values use the same units as the context's duration.
   */
  private void adjustStopTime(PointBuffer event, double delta, AbstractNoteHolder lane, Context context, PointBuffer next, SampleStopTransaction transaction) {
    if (!assertionsDisabled && !AssertUtil.checkSoft(lane != null)) {
      throw new AssertionError();
    }
    AudioEvent audio = (AudioEvent)event.getSource();
    boolean realTime = context instanceof RealTimeContext;
    double stop;
    if (transaction != null) {
      stop = transaction.getInitialValue(event);
    } else {
      stop = realTime ? event.getStopTimeInSeconds() : event.getStopTime();
    }
    double position = realTime ? event.getPositionInSeconds() : event.getPosition();
    // Using the larger of the position and the moved stop as the far end keeps the measured span
    // from running backwards past the clip's position.
    double length = context.getDuration(position, Math.max(position, stop + delta));
    boolean reversed = audio.isReversed();
    if (reversed) {
      length *= -1.0;
    }
    // The new stop is the sample start plus the length, with the length negated for reversed
    // audio. For example, a sample start of 1000 and a length of 500 give 1500, kept between the
    // sample start and the sample length. Reversed, they give 500, kept between 0 and the sample
    // start.
    double newStop = audio.getSampleStart() + length;
    audio.setSampleStop(reversed ? MathUtil2.clamp(newStop, 0.0, audio.getSampleStart()) : MathUtil2.clamp(newStop, audio.getSampleStart(), audio.getSampleLength()));
  }

  /**
   * Returns the time context of the first handle whose clip has a lane; an empty collection, or
   * one whose clips have no lanes, yields null, which callers reject through assertions.
   */
  protected Context findTimeContext(Collection collection) {
    for (PointBuffer event : (Collection<PointBuffer>)collection) {
      AbstractEventLane lane = event.getSource().getLane();
      if (lane == null) continue;
      return lane.getTimeContext();
    }
    return null;
  }

  @Override
  public boolean supportsBoundaryAdjust() {
    return true;
  }

  @Override
  public boolean supportsPitchShift() {
    return true;
  }

  @Override
  public boolean canApplyProjectTempo(Collection collection) {
    return true;
  }

  @Override
  public boolean supportsTempoApply() {
    return true;
  }

  @Override
  public boolean canTransposeSelection(Collection collection, EditContext context) {
    return true;
  }

  @Override
  public boolean supportsVelocity() {
    return true;
  }

  @Override
  public boolean canQuantizeSelection(Collection collection, EditContext context) {
    return true;
  }

  @Override
  public boolean canSlideContent(Collection collection, double delta) {
    return true;
  }

  @Override
  public boolean supportsSlide() {
    return true;
  }

  @Override
  public boolean supportsSlideOnset() {
    return true;
  }

  /**
   * Resolutions that isBeforeBeatMarker accepts use the inherited slicing. Otherwise only an
   * AudioEvent with an audio source is sliced, and any other resolution yields an empty array.
   * Beat markers inside the content range are placed at clip start + (marker - content start); for
   * example, start 10, content start 2 and marker 3.5 give 11.5. Onsets are converted to event
   * time, and only those strictly between the clip's start and end are kept.
   */
  @Override
  protected double[] computeSlicePositions(LengthedClip clip, GridResolution resolution, QuantizeSubdivision subdivision, ActionContext context, double from, double to) {
    if (EventSlicer.isBeforeBeatMarker(resolution)) {
      return super.computeSlicePositions(clip, resolution, subdivision, context, from, to);
    }
    if (!(clip instanceof AudioEvent)) {
      return new double[0];
    }
    AudioEvent audio = (AudioEvent)clip;
    double start = audio.getPosition();
    double end = audio.getEnd();
    if (audio.getAudioSource() == null) {
      return new double[0];
    }
    CurveSource2 sample = audio.getSampleInfo();
    DoubleCollector positions = new GrowableDoubleBuffer();
    if (resolution == GridResolution.BEAT_MARKER) {
      double contentStart = audio.getContentStart();
      double contentEnd = audio.getContentEnd();
      for (Breakpoint3 marker : sample.getBeatMarkers().getInRange(contentStart, contentEnd)) {
        positions.add(MathUtil.snap(start + marker.getPosition() - contentStart));
      }
    } else if (resolution == GridResolution.ONSET) {
      boolean reversed = audio.isReversed();
      OnsetList onsets = sample.getOnsets();
      // The onsets are read from a copy of their list, so the loop does not walk the onset list's
      // own item list.
      Iterator iterator = new ArrayList<>(onsets.getItems()).iterator();
      while (iterator.hasNext()) {
        double position = MathUtil.snap(start + EventListUtils.toEventTime(audio, ((Onset)iterator.next()).getPosition(), false));
        if (!(position > start) || !(position < end)) continue;
        // For reversed audio each position is inserted at the front, so the array comes out in the
        // reverse of the onset list's order.
        if (reversed) {
          positions.insert(0, position);
          continue;
        }
        positions.add(position);
      }
    }
    return positions.toArray();
  }

  /**
   * The selection is cleared before slicing, since the clips it named are replaced by new slice
   * clips inside the one undoable action.
   */
  @Override
  public void sliceAtRepeats(Collection collection, ActionContext context) {
    Project2 project = getProject(collection);
    if (project == null) {
      return;
    }
    UndoableAction action = new SliceAtRepeatsAction(this);
    if (!action.begin(project, "Slice At Repeats")) {
      return;
    }
    context.getSelection().clear();
    for (PointBuffer event : (Collection<PointBuffer>)collection) {
      sliceEventAtRepeats(event, context);
    }
    action.commit();
  }

  /**
   * Each repeat becomes its own clip: a prepared copy without repeats, spanning that repeat and
   * linked to it. The original is removed from its lane only when at least one slice was made.
   * Each slice gets the lane, is inserted at the index for its position, and is then attached to
   * the lane.
   */
  protected void sliceEventAtRepeats(PointBuffer event, ActionContext context) {
    AbstractPlayableClip clip = event.getSource();
    if (!clip.hasRepeats()) {
      return;
    }
    AbstractNoteHolder lane = clip.getLane();
    if (!assertionsDisabled && !AssertUtil.checkSoft(lane != null)) {
      throw new AssertionError();
    }
    if (lane == null) {
      return;
    }
    List slices = new ArrayList<>();
    clip.forEachRepeat((Consumer<RepeatSlice>)repeat -> {
      AbstractPlayableClip slice = clip.copy();
      ObjectLifecycle.prepareCopy(slice);
      slice.clearRepeats();
      slice.setPosition(repeat.getPosition());
      slice.setEnd(repeat.getEnd());
      slice.setRepeat(repeat);
      double offset = repeat.getOffset();
      for (Handle envelope : (List<Handle>)slice.getExpressions().getEnvelopes()) {
        for (Breakpoint2 point : (List<Breakpoint2>)envelope.getPoints()) {
          // Envelope points are shifted back by the repeat's offset so the automation lines up
          // with the slice's content.
          point.setPosition(point.getPosition() - offset);
        }
        double contentStart = slice.getContentStart();
        double contentEnd = slice.getContentEnd();
        Breakpoint3 startPoint = envelope.getPointAt(contentStart);
        Breakpoint3 endPoint = envelope.getPointAt(contentEnd);
        // keep the envelope's values at the new content borders
        if (startPoint == null) {
          envelope.addPoint(contentStart, envelope.getValueAt(contentStart, true), 0.0, envelope.getShapeAt(contentStart), null);
        }
        if (endPoint == null) {
          envelope.addPoint(contentEnd, envelope.getValueAt(contentEnd, false), 0.0, envelope.getShapeAt(contentEnd), null);
        }
        // After the border points exist, every point outside the content range is dropped, so each
        // slice keeps only its own part of the envelope.
        List before = envelope.getPointsBefore(contentStart);
        List after = envelope.getPointsAfter(contentEnd);
        for (Breakpoint3 point : (List<Breakpoint3>)before) {
          envelope.removePoint(point, true);
        }
        for (Breakpoint3 point : (List<Breakpoint3>)after) {
          envelope.removePoint(point, true);
        }
      }
      slices.add(slice);
    });
    if (!slices.isEmpty()) {
      lane.removeEvent((Breakpoint3)clip, true);
      for (AbstractPlayableClip slice : (List<AbstractPlayableClip>)slices) {
        slice.setLane(lane);
        lane.insertEventAt((Breakpoint3)slice, lane.indexFor(slice.getPosition()));
        slice.attachTo(lane);
      }
    }
  }

  @Override
  public boolean supportsSlicing() {
    return true;
  }

  @Override
  public boolean canTransposeOctaveUp(Collection collection, EditContext context) {
    return !collection.isEmpty();
  }

  @Override
  public boolean canTransposeOctaveDown(Collection collection, EditContext context) {
    return !collection.isEmpty();
  }

  @Override
  public boolean canTransposeSemitoneUp(Collection collection, EditContext context) {
    return !collection.isEmpty();
  }

  @Override
  public boolean canTransposeSemitoneDown(Collection collection, EditContext context) {
    return !collection.isEmpty();
  }

  /**
   * The context is assumed to be a CurveShape over an AbstractCompingTrack. These four methods
   * pass +12, -12, +1 or -1 semitones along with the editor's scale, and no grouping, so transpose
   * builds one.
   */
  @Override
  public void transposeOctaveUp(Collection collection, EditContext context) {
    AbstractCompingTrack editor = (AbstractCompingTrack)((CurveShape)context).getEditor();
    transpose(collection, editor, 12, editor.getScale(), null);
  }

  @Override
  public void transposeOctaveDown(Collection collection, EditContext context) {
    AbstractCompingTrack editor = (AbstractCompingTrack)((CurveShape)context).getEditor();
    transpose(collection, editor, -12, editor.getScale(), null);
  }

  @Override
  public void transposeSemitoneUp(Collection collection, EditContext context) {
    AbstractCompingTrack editor = (AbstractCompingTrack)((CurveShape)context).getEditor();
    transpose(collection, editor, 1, editor.getScale(), null);
  }

  @Override
  public void transposeSemitoneDown(Collection collection, EditContext context) {
    AbstractCompingTrack editor = (AbstractCompingTrack)((CurveShape)context).getEditor();
    transpose(collection, editor, -1, editor.getScale(), null);
  }

  /**
   * All clips must accept the shift, or none are moved. Zero semitones is rejected. A
   * RangeSelector clip needs key + semitones within 0..127; for example, key 120 moved up 12 gives
   * 132 and fails. An AudioEvent with transpose points needs every shifted value inside the
   * TRANSPOSE range; without points, the shift itself must lie in that range. Any other clip type
   * fails. An empty collection passes.
   */
  private boolean canTransposeAll(Collection collection, int semitones) {
    if (semitones == 0) {
      return false;
    }
    for (AbstractPlayableClip clip : (Collection<AbstractPlayableClip>)getNotes(collection)) {
      if (clip instanceof RangeSelector) {
        int key = clip.getKey() + semitones;
        if (key <= 127 && key >= 0) {
          continue;
        }
        return false;
      }
      if (clip instanceof AudioEvent) {
        ClipSettings range = ClipValueRanges.TRANSPOSE;
        TransposeEnvelope transpose = clip.getExpressions().getTranspose();
        if (transpose != null && transpose.size() != 0) {
          for (CurvePoint point : (List<CurvePoint>)transpose.getPoints()) {
            double value = point.getValue() + semitones;
            if (!(value < range.getMin()) && !(value > range.getMax())) continue;
            return false;
          }
          continue;
        }
        if (!(semitones < range.getMin()) && !(semitones > range.getMax())) {
          continue;
        }
        return false;
      }
      if (!assertionsDisabled && !AssertUtil.fail("Unexpected type")) {
        throw new AssertionError();
      }
      return false;
    }
    return true;
  }

  /**
   * Checks every clip before anything changes, finishes the active edit, then applies the shift
   * inside a merging undoable action whose name is the translated transpose name followed by a
   * description of the selection.
   */
  public void transpose(Collection collection, ActionContext context, int semitones, ScaleSettings scale, EventGrouping grouping) {
    if (!canTransposeAll(collection, semitones)) {
      return;
    }
    Project2 project = getProject(collection);
    project.finishActiveEdit();
    EventGrouping groups = grouping != null ? grouping : new EventGrouping(collection, project);
    UndoableAction action = new TransposeAction(this, groups);
    if (!action.beginMerging(project, Strings.translate("action.transpose.name") + " " + describeSelection(collection), new MergePolicy(this, 2000))) {
      return;
    }
    applyTranspose(collection, context, semitones, scale, groups);
    action.commit();
  }

  /**
   * Preview playback is used only when the context is an editor with preview enabled. The play
   * position is read once, and each track's auditioner plays from it after all of that track's
   * clips are transposed. MIDI clips are handed to NoteOperations, along with the editor's
   * editable events when there is an editor and null otherwise. Audio clips have their transpose
   * envelope points raised by the shift; an event without a transpose envelope is left as it is.
   */
  public void applyTranspose(Collection collection, ActionContext context, int semitones, ScaleSettings scale, EventGrouping grouping) {
    Project2 project = getProject(collection);
    EventGrouping groups = grouping != null ? grouping : new EventGrouping(collection, project);
    boolean audition = false;
    if (context instanceof AbstractCompingTrack editor) {
      audition = editor.isPreviewEnabled();
    }
    double position = project.getTransport().getPlayPosition();
    for (ChannelTrack track : groups.getTracks()) {
      NoteAuditioner auditioner = audition ? new NoteAuditioner(track) : null;
      for (NoteClip2 clip : groups.getClips(track)) {
        if (clip instanceof MidiClip) {
          List editable;
          if (context instanceof AbstractCompingTrack) {
            editable = getEditableEvents((AbstractCompingTrack)context, clip);
          } else {
            editable = null;
          }
          List events = groups.getEvents(clip);
          NoteOperations.transpose((NoteSequence)clip.getContent(), events, semitones, scale, editable, auditioner);
          continue;
        }
        if (!(clip instanceof ClipMarker)) continue;
        List events = groups.getEvents(clip);
        new ArrayList<>();
        for (AudioEvent audio : (List<AudioEvent>)events) {
          EventListUtils.ensureEditable(audio, "transpose");
          TransposeEnvelope transpose = audio.getExpressions().getTranspose();
          if (transpose == null) continue;
          for (CurvePoint point : (List<CurvePoint>)transpose.getPoints()) {
            point.setValue(point.getValue() + semitones);
          }
        }
      }
      if (auditioner == null) continue;
      auditioner.play(position);
    }
  }

  public abstract List getEditableEvents(AbstractCompingTrack editor, NoteClip2 clip);

  /**
   * Each distinct clip's end is set to the position of the next item its lane finds after the
   * clip's position plus MIN_LENGTH; a clip with no such item keeps its end.
   */
  @Override
  protected void legato(Project2 project, Collection collection, ActionContext context) {
    for (AbstractPlayableClip clip : (Collection<AbstractPlayableClip>)getNotes(collection)) {
      Breakpoint3 next = clip.getLane().findItemAfter(clip.getPosition() + MathUtil.MIN_LENGTH);
      if (next != null) {
        clip.setEnd(next.getPosition());
      }
    }
  }

  @Override
  protected int getPrimaryMenuId() {
    return 181;
  }

  @Override
  protected int getSecondaryMenuId() {
    return 44;
  }

  /**
   * The inherited entries come first; the following ids are passed to the menu builder unchanged.
   */
  @Override
  protected void buildContextMenu(MenuBuilder menu, LayerEvents events) {
    super.buildContextMenu(menu, events);
    menu.addItem(events, 689, 543);
    menu.addItem(events, 895, 4376);
    menu.addItem(events, 895, 4377);
    menu.addItem(events, 895, 5505);
    menu.addItem(events, 895, 603);
    menu.addItem(events, 228, 4658);
    menu.addItem(events, 835, 4365);
    menu.addCommand(6816);
  }

  /**
   * The inherited menu is built first, then the common items are added between this class's
   * entries.
   */
  @Override
  protected void buildMenu(MenuBuilder menu, ProgramBootstrap bootstrap) {
    super.buildMenu(menu, bootstrap);
    menu.addEntry(bootstrap, 181, 238);
    addCommonMenuItems(menu, bootstrap);
    menu.addEntry(bootstrap, 44, 4344);
    menu.addEntry(bootstrap, 44, 11774);
    menu.addEntry(bootstrap, 44, 11772);
    menu.addEntry(bootstrap, 44, 11778);
    menu.addEntry(bootstrap, 44, 11870);
    menu.addEntry(bootstrap, 44, 11885);
    menu.addEntry(bootstrap, 44, 11868);
    menu.addEntry(bootstrap, 44, 11781);
    menu.addEntry(bootstrap, 44, 11780);
    menu.addEntry(bootstrap, 44, 11782);
  }

  protected void addAudioMenuItems(MenuBuilder menu, ProgramBootstrap bootstrap) {
    menu.addEntry(bootstrap, 212, 3077);
    menu.addEntry(bootstrap, 67, 3144);
    menu.addEntry(bootstrap, 159, 3788);
    menu.addEntry(bootstrap, 159, 1200);
    menu.addEntry(bootstrap, 159, 9663);
    menu.addEntry(bootstrap, 159, 2569);
    menu.addEntry(bootstrap, 212, 4697);
    menu.addEntry(bootstrap, 212, 4698);
    menu.addEntry(bootstrap, 212, 6647);
    menu.addEntry(bootstrap, 212, 6648);
    menu.addEntry(bootstrap, 212, 6649);
    menu.addEntry(bootstrap, 212, 6650);
  }

  protected void addNoteMenuItems(MenuBuilder menu, ProgramBootstrap bootstrap) {
    menu.addEntry(bootstrap, 102, 239);
    menu.addEntry(bootstrap, 102, 11874);
    menu.addEntry(bootstrap, 102, 240);
    menu.addEntry(bootstrap, 102, 11886);
    menu.addEntry(bootstrap, 102, 11882);
  }

  @Override
  public boolean canSlideToPreviousOnset(Collection collection) {
    return true;
  }

  @Override
  public boolean canSlideToNextOnset(Collection collection) {
    return true;
  }

  /**
   * Both onset slides share the same guard: nothing happens without a project or if the action
   * does not begin; the direction passed to slideToOnset is -1 here and +1 in slideToNextOnset.
   */
  @Override
  public void slideToPreviousOnset(Collection collection) {
    Project2 project = getProject(collection);
    if (project == null) {
      return;
    }
    UndoableAction action = new PreviousOnsetAction(this);
    if (!action.begin(project, "Slide to previous onset")) {
      return;
    }
    slideToOnset(collection, -1);
    action.commit();
  }

  @Override
  public void slideToNextOnset(Collection collection) {
    Project2 project = getProject(collection);
    if (project == null) {
      return;
    }
    UndoableAction action = new ProjectHandler(this);
    if (!action.begin(project, "Slide to next onset")) {
      return;
    }
    slideToOnset(collection, 1);
    action.commit();
  }

  /**
   * Only distinct AudioEvent clips with an audio source move. Each onset's offset is measured from
   * the current content: onset minus content offset for RAW audio, event time otherwise. The first
   * onset with offset >= 0 sets index. If every onset lies earlier, index stays 0.
   */
  private void slideToOnset(Collection collection, int direction) {
    for (AbstractPlayableClip clip : (List<AbstractPlayableClip>)getDistinctNotes(collection)) {
      if (!(clip instanceof AudioEvent audio) || audio.getAudioSource() == null) continue;
      OnsetList onsets = audio.getSampleInfo().getOnsets();
      int index = 0;
      int onOnset = 0;
      boolean raw = audio.getStretchMode().equals(ParameterType.RAW);
      int current = 0;
      // find the first onset at or after the current content position
      for (Onset onset : (List<Onset>)onsets.getItems()) {
        double offset = raw ? onset.getPosition() - audio.getContentOffset() : EventListUtils.toEventTime(audio, onset.getPosition(), false);
        if (offset == 0.0) {
          index = current;
          onOnset = 1;
          break;
        }
        if (offset > 0.0) {
          index = current;
          break;
        }
        ++current;
      }
      // For example, offsets -0.5, 0.0 and 0.7 give index 1 on an onset, so next targets 2 and
      // previous targets 0. Offsets -0.5 and 0.3 give index 1 but not on an onset, so previous
      // targets 1 and next targets 2, which is out of range and skipped.
      int target = 0;
      if (direction == 1) {
        target = index + 1;
      } else if (direction == -1) {
        target = onOnset != 0 ? index - 1 : index;
      }
      if (target < 0 || target >= onsets.size()) continue;
      // RAW audio jumps by setting the content offset to the target onset's position; stretched
      // audio instead shifts its time map back by the onset's event time.
      if (raw) {
        boolean last = target == onsets.size() - 1;
        double position = onsets.get(target).getPosition();
        double next = last ? audio.getSampleFile().getLength() : onsets.get(target + 1).getPosition();
        audio.setContentOffset(position);
        continue;
      }
      double offset = EventListUtils.toEventTime(audio, onsets.get(target).getPosition(), false);
      audio.getTimeMap().shift(-offset);
    }
  }

  /**
   * Inside one undoable action, only clips whose lane is a NoteAutomationLane are changed, each
   * passed to its lane as a Grid; clips on other lanes are skipped.
   */
  @Override
  public void applyProjectTempo(Collection collection) {
    Project2 project = getProject(collection);
    if (project == null) {
      return;
    }
    UndoableAction action = new ApplyTempoAction(this);
    if (!action.begin(project, "Apply Project Tempo")) {
      return;
    }
    for (AbstractPlayableClip clip : (Collection<AbstractPlayableClip>)getNotes(collection)) {
      AbstractNoteHolder lane = clip.getLane();
      if (!(lane instanceof NoteAutomationLane)) continue;
      ((NoteAutomationLane)lane).applyProjectTempo((Grid)clip);
    }
    action.commit();
  }

  @Override
  public boolean supportsQuantize() {
    return true;
  }

  /**
   * An open SlideTransaction over the same items only gets the new delta; otherwise a
   * ContentSlideTransaction is performed. No null check is made on the project here.
   */
  @Override
  public void dragSlideContent(Collection collection, double delta, EditContext context) {
    Project2 project = getProject(collection);
    if (project.getActiveTransaction() instanceof SlideTransaction transaction
        && ListFilters.sameElements(collection, transaction.getItems())) {
      transaction.update(delta);
      return;
    }
    project.performSafely(new ContentSlideTransaction(project, collection, delta, this));
  }

  /**
   * Works on distinct clips, and the action name switches between Event and Events on the clip
   * count.
   */
  @Override
  public void applySlideContent(Collection collection, double delta, EditContext context) {
    Project2 project = getProject(collection);
    project.finishActiveEdit();
    Collection clips = getNotes(collection);
    UndoableAction action = new SlideContentAction(this, clips);
    if (!action.begin(project, "Slide Content of " + clips.size() + (clips.size() > 1 ? " Events" : " Event"))) {
      return;
    }
    slideContent(clips, delta, (SlideSnapshot)null);
    action.commit();
  }

  @Override
  public void slideContent(Collection collection, double delta, SlideSnapshot snapshot) {
    collection.forEach((Consumer<EditableItem>)item -> {
      AbstractPlayableClip clip = (AbstractPlayableClip)item;
      double initialStart;
      if (snapshot != null) {
        initialStart = snapshot.getInitialContentStart(item);
      } else {
        initialStart = clip.getContentStart();
      }
      // The offset undoes any slide already applied since the snapshot, then applies -delta. For
      // example, initial 2.0, current 2.5 and delta 1.0 give -1.0 + (-0.5) = -1.5. Without a
      // snapshot the second term is zero.
      double offset = delta * -1.0 + (initialStart - clip.getContentStart());
      boolean audio = clip instanceof AudioEvent;
      if (audio && ((AudioEvent)clip).isTempoSynced()) {
        AudioEvent audioEvent = (AudioEvent)clip;
        Context context = audioEvent.getAudioSource().getTimeContext();
        boolean reversed = audioEvent.isReversed();
        double length = clip.getContentLength();
        double sampleLength = audioEvent.getSampleLength();
        double contentOffset = clip.getContentOffset();
        double position = clip.getPosition();
        // For tempo-synced audio, span is the content length expressed as a sample offset. The new
        // content offset is kept within 0 and sampleLength - span, or between span and
        // sampleLength when reversed, so the whole content stays inside the sample.
        double span = Math.abs(audioEvent.toSampleOffset(length, context, position) - contentOffset);
        double min = reversed ? span : 0.0;
        double max = reversed ? sampleLength : sampleLength - span;
        clip.setContentOffset(Math.max(Math.min(audioEvent.toSampleOffset(offset, context, position), max), min));
      } else {
        double length = clip.getContentLength();
        double newOffset = clip.getContentOffset() + offset;
        if (audio) {
          AudioEvent audioEvent = (AudioEvent)clip;
          CurveTable timeMap = audioEvent.getTimeMap();
          boolean reversed = audioEvent.isReversed();
          // Other audio keeps the offset between the time-map times of the sample's two ends, less
          // the content length; clips that are not audio take the sum unclamped.
          double min = timeMap.toTime(reversed ? audioEvent.getSampleLength() : 0.0);
          newOffset = Math.max(Math.min(newOffset, timeMap.toTime(reversed ? 0.0 : audioEvent.getSampleLength()) - length), min);
        }
        clip.setContentOffset(newOffset);
      }
    });
  }

  /**
   * Passed to pointsFor and PointBuffer.create, so every handle this class builds uses the same
   * choice.
   */
  public abstract boolean usesEndPosition();

  /**
   * The event's full span from position to end is invalidated in its lane, which is assumed to be
   * an AbstractNoteHolder; the context is not used.
   */
  @Override
  protected void invalidateEvent(Breakpoint3 event, AbstractEventLane lane, Context context) {
    AbstractNoteHolder holder = (AbstractNoteHolder)lane;
    double end = event.getEnd();
    holder.invalidateRange(event.getPosition(), end);
  }

  @Override
  protected double getContentStart(Breakpoint3 event) {
    return ((AbstractPlayableClip)event).getContentStart();
  }

  @Override
  protected double getContentEnd(Breakpoint3 event) {
    return ((AbstractPlayableClip)event).getContentEnd();
  }

  @Override
  protected boolean snapsToGrid() {
    return true;
  }

  /**
   * Note events use the inherited limit. Audio events are limited by their sample: converted with
   * the sample rate for RAW audio, or mapped through the time map when stretched.
   */
  @Override
  protected double getMaximumLength(Breakpoint3 event) {
    AbstractPlayableClip clip = (AbstractPlayableClip)event;
    if (!clip.isNoteEvent()) {
      AudioEvent audio = (AudioEvent)clip;
      if (audio.getStretchMode() == ParameterType.RAW) {
        // RAW audio converts sample frames to seconds at the sample file's own rate.
        return SampleMath.samplesToSeconds(audio.getSampleLength(), audio.getSampleFile().getSampleRate());
      }
      return audio.getTimeMap().toTime(audio.getSampleLength());
    }
    return super.getMaximumLength(event);
  }

  @Override
  public boolean canSlideAll(Collection collection) {
    return true;
  }

  @Override
  public boolean supportsGainChange() {
    return true;
  }

  @Override
  public boolean canAdjustGain(Collection collection, EditContext context) {
    return true;
  }

  @Override
  public boolean canGainChange(Collection collection, EditContext context) {
    return true;
  }

  /**
   * The four fixed steps map to +1, +6, -1 and -6 dB, each with its own translated action name.
   */
  @Override
  public void increaseGainOneDb(Collection collection, EditContext context) {
    changeGain(collection, 1.0, "action.increase_gain_1db.name");
  }

  @Override
  public void increaseGainSixDb(Collection collection, EditContext context) {
    changeGain(collection, 6.0, "action.increase_gain_6db.name");
  }

  @Override
  public void decreaseGainOneDb(Collection collection, EditContext context) {
    changeGain(collection, -1.0, "action.decrease_gain_1db.name");
  }

  @Override
  public void decreaseGainSixDb(Collection collection, EditContext context) {
    changeGain(collection, -6.0, "action.decrease_gain_6db.name");
  }

  /**
   * The translated name is set on the project before the gain changes, and applyFlag(false)
   * follows them, so each handle's gain change happens between those two calls.
   */
  private void changeGain(Collection collection, double decibels, String nameKey) {
    Project2 project = getProject(collection);
    project.setNamedValue(Strings.translate(nameKey), false);
    for (PointBuffer event : (Collection<PointBuffer>)collection) {
      event.getSource().getExpressions().getGain().adjustBy(decibels);
    }
    project.applyFlag(false);
  }

  /**
   * Scales the gain of every selected handle's event by the ratio, as one undo step, and refreshes
   * the shape when one is given.
   */
  @Override
  public void adjustGain(Collection<AbstractTakeLane> tracks, double ratio, CurveShape subJunction) {
    applyGainChange(tracks, MathUtil.toDb(ratio), subJunction);
  }

  /**
   * Applies the gain to every selected handle's event (its gain expression shifted by the gain in
   * decibels), as one undo step.
   */
  @Override
  public void applyGain(Collection<AbstractTakeLane> eventClips, double newGain, CurveShape subJunction) {
    applyGainChange(eventClips, MathUtil.toDb(newGain), subJunction);
  }

  /**
   * Same bracketing as changeGain but with a fixed name. The shape is refreshed, when one is
   * given, before applyFlag.
   */
  private void applyGainChange(Collection collection, double decibels, CurveShape shape) {
    Project2 project = getProject(collection);
    project.setNamedValue("Adjust Gain", false);
    for (PointBuffer event : (Collection<PointBuffer>)collection) {
      event.getSource().getExpressions().getGain().adjustBy(decibels);
    }
    if (shape != null) {
      shape.refresh();
    }
    project.applyFlag(false);
  }

  /**
   * The overrides from here to the end adapt the general ModelObject signatures by casting to
   * PointBuffer and delegating to the handle methods above; an object of any other type fails with
   * ClassCastException.
   */
  @Override
  public double getDurationOf(ModelObject object) {
    return getPitchValue((PointBuffer)object);
  }

  @Override
  protected int getRankOf(ModelObject object) {
    return getNoteRank((PointBuffer)object);
  }

  @Override
  public LengthedClip getEventOf(ModelObject object) {
    return getNote((PointBuffer)object);
  }

  /**
   * Routes through applyEndBoundary, which either adjusts ends itself or calls the parent's
   * applyEnd, never this override again.
   */
  @Override
  public void applyEnd(Collection collection, ModelObject focused, double delta, Project2 project, Transaction transaction, boolean preview) {
    applyEndBoundary(collection, (PointBuffer)focused, delta, project, transaction, preview);
  }

  @Override
  public void dragEnd(Collection collection, ModelObject focused, double delta, Project2 project, boolean preview) {
    dragEndBoundary(collection, (PointBuffer)focused, delta, project, preview);
  }

  @Override
  public void applyStart(Collection collection, ModelObject focused, double delta, Project2 project, Transaction transaction) {
    applyStartBoundary(collection, (PointBuffer)focused, delta, project, transaction);
  }

  @Override
  protected void dragStart(Collection collection, ModelObject focused, double delta, Project2 project) {
    dragStartBoundary(collection, (PointBuffer)focused, delta, project);
  }

  @Override
  public ModelObject createRef(Breakpoint3 breakpoint, ModelObject object) {
    return makeNoteRef(breakpoint, (PointBuffer)object);
  }

  @Override
  public Breakpoint3 getBreakpointOf(ModelObject object) {
    return getNote((PointBuffer)object);
  }

  @Override
  public double getEndOf(ModelObject object) {
    return getEndTime((PointBuffer)object);
  }

  @Override
  public double getStartOf(ModelObject object) {
    return getStartTime((PointBuffer)object);
  }

  @Override
  public NoteClip2 getClipOf(ModelObject object, SelectionTarget target) {
    return getEventTrack((PointBuffer)object, target);
  }

  @Override
  public boolean canEdit(SelectionTarget target, ModelObject object) {
    return canEditEvent(target, (PointBuffer)object);
  }

  @Override
  public void revertEdit(ModelObject object, ClipTemplate template) {
    revertUndoEdit((PointBuffer)object, template);
  }

  @Override
  public void applyEdit(ModelObject object, ClipTemplate template) {
    applyUndoEdit((PointBuffer)object, template);
  }
}
