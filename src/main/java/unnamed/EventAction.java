package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Transaction;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Base of the edit actions that work on the events selected on a timeline (notes, clips and
 * their handles): which events an action accepts, what it can do with a selection, and how it
 * moves, stretches, transposes, slides and edits them. Each kind of event action answers these
 * for its own events. The base finds the project a selection belongs to, marks a selection
 * target as owned by the action while an edit runs, and turns times into times relative to a
 * clip.
 */
public abstract class EventAction extends AbstractEventAdjuster implements Tool {

  /**
   * The project the selected events belong to: that of the first one, or null for an empty
   * selection or one outside any project.
   */
  public Project2 getProject(Collection collection) {
    if (collection.isEmpty()) {
      return null;
    }
    Object first = collection.iterator().next();
    if (!(first instanceof ModelObject)) {
      return null;
    }
    return (Project2)((ModelObject)first).getAncestor(Project2.class);
  }

  /**
   * Names the events a selection touches for an undo step, as "1 Event" or "3 Events".
   */
  public String describeSelection(Collection collection) {
    int count = getNotes(collection).size();
    return count + (count == 1 ? " Event" : " Events");
  }

  /**
   * The undo step name of an edit of the given kind, such as "Duplicate 2 Events".
   */
  public String actionName(List list, EditKind kind) {
    String words = kind.name().toLowerCase(Locale.ROOT).replace('_', ' ');
    return Character.toUpperCase(words.charAt(0)) + words.substring(1) + " " + describeSelection(list);
  }

  public String getMuteActionName(List list) {
    return "Toggle Mute of " + describeSelection(list);
  }

  /**
   * The target is owned by this action from here until endEdit.
   */
  protected void beginEdit(SelectionTarget target) {
    if (target instanceof CurveShape) {
      ((CurveShape)target).setOwnerTool(this);
    }
  }

  protected void endEdit(SelectionTarget target) {
    if (target instanceof CurveShape && ((CurveShape)target).getOwnerTool() == this) {
      ((CurveShape)target).setOwnerTool(null);
    }
  }

  /**
   * The time measured from the clip edge the anchor mode names: its start for RELATIVE_TO_START,
   * its end for RELATIVE_TO_END; the other modes keep the time as it is.
   */
  protected double computeRelativeTime(double d, StretchAnchorMode2 stretchAnchorMode2, AutomatedClip automatedClip) {
    if (stretchAnchorMode2 == StretchAnchorMode2.RELATIVE_TO_START) {
      return d - automatedClip.getStart();
    }
    if (stretchAnchorMode2 == StretchAnchorMode2.RELATIVE_TO_END) {
      return d - automatedClip.getEnd();
    }
    return d;
  }

  /**
   * The start time the event's start snaps to: on the held step when the action snaps to the grid,
   * else the time as it is.
   */
  protected double snapStart(PointBuffer event, double time, int key) {
    return snapsToGrid() ? snapToStep(time) : time;
  }

  /**
   * The end time the event's end snaps to, as snapStart does for starts.
   */
  protected double snapEnd(PointBuffer event, double time, int key) {
    return snapsToGrid() ? snapToStep(time) : time;
  }

  private double snapToStep(double time) {
    double step = getStep();
    return step > 0.0 ? Math.round(time / step) * step : time;
  }

  /**
   * Selects the object in the target when the action can edit it there.
   */
  protected void checkAndApply(SelectionTarget target, ModelObject object) {
    if (canEdit(target, object)) {
      HashSet selection = new HashSet();
      selection.add(object);
      target.select(selection);
    }
  }

  /**
   * Transforms the events lane by lane, as a move by time does: each lane's events go through
   * shiftLaneEvents with the factor and target under the anchor mode, in the group when one is given.
   */
  public void applyTransform(Collection collection, EventTransformer transformer, double offset, double target, StretchAnchorMode2 mode, ActionContext context, TimelineEventGroup group) {
    for (Map.Entry entry : (Set<Map.Entry>)groupEventsByLane(collection).entrySet()) {
      shiftLaneEvents((List)entry.getValue(), (EventLane)entry.getKey(), offset, target, mode, context, group);
    }
  }

  /**
   * An action edits the events it accepts.
   */
  public boolean canEdit(SelectionTarget target, ModelObject object) {
    return accepts(object);
  }

  /**
   * The longest an event may become; events of the base kind have no limit.
   */
  protected double getMaximumLength(Breakpoint3 event) {
    return Double.MAX_VALUE;
  }

  /**
   * Moves the end of each selected event by delta, keeping it at least MathUtil.MIN_LENGTH after
   * the event's start and within the event's maximum length.
   */
  public void applyEnd(Collection collection, ModelObject focused, double delta, Project2 project, Transaction transaction, boolean preview) {
    for (Object item : collection) {
      ModelObject object = (ModelObject)item;
      double start = getStartOf(object);
      double end = Math.max(getEndOf(object) + delta, start + MathUtil.MIN_LENGTH);
      end = Math.min(end, start + getMaximumLength(getBreakpointOf(object)));
      setEventDuration(getEventOf(object), end);
    }
  }

