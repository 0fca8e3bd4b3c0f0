/*
 * Implements a track's permanent automation lane for one parameter and ties the arrangement point
 * list to the clip and note-clip automation lanes that target the same parameter on the owning
 * ChannelTrack. getClipAutomationLanes and getDeviceAutomationLanes walk the track's clips on each
 * call and collect the matching lanes. Bulk edits open an edit, through beginEdit or a
 * PendingAction, and change points only if that edit starts. Flattening merges clip points into
 * the arrangement: computeBreakpoints samples both curves, and the result replaces the clip's time
 * range. validate asserts the links between the lane, its track, its target and its linked lane.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PermanentAutomationLane
  extends AutomationLane
  implements TrackLane, AutomationOwner
{
  /**
   * Attaches the lane to a copy of the host and initializes the shared TrackAutomationLane type
   * before assigning it; the consistency assertion runs only when assertions are enabled.
   */
  public static PermanentAutomationLane create(TrackAutomationLaneHost host)
  {
    PermanentAutomationLane lane = new PermanentAutomationLane();
    lane.initFrom(host.copy());
    TrackAutomationLane.INSTANCE.initialize();
    lane.setObjectType(TrackAutomationLane.INSTANCE);
    lane.completeInit();
    assert (AssertUtil.invariant(lane.isConsistent()));
    return lane;
  }
  
  /** A lane that no host serves yet, as a track's lane is copied or read into. */
  static PermanentAutomationLane create()
  {
    // The same steps as create(host), without attaching a host and without the consistency
    // assertion.
    PermanentAutomationLane lane = new PermanentAutomationLane();
    TrackAutomationLane.INSTANCE.initialize();
    lane.setObjectType(TrackAutomationLane.INSTANCE);
    lane.completeInit();
    return lane;
  }
  
  protected PermanentAutomationLane() {}
  
  /** The lane's model: its content, the lane itself. */
  public AutomationLane getModel()
  {
    return getContent();
  }
  
  protected final void initFrom(TrackAutomationLaneHost host)
  {
    super.attachHost(host);
    setupLane();
  }
  
  /**
   * For each automated clip of the nearest ChannelTrack ancestor, in clip order, collects that
   * clip's lanes for targetParameter into a new list on each call.
   */
  public List getClipAutomationLanes()
  {
    ArrayList lanes = new ArrayList();
    List clips = findAncestor(ChannelTrack.class).getAutomatedClips();
    Iterator clipIterator = clips.iterator();
    while (clipIterator.hasNext())
    {
      AutomatedClip clip = (AutomatedClip) clipIterator.next();
      List clipLanes = clip.getAutomationLanes().lanesFor(targetParameter);
      lanes.addAll(clipLanes);
    }
    return lanes;
  }
  
  /**
   * Walks the track in the same way as getClipAutomationLanes, but over its note clips and their
   * note automation lanes.
   */
  public List getDeviceAutomationLanes()
  {
    ArrayList lanes = new ArrayList();
    List noteClips = findAncestor(ChannelTrack.class).getNoteClips();
    Iterator clipIterator = noteClips.iterator();
    while (clipIterator.hasNext())
    {
      NoteClip2 noteClip = (NoteClip2) clipIterator.next();
      List clipLanes = noteClip.getNoteAutomationLanes().lanesFor(targetParameter);
      lanes.addAll(clipLanes);
    }
    return lanes;
  }
  
  @Override
  public void onChanged(ChangeEvent event)
  {
    super.onChanged(event);
  }
  
  @Override
  protected LaneDescriptor buildDescriptor()
  {
    // The ABSOLUTE type is offered only when the value atom is KnobBindable; otherwise the
    // descriptor has no type added.
    LaneDescriptor descriptor = LaneDescriptor.create();
    ModulatableValueAtom valueAtom = getValueAtom();
    if ((valueAtom != null) && ((valueAtom instanceof KnobBindable))) {
      descriptor.addType(AutomationTypeRef.ABSOLUTE);
    }
    return descriptor;
  }
  
  /**
   * The channel the lane automates: its automation target as a value holder, as validate reads it.
   */
  public ValueHolder getChannel()
  {
    return (ValueHolder) getAutomationTarget();
  }
  
  /** The arrangement's automation of the lane's parameter. */
  public ArrangementLane getAutomation()
  {
    return getArrangementLane();
  }
  
  @Override
  public AutomationTypeRef getDefaultUnit()
  {
    return getAutomationInfo().getDefaultType();
  }
  
  /**
   * Applies an edit made on one of the lanes this lane reaches: the points in the edit's region are
   * removed from the edit's lane.
   */
  public void addEdit(AutomationPoint2 edit)
  {
    ((AbstractLane) edit.getCurve()).removeRange(edit.getStart(), edit.getEnd());
  }

  @Override
  protected void detachFromParent()
  {
    getTrack().detachLane(this);
  }
  
  /**
   * Calls deleteAll on every device lane and then every clip lane for this parameter inside one
   * PendingAction; if begin fails, nothing is deleted and commit is not reached.
   */
  @Override
  protected void deleteAllClipAutomation()
  {
    PendingAction action = new DeleteClipAutomationAction(this);
    boolean started = action.begin(this, getDeleteAllLabel());
    if (started)
    {
      ArrayList lanes = new ArrayList(getDeviceAutomationLanes());
      lanes.addAll(getClipAutomationLanes());
      Iterator iterator = lanes.iterator();
      while (iterator.hasNext())
      {
        ClipAutomationLane lane = (ClipAutomationLane) iterator.next();
        lane.deleteAll();
      }
      action.commit();
    }
  }
  
  private String getDeleteAllLabel()
  {
    return Strings.translate("permanent_automation_lane.operations.delete_all_clip_automation", targetParameter.getName());
  }
  
  private void writeTo(MoveValidator validator)
  {
    ArrayList lanes = new ArrayList(getDeviceAutomationLanes());
    lanes.addAll(getClipAutomationLanes());
    Iterator iterator = lanes.iterator();
    while (iterator.hasNext())
    {
      ClipAutomationLane lane = (ClipAutomationLane) iterator.next();
      lane.writeTo(validator);
    }
  }
  
  /**
   * Clears only the arrangement points, under an edit that covers just the arrangement lane's edit
   * object; clip and device automation stay as they are.
   */
  @Override
  public void clearArrangementAutomation()
  {
    Set editObjects = new HashSet();
    ArrangementLane arrangementLane = getArrangementLane();
    editObjects.add(arrangementLane.getEditObject());
    boolean started = beginEdit("Clear Arrangement Track Automation", editObjects);
    if (started)
    {
      arrangementLane.getPointList().clear();
      notifyChanged();
    }
  }
  
  /**
   * Returns true at the first point found, checking the arrangement lane, then clip lanes, then
   * device lanes; the later lists are built only when the earlier checks find nothing.
   */
  public boolean hasAutomation()
  {
    int arrangementCount = getArrangementLane().getPointList().getPointCount();
    if (arrangementCount > 0) {
      return true;
    }
    List lanes = getClipAutomationLanes();
    Iterator iterator = lanes.iterator();
    while (iterator.hasNext())
    {
      AutomationContainer clipLane = (AutomationContainer) iterator.next();
      int clipCount = clipLane.getAutomationData().getPointCount();
      if (clipCount > 0) {
        return true;
      }
    }
    lanes = getDeviceAutomationLanes();
    iterator = lanes.iterator();
    while (iterator.hasNext())
    {
      AutomationContainer deviceLane = (AutomationContainer) iterator.next();
      int deviceCount = deviceLane.getAutomationData().getPointCount();
      if (deviceCount > 0) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Starts from a copy of the arrangement points, or an empty list with no arrangement lane. For
   * each clip whose breakpoints are non-empty, passes the copy and the clip's span to
   * processEventsInRange, adds the breakpoints and re-sorts by time. computeBreakpoints calls
   * insertSplit on the arrangement points, so this read runs through that call for every clip.
   */
  public List getAllBreakpoints()
  {
    ArrangementLane arrangementLane = getArrangementLane();
    ArrayList breakpoints;
    if (arrangementLane != null) {
      breakpoints = new ArrayList(arrangementLane.getPointList().getPoints());
    } else {
      breakpoints = new ArrayList();
    }
    List clips = getClipList().getItems();
    Iterator iterator = clips.iterator();
    while (iterator.hasNext())
    {
      AutomatedClip clip = (AutomatedClip) iterator.next();
      List clipBreakpoints = computeBreakpoints(clip);
      if ((clipBreakpoints != null) && (!clipBreakpoints.isEmpty()))
      {
        double start = clip.getTime();
        double end = clip.getEndTime();
        EventListUtils.processEventsInRange(breakpoints, start, end, true, true, AcceptAllFilter2.getInstance());
        breakpoints.addAll(clipBreakpoints);
        Collections.sort(breakpoints, DoubleTimeComparator.getInstance());
      }
    }
    return breakpoints;
  }
  
  /**
   * Copies one clip's computed breakpoints into the arrangement and clears the clip's ABSOLUTE
   * point list, under one edit over both lists' edit objects. Nothing changes if there are no
   * breakpoints or the edit does not start.
   */
  @Override
  protected void flattenClipAutomation(AutomatedClip clip)
  {
    AutomationLaneBase arrangementPoints = getArrangementLane().getPointList();
    List breakpoints = computeBreakpoints(clip);
    if ((breakpoints != null) && (!breakpoints.isEmpty()))
    {
      Set editObjects = new HashSet(arrangementPoints.getEditObjects());
      editObjects.addAll(clip.getAutomationLane(getAutomationTarget(), AutomationTypeRef.ABSOLUTE, true).getPointList().getEditObjects());
      boolean started = beginEdit("Flatten Arranger Clip Automation", editObjects);
      if (started)
      {
        double start = clip.getTime();
        double end = clip.getEndTime();
        // removeRange runs over the clip's span before insertion; the breakpoints include points
        // at both span edges.
        arrangementPoints.removeRange(start, end);
        Iterator iterator = breakpoints.iterator();
        while (iterator.hasNext())
        {
          Breakpoint2 point = (Breakpoint2) iterator.next();
          arrangementPoints.insertPoint(point, arrangementPoints.findPoint(point.getTime(), false));
        }
        ClipAutomationLane clipLane = clip.getAutomationLane(getAutomationTarget(), AutomationTypeRef.ABSOLUTE, true);
        AutomationLaneBase clipPoints = clipLane.getPointList();
        clipPoints.clearPoints();
        notifyChanged();
      }
    }
  }
  
  /**
   * Opens one edit over the arrangement point list's edit objects, then calls flattenClip for each
   * clip in the clip list; if the edit does not start, no clip is touched.
   */
  @Override
  protected void flattenArrangerAutomation()
  {
    AutomationLaneBase arrangementPoints = getArrangementLane().getPointList();
    boolean started = beginEdit("Flatten Arranger Automation", arrangementPoints.getEditObjects());
    if (started)
    {
      List clips = getClipList().getItems();
      Iterator iterator = clips.iterator();
      while (iterator.hasNext())
      {
        AutomatedClip clip = (AutomatedClip) iterator.next();
        flattenClip(clip);
      }
    }
  }
  
  /**
   * Samples the clip's ABSOLUTE curve combined with the arrangement curve at the arrangement's
   * point times inside the clip span, plus filler times, and returns the samples as new
   * arrangement points in time order. Returns an empty list when the clip has no ABSOLUTE points
   * or there is no arrangement lane.
   */
  @Override
  protected List computeBreakpoints(AutomatedClip clip)
  {
    List clipPoints = clip.getAutomationPoints(getAutomationTarget(), AutomationTypeRef.ABSOLUTE);
    if (clipPoints.isEmpty()) {
      return Collections.emptyList();
    }
    ArrayList result = new ArrayList();
    ClipAutomationLane clipLane = clip.getAutomationLane(getAutomationTarget(), AutomationTypeRef.ABSOLUTE, true);
    ArrangementLane arrangementLane = getArrangementLane();
    if (arrangementLane == null) {
      return Collections.emptyList();
    }
    AutomationLaneBase arrangementPoints = arrangementLane.getPointList();
    AutomationLaneBase clipPointList = clipLane.getPointList();
    PointFactory pointFactory = clipPointList.getPointFactory();
    double start = clip.getTime();
    double end = clip.getEndTime();
    // Splits are requested at the clip's start and end before the points in that span are read.
    arrangementPoints.insertSplit(start, true);
    arrangementPoints.insertSplit(end, false);
    clipPointList.prepare();
    if (!clipPoints.isEmpty())
    {
      ArrayList times = new ArrayList();
      // With no arrangement points in the span, times stays empty, the loop below adds nothing,
      // and only the two edge points are returned.
      if ((arrangementPoints != null) && (arrangementPoints.getPointCount() > 0))
      {
        List rangePoints = arrangementPoints.getPointsInRange(start, end);
        Iterator pointIterator = rangePoints.iterator();
        while (pointIterator.hasNext())
        {
          Breakpoint2 point = (Breakpoint2) pointIterator.next();
          times.add(Double.valueOf(point.getTime()));
        }
      }
      Collections.sort(times);
      // fill gaps wider than 1/16 with evenly spaced sample times
      ArrayList filled = new ArrayList();
      // E.g. neighbours 1.0 and 1.2: the gap is 0.2, count = ceil(3.2) = 4 and step = 0.05, which
      // adds 1.05, 1.10 and 1.15. A gap of 0.0625 or less adds nothing. Filler times are appended
      // after the loop, so every gap is measured between original times.
      for (int i = 0; i < times.size() - 1; i++)
      {
        double from = ((Double) times.get(i)).doubleValue();
        double to = ((Double) times.get(i + 1)).doubleValue();
        double gap = to - from;
        if (gap > 0.0625D)
        {
          int count = (int) Math.ceil(gap / 0.0625D);
          double step = gap / count;
          for (int k = 1; k < count; k++) {
            filled.add(Double.valueOf(from + k * step));
          }
        }
      }
      times.addAll(filled);
      Collections.sort(times);
      Iterator timeIterator = times.iterator();
      while (timeIterator.hasNext())
      {
        Double time = (Double) timeIterator.next();
        // Each curve is read with the last flag false and true, stored as its before and after
        // values at this time.
        double clipValueBefore = NoteExpressions.valueAt(clipPoints, time.doubleValue(), pointFactory, false);
        double clipValueAfter = NoteExpressions.valueAt(clipPoints, time.doubleValue(), pointFactory, true);
        double arrangementValueBefore = NoteExpressions.valueAt(arrangementPoints.getPoints(), time.doubleValue(), pointFactory, false);
        double arrangementValueAfter = NoteExpressions.valueAt(arrangementPoints.getPoints(), time.doubleValue(), pointFactory, true);
        double valueBefore = NoteExpressions.combineValues(AutomationTypeRef.ABSOLUTE, clipValueBefore, arrangementValueBefore);
        // The point is inserted at the index indexOfTime gives rather than appended, so result
        // stays ordered by time.
        int beforeIndex = EventListUtils.indexOfTime(result, time.doubleValue(), true);
        Object beforePoint = arrangementPoints.createPoint(time.doubleValue(), valueBefore, 0.0D, (AutomationTypeRef) null);
        result.add(beforeIndex, beforePoint);
        // When neither curve changes across this time, one point is enough; otherwise a second
        // point at the same time carries the after value. E.g. a clip going from 0.2 to 0.8 here
        // over a flat arrangement gives two points.
        if ((clipValueBefore == clipValueAfter) && (arrangementValueBefore == arrangementValueAfter)) {
          continue;
        }
        double valueAfter = NoteExpressions.combineValues(AutomationTypeRef.ABSOLUTE, clipValueAfter, arrangementValueAfter);
        int afterIndex = EventListUtils.indexOfTime(result, time.doubleValue(), true);
        Object afterPoint = arrangementPoints.createPoint(time.doubleValue(), valueAfter, 0.0D, (AutomationTypeRef) null);
        result.add(afterIndex, afterPoint);
      }
      // The edge points come from the arrangement values alone: the start point goes at index 0
      // with the before value, and the end point is appended with the after value.
      double edgeValue = NoteExpressions.valueAt(arrangementPoints.getPoints(), start, pointFactory, false);
      Object edgePoint = arrangementPoints.createPoint(start, edgeValue, 0.0D, (AutomationTypeRef) null);
      result.add(0, edgePoint);
      edgeValue = NoteExpressions.valueAt(arrangementPoints.getPoints(), end, pointFactory, true);
      edgePoint = arrangementPoints.createPoint(end, edgeValue, 0.0D, (AutomationTypeRef) null);
      result.add(edgePoint);
    }
    return result;
  }
  
  @Override
  public void validate()
    throws InvariantFailedException
  {
    // With a ChannelTrack ancestor, the target must belong to that track and the track must list
    // this lane. A linked lane must contain the target, be owned by this lane, be the track's lane
    // for targetParameter and sit under the same track. Without a linked lane, the lane map must
    // have no lane for the target. All of these are assert statements.
    super.validate();
    ChannelTrack track = findAncestor(ChannelTrack.class);
    if (track != null)
    {
      assert (AssertUtil.invariant(getAutomationTarget().getOwner() == track));
      assert (AssertUtil.invariant(track.getAutomationLanes().contains(this)));
      if (linkedLane != null)
      {
        assert (AssertUtil.invariant(linkedLane.getTargetSet().containsTarget((ValueHolder) getAutomationTarget())));
        assert (AssertUtil.invariant(linkedLane.getOwner() == this));
        assert (AssertUtil.invariant(linkedLane == track.getLaneMap().findLane(targetParameter)));
        assert (AssertUtil.invariant(linkedLane.findAncestor(ChannelTrack.class) == track));
      }
      else
      {
        assert (AssertUtil.invariant(track.getLaneMap().findLane(getAutomationTarget()) == null));
      }
    }
  }
  
  @Override
  protected void moveLane(int index)
  {
    // index refers to the lane list captured before begin; it is remapped onto the list as it
    // stands after begin. It is then reduced by one when the lane sits before it, because removing
    // the lane shifts later lanes down. E.g. a lane at 1 moved to 4 is inserted at 3, just before
    // the lane that was at 4.
    PendingAction action = new MoveLaneAction(this);
    String label = Strings.translate("permanent_automation_lane.operations.move_automation_lane");
    ChannelTrack track = getTrack();
    ArrayList previousLanes = new ArrayList(track.getAutomationLanes());
    boolean started = action.begin(this, label);
    if (started)
    {
      int newIndex = ListFilters.remapIndex(index, previousLanes, track.getAutomationLanes());
      if (track.indexOfLane((TrackLane) this) < newIndex) {
        newIndex--;
      }
      track.removeLane(this, false);
      track.insertLane(this, newIndex);
      action.commit();
    }
  }
  
  void saveState(MoveValidator validator)
  {
    // Records the track's lane-list node and this lane's identity as dependencies; with no track,
    // it marks the validator invalid and records nothing.
    ChannelTrack track = getTrack();
    if (track == null)
    {
      validator.markInvalid();
      return;
    }
    validator.addDependency(track.getLaneListNode());
    validator.addDependency(getIdentity());
  }
  
  public boolean isRemovable()
  {
    // A null value atom fails the instanceof test and gives false.
    ModulatableValueAtom valueAtom = getValueAtom();
    if ((valueAtom instanceof RemovableParameter)) {
      return true;
    }
    return false;
  }
}