  public abstract boolean isMultiSelectable();

  public abstract boolean accepts(ModelObject object);

  public abstract Collection getNotes(Collection collection);

  public abstract void collectSelectedEvents(SelectionTarget target);

  public abstract boolean isSameEventType(SelectionTarget target, ModelObject object);

  public abstract boolean supportsDuplicate();

  public abstract boolean canDuplicate(Collection collection);

  public abstract boolean supportsMove();

  public abstract boolean supportsDelete();

  public abstract boolean canDelete(Collection collection);

  public abstract void toggleMute(List list, SelectionTarget target);

  protected abstract boolean isHandleSelected(CurveShape shape, AbstractPlayableClip clip, int index);

  protected abstract boolean isHandleFocused(CurveShape shape, AbstractPlayableClip clip, int index);

  protected abstract String getActionNameKey();

  protected abstract AbstractWeightedSet createBatchUpdate(Collection collection, double delta, ActionContext context);

  public abstract boolean supportsCopy();

  public abstract boolean supportsNoteEdit();

  protected abstract void setEventDuration(LengthedClip clip, double end);

  public abstract boolean canSliceAtRepeats(Collection collection, ActionContext context);

  protected abstract StretchEdit createStretchEdit(Collection collection, double from, double to, StretchAnchor anchor, ActionContext context);

  public abstract void dragSampleStop(Project2 project, double delta, CurveShape shape);

  public abstract void applySampleStop(Project2 project, double delta, CurveShape shape);

  public abstract boolean supportsBoundaryAdjust();

  public abstract boolean supportsPitchShift();

  public abstract boolean canApplyProjectTempo(Collection collection);

  public abstract boolean supportsTempoApply();

  public abstract boolean canTransposeSelection(Collection collection, EditContext context);

  public abstract boolean supportsVelocity();

  public abstract boolean canQuantizeSelection(Collection collection, EditContext context);

  public abstract boolean canSlideContent(Collection collection, double delta);

  public abstract boolean supportsSlide();

  public abstract boolean supportsSlideOnset();

  public abstract void sliceAtRepeats(Collection collection, ActionContext context);

  public abstract boolean supportsSlicing();

  public abstract boolean canTransposeOctaveUp(Collection collection, EditContext context);

  public abstract boolean canTransposeOctaveDown(Collection collection, EditContext context);

  public abstract boolean canTransposeSemitoneUp(Collection collection, EditContext context);

  public abstract boolean canTransposeSemitoneDown(Collection collection, EditContext context);

  public abstract void transposeOctaveUp(Collection collection, EditContext context);

  public abstract void transposeOctaveDown(Collection collection, EditContext context);

  public abstract void transposeSemitoneUp(Collection collection, EditContext context);

  public abstract void transposeSemitoneDown(Collection collection, EditContext context);

  protected abstract void legato(Project2 project, Collection collection, ActionContext context);

  protected abstract int getPrimaryMenuId();

  protected abstract int getSecondaryMenuId();

  public abstract boolean canSlideToPreviousOnset(Collection collection);

  public abstract boolean canSlideToNextOnset(Collection collection);

  public abstract void slideToPreviousOnset(Collection collection);

  public abstract void slideToNextOnset(Collection collection);

  public abstract void applyProjectTempo(Collection collection);

  public abstract boolean supportsQuantize();

  public abstract void dragSlideContent(Collection collection, double delta, EditContext context);

  public abstract void applySlideContent(Collection collection, double delta, EditContext context);

  public abstract void slideContent(Collection collection, double delta, SlideSnapshot snapshot);

  protected abstract void invalidateEvent(Breakpoint3 event, AbstractEventLane lane, Context context);

  protected abstract double getContentStart(Breakpoint3 event);

  protected abstract double getContentEnd(Breakpoint3 event);

  protected abstract boolean snapsToGrid();

  public abstract boolean canSlideAll(Collection collection);

  public abstract boolean supportsGainChange();

  public abstract boolean canAdjustGain(Collection collection, EditContext context);

  public abstract boolean canGainChange(Collection collection, EditContext context);

  public abstract void increaseGainOneDb(Collection collection, EditContext context);

  public abstract void increaseGainSixDb(Collection collection, EditContext context);

  public abstract void decreaseGainOneDb(Collection collection, EditContext context);

  public abstract void decreaseGainSixDb(Collection collection, EditContext context);

  public abstract double getDurationOf(ModelObject object);

  protected abstract int getRankOf(ModelObject object);

  public abstract LengthedClip getEventOf(ModelObject object);

  public abstract void dragEnd(Collection collection, ModelObject focused, double delta, Project2 project, boolean preview);

  public abstract void applyStart(Collection collection, ModelObject focused, double delta, Project2 project, Transaction transaction);

  protected abstract void dragStart(Collection collection, ModelObject focused, double delta, Project2 project);

  public abstract ModelObject createRef(Breakpoint3 breakpoint, ModelObject object);

  public abstract Breakpoint3 getBreakpointOf(ModelObject object);

  public abstract double getEndOf(ModelObject object);

  public abstract double getStartOf(ModelObject object);

  public abstract NoteClip2 getClipOf(ModelObject object, SelectionTarget target);

  public abstract void revertEdit(ModelObject object, ClipTemplate template);

  public abstract void applyEdit(ModelObject object, ClipTemplate template);

  public abstract ActionContext resolveParameter(Collection collection, Project2 project2, String string);

  public abstract boolean containsNote(CurveShape curveShape, AbstractPlayableClip abstractPlayableClip);

  public abstract PositionValue findFirstNote(SelectionTarget selectionTarget);

  public abstract AbstractClipEditAction getDefaultUnit();

  public abstract void commitNotes(CurveShape curveShape, List list, double d);

  public abstract boolean canHandle(Collection collection, SelectionTarget selectionTarget);

  public abstract void duplicateNotes(List toDuplicate, double _start, double _end, CurveShape curveShape);

  protected abstract void adjustNoteRange(Collection collection, double start, double end, boolean bl, CurveShape curveShape);

  public abstract void stretchNotes(Collection collection, double d, boolean bl, double _start, double _end, ActionContext actionContext);

  public abstract boolean allSameChannel(Collection collection, ActionContext actionContext);

  public abstract List findLinkedResources(AbstractCompingTrack abstractCompingTrack, NoteClip2 noteClip2);

  public abstract void applyRange(SelectionTarget selectionTarget, PositionValue positionValue, PositionValue positionValue2, Collection collection);

  public abstract boolean usesSelectionContext();

  public abstract ModelObject toNoteSpace(ModelObject modelObject);

  public abstract ModelObject toTimeSpace(ModelObject modelObject);

  public abstract ModelObject toClipSpace(ModelObject modelObject);

  public abstract ModelObject toAbsoluteSpace(ModelObject modelObject);

  protected abstract double minNoteStartOf(ModelObject modelObject, double d, int n);

  protected abstract double maxNoteEndOf(ModelObject modelObject, double d, int n);

  public abstract ModelObject makeEventRef(Breakpoint3 breakpoint3, ModelObject modelObject);

  public abstract double getVelocityOf(ModelObject modelObject);

  public abstract double getEventPitch(ModelObject modelObject);

  public abstract double getEventDuration(ModelObject modelObject);

  public abstract PluginSlot createNoteEntry(List eventClips, ModelObject modelObject, double pitchOffset, ActionContext info);

  /*
   * The clip-action forms of the event action's edits (ClipActionBase names them for take lanes):
   * each hands on to the event action's own form of the same edit, which reads no edit context.
   */

  @Override
  public ActionContext createActionContext(Collection<AbstractTakeLane> clipSlots, Project2 project, String transactionName) {
    return resolveParameter(clipSlots, project, transactionName);
  }

  @Override
  public AbstractClipEditAction getClipEditAction() {
    return getDefaultUnit();
  }

  @Override
  public boolean canAdjustBoundary() {
    return supportsBoundaryAdjust();
  }

  @Override
  public boolean canResize() {
    return supportsBoundaryAdjust();
  }

  @Override
  public boolean canAdjustGain() {
    return supportsGainChange();
  }

  @Override
  public boolean canStepGain() {
    return supportsGainChange();
  }

  @Override
  public boolean canShift() {
    return supportsMove();
  }

  @Override
  public boolean canSlide() {
    return supportsSlide();
  }

  @Override
  public boolean canSlice() {
    return supportsSlicing();
  }

  @Override
  public boolean canIncreaseGain(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
    return canGainChange(tracks, null);
  }

  @Override
  public boolean canDecreaseGain(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
    return canGainChange(tracks, null);
  }

  @Override
  public void increaseGain1Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
    increaseGainOneDb(tracks, null);
  }

  @Override
  public void increaseGain6Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
    increaseGainSixDb(tracks, null);
  }

  @Override
  public void decreaseGain1Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
    decreaseGainOneDb(tracks, null);
  }

  @Override
  public void decreaseGain6Db(Collection<AbstractTakeLane> tracks, AbstractChainedDevice rightmostClipSlot) {
    decreaseGainSixDb(tracks, null);
  }

  @Override
  public void slide(Collection<AbstractTakeLane> tracks, double deltaY, AbstractChainedDevice rightmostClipSlot) {
    applySlideContent(tracks, deltaY, null);
  }

  /** The fade tool's end key is the action's state id. */
  @Override
  protected int getEndKey() {
    return getStateId();
  }

  /** The fade tool's start key is the action's alternate state id. */
  @Override
  protected int getStartKey() {
    return getAlternateStateId();
  }

  /**
   * Told when an event joins the selection of the target. The base keeps nothing per event; an
   * action that caches the selected events (AbstractNoteEditTool) updates its cache here.
   */
  protected void onNoteAdded(SelectionTarget target, ModelObject object) {
  }

  /**
   * Told when an event leaves the selection of the target; see {@link #onNoteAdded}.
   */
  protected void onNoteRemoved(SelectionTarget target, ModelObject object) {
  }
}
