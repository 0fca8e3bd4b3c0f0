/*
 * Acts as the singleton edit handler for arranger time selections over tracks, timelines and track
 * clips. Selection membership lives in a TimeSelectionModel. Selecting a group drops its already
 * selected descendants. Deselecting a channel track inside a selected group replaces the group by
 * its other channel tracks. Clip picks are kept in the automation track's selection clip list.
 * Edits resolve the project from the first selected item, then either delegate to ArrangerClipOps
 * or open a PendingAction, change lanes, and commit only when begin succeeded. Inserting or
 * deleting time applies the same range to each lane, its automation lanes and the timelines of
 * selected groups.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.drarovan.ramona.core.UndoState;

public class ArrangerClipTimeSelection extends AbstractClipEditAction implements LoopTarget, ArrangerClipEditHandler {

  private static final ArrangerClipTimeSelection INSTANCE;

  public static ArrangerClipTimeSelection getInstance() {
    return INSTANCE;
  }

  /**
   * These are the same three kinds that selectItem, deselectItem and toClipOwner handle; any other
   * kind makes those methods throw or fail a cast.
   */
  @Override
  public boolean acceptsItem(final ModelObject targetItem) {
    return (targetItem instanceof AbstractTrack) || (targetItem instanceof TrackClip) ||
        (targetItem instanceof AbstractTimeline2);
  }

  @Override
  public boolean supportsAutomation() {
    return true;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public boolean hasSecondary() {
    return true;
  }

  @Override
  public boolean hasPrimary() {
    return true;
  }

  public Project2 getTrack(final AbstractTrack track) {
    return track.getProject();
  }

  public ChannelTrack getClipLane(final AbstractTrack item, final SelectionTarget selection) {
    return item.getChannelTrack();
  }

  /**
   * This is true only for an empty range: start 4.0 and end 4.0 gives true, while 4.0 to 8.0 gives
   * false. A selection that is not a TimeSelectionModel throws on the cast.
   */
  @Override
  public boolean canSelect(final SelectionTarget selection) {
    final TimeSelectionModel tsm = (TimeSelectionModel) selection;
    return tsm.getStartTime() == tsm.getEndTime();
  }

  public InsertionPoint2 createClipInsertionPoint(final AbstractTrack clipOwner, final double pos,
      final double pitch, final boolean bAdd, final ActionContext context) {
    // Without a context the insertion point gets no time grid.
    TimeGrid grid = null;
    if (context != null) {
      grid = context.getTimeGrid();
    }
    return new ArrangerClipInsertionPoint(clipOwner, pos, pitch, context, grid);
  }

  public NoteClip2 getClipAt(final AbstractTrack item, final SelectionTarget selection) {
    // Only channel tracks are searched, at the selection's start time. Every other track kind
    // yields null.
    if (item instanceof ChannelTrack) {
      final TimeSelectionModel timeSelection = (TimeSelectionModel) selection;
      final ChannelTrack track = (ChannelTrack) item;
      final double position = timeSelection.getStartTime();
      return (NoteClip2) track.getContent().getTimeline().getClipAt(position);
    }
    return null;
  }

  public AbstractTrack getOwnerOfClip(final NoteClip2 item) {
    return item.getOwnerTrack();
  }

  /**
   * The project the selected tracks, clips or timelines belong to: that of the first one, or null
   * for an empty selection or one outside any project.
   */
  @Override
  public Project2 findProject(final Object value) {
    final Collection items = (Collection) value;
    if (items.isEmpty()) {
      return null;
    }
    // Only the first item is consulted, so a selection spanning several projects resolves to the
    // first item's project.
    final Object first = items.iterator().next();
    if (!(first instanceof ModelObject)) {
      return null;
    }
    return (Project2) ((ModelObject) first).getAncestor(Project2.class);
  }

  /**
   * The lanes the selected items lie in, each once: an item that is a lane itself, or the lane
   * that holds it.
   */
  @Override
  public Set collectTrackLanes(final List items) {
    // A LinkedHashSet keeps first-seen order and drops repeats, so two clips on one lane give that
    // lane once.
    final Set lanes = new LinkedHashSet();
    for (final Object item : items) {
      if (item instanceof TrackLane) {
        lanes.add(item);
      } else if (item instanceof ModelObject) {
        final Object lane = ((ModelObject) item).getAncestor(TrackLane.class);
        if (lane != null) {
          lanes.add(lane);
        }
      }
    }
    return lanes;
  }

  /**
   * Names the items a selection touches, as "1 Item" or "3 Items".
   */
  public String describeSelection(final List items) {
    final int count = items.size();
    return count + (count == 1 ? " Item" : " Items");
  }

  /**
   * The undo step name of an edit of the selection, such as "Edit 3 Items".
   */
  @Override
  public String getUndoName(final List items) {
    return "Edit " + describeSelection(items);
  }

  @Override
  public void applyToAll(final List items, final double delta, final double multiplier) {
    final Project2 track = findProject(items);
    // A null project also covers an empty list (findProject returns null for it), so items.get(0)
    // is reached only with at least one item. That first item must be an AbstractTrack.
    if (track != null) {
      ArrangerClipOps.placeClipsOnTrack(track, items, (AbstractTrack) items.get(0), delta,
          multiplier);
    }
  }

  @Override
  public boolean canStretchRange(final List items, final double selectionStart,
      final double selectionEnd) {
    // The range must have positive length: 2.0 to 2.0 gives false.
    return (selectionEnd > selectionStart);
  }

  /**
   * Expands the selection into the channel tracks that the time edits work on, using a list
   * pre-sized to the selection's size.
   */
  private static List entriesShareEntry(final Collection domainObjects) {
    final List res;
    res = new ArrayList(domainObjects.size());
    collectClips(domainObjects, res);
    return res;
  }

  // Flattens groups into their channel tracks, skipping tracks whose enclosing group is selected too.
  private static void collectClips(final Collection obj, final Collection result) {
    final Iterator iter = obj.iterator();
    while (iter.hasNext()) {
      final AbstractTrack tr = (AbstractTrack) iter.next();
      // In the recursive call obj is the group's child list, so the parent check below tests
      // against that list rather than the top-level selection.
      if (tr instanceof DeviceEventSink) {
        final DeviceEventSink chain = (DeviceEventSink) tr;
        collectClips(chain.getChildTracks(), result);
      } else {
        // Any track that is not a group must be a ChannelTrack, or the cast throws.
        final ChannelTrack lane = (ChannelTrack) tr;
        assert AssertUtil.check(!result.contains(lane));
        // This keeps each lane once in the result even when it is reached more than once.
        if (result.contains(lane)) {
          continue;
        }
        // Main tracks skip the parent check and are added whenever they are not yet present.
        if (lane.getTrackType() == TrackType.MAIN_TRACK) {
          result.add(lane);
        } else {
          assert AssertUtil.check(!hasSelectedParent(lane, obj));
          if (!hasSelectedParent(lane, obj)) {
            result.add(lane);
          }
        }
      }
    }
  }


  /**
   * Walks up parent groups until one is in the selection or none is left. For lane → group A →
   * group B with only B selected, A is not found, the walk recurses from A, and B gives true.
   */
  private static boolean hasSelectedParent(final AbstractTrack lane,
      final Collection selection) {
    assert AssertUtil.check(lane != null);
    assert AssertUtil.check(selection != null);
    final DeviceEventSink chain = lane.getParentGroup();
    if (chain == null) {
      return false;
    }
    if (selection.contains(chain)) {
      return true;
    }
    return hasSelectedParent(chain, selection);
  }

  @Override
  public void applyCore(final List items, final double pos, final double pitch) {
    final Project2 proj = findProject(items);
    if (proj != null) {
      // The undoable variant is used here, with pos and pitch passed on and no extra final
      // argument.
      ArrangerClipOps.placeClipsOnTrackUndoable(proj, items, (AbstractTrack) items.get(0), pos,
          pitch, null);
    }
  }

  @Override
  public void stretchRange(final List items, final double selectionStart,
      final double selectionEnd) {
    final Project2 proj = findProject(items);
    if (proj != null) {
      final PendingAction undoAction = new DeferredInvocation(this, proj, items,
          selectionStart, selectionEnd);
      // shiftClipContents runs only after begin accepts the step named by getUndoName, such as
      // "Edit 2 Items". If begin returns false, nothing is stretched and commit is not called.
      if (undoAction.begin(proj, getUndoName(items))) {
        shiftClipContents(items, selectionStart, selectionEnd);
        undoAction.commit();
      }
    }

  }

  private void shiftClipContents(final List items, final double selectionStart,
      final double selectionEnd) {
    // Groups in the selection are first expanded into their channel tracks, so each of those
    // timelines is stretched.
    final List lanes = entriesShareEntry(items);
    for (int i = 0; i < lanes.size(); i++) {
      final ChannelTrack lane = (ChannelTrack) lanes.get(i);
      lane.getContent().getTimeline().stretch(selectionStart, selectionEnd);
    }
  }

  @Override
  public boolean canReset(final List items, final double selectionStart,
      final double selectionEnd) {
    final Project2 proj = findProject(items);
    // A reset needs an editable project as well as a positive range length.
    if (proj != null && proj.isEditable()) {
      return (selectionEnd > selectionStart);
    } else {
      return false;
    }
  }

  @Override
  public void resetRange(final List items, final double selectionStart,
      final double selectionEnd) {
    final Project2 proj = findProject(items);
    if (proj != null) {
      // Delegates straight to ArrangerClipOps.stretchClips, with no PendingAction opened here.
      ArrangerClipOps.stretchClips(proj, items, selectionStart, selectionEnd);
    }
  }

  @Override
  public LabeledInstruction createUndoStep(final List domainObjects,
      final double applyStart, final double applyOffset, final UndoState undoState) {
    // Builds one TrackRangeInstruction per selected track, aimed at that track's channel track,
    // and wraps them all with the given undo state.
    final List manip = new ArrayList(domainObjects.size());
    for (Iterator iter = domainObjects.iterator(); iter.hasNext(); ) {
      final AbstractTrack tp = (AbstractTrack) iter.next();
      manip.add(new TrackRangeInstruction(tp.getChannelTrack(), applyStart, applyOffset));
    }
    return LabeledInstruction.create(manip, undoState);
  }


  protected void applyToLanes(final MoveValidator lob, final Project2 track, final List lanes,
      final double pos, final double pitch) {
    // Includes the owner of each lane. At the first lane from another project, the validator is
    // invalidated and the loop stops, though owners included earlier are not removed.
    final Iterator it = collectTrackLanes(lanes).iterator();
    while (it.hasNext()) {
      final TrackLane lane = (TrackLane) it.next();
      if (lane.getProject() != track) {
        lob.invalidate();
        return;
      }
      lob.include(lane.getOwner());

    }
  }

  @Override
  public String getId() {
    return "arranger_clip_time_selection";
  }

  @Override
  public boolean isStretchable() {
    return true;
  }

  @Override
  public boolean hasKeyActions() {
    return true;
  }

  @Override
  public void applyKeyEvents(final TimeSelectionModel tsm, final double keyPressed,
      final double keyReleased) {
    super.applyKeyEvents(tsm, keyPressed, keyReleased);
    // After the superclass handling, the editor cursor is moved to the keyPressed value.
    tsm.getEditor().getCursor().setPosition(keyPressed);
  }

  @Override
  public boolean hasConsolidate() {
    return true;
  }

  @Override
  public boolean hasAutoFade() {
    return true;
  }

  @Override
  public boolean canAutoFade(final Collection selection, final double localStart,
      final double localEnd) {
    // This needs exactly one selected item and a start before the end. For example, one track from
    // 1.0 to 3.0 gives true, and two tracks give false.
    return (selection.size() == 1) && (localStart < localEnd);
  }

  @Override
  public void throwNotSupported(final Collection selection, final double localStart,
      final double localEnd) {
    assert AssertUtil.check(canAutoFade(selection, localStart, localEnd));
    assert AssertUtil.check(selection.size() == 1);
    // Applies TrackRangeTool to the only selected track over localStart to localEnd, when that
    // track has a project. The asserts state that canAutoFade must hold before this is called.
    final AbstractTrack track = (AbstractTrack) selection.iterator().next();
    final Project2 proj = track.getProject();
    assert AssertUtil.check(proj != null);
    if (proj != null) {
      TrackRangeTool.apply(track, localStart, localEnd);
    }
  }

  @Override
  public ModelObject resolveTarget(final ModelObject item) {
    // The item must be a Breakpoint3. Its owner is returned as a track.
    final Breakpoint3 breakpoint = (Breakpoint3) item;
    return getClipOwner(breakpoint);
  }

  public AbstractTrack getClipOwner(final Breakpoint3 breakpoint) {
    return (AbstractTrack) breakpoint.getOwner();
  }

  @Override
  public void stretchClip(
      final AbstractEventLane lane, final double startPos,
      final double endPos, final double selectionStart, final double selectionEnd,
      final StretchAnchorMode2 anchorMode, final ActionContext context,
      final AbstractItemProcessor stretchHandler) {
    // The double cast through Object reaches TimelineTrack2, throwing ClassCastException for other
    // lanes. The handler must be a StretchHandler or null.
    stretchClip((TimelineTrack2) (Object) lane, startPos, endPos, selectionStart, selectionEnd,
        anchorMode, context, (StretchHandler) stretchHandler);
  }

  public void stretchClip(
      final TimelineTrack2 lane, final double startPos,
      final double endPos, final double selectionStart, final double selectionEnd,
      final StretchAnchorMode2 anchorMode, final ActionContext context,
      final StretchHandler stretchHandler) {
    // Without a handler the lane is split at both ends first, so clips crossing startPos or endPos
    // are cut and the range holds only whole pieces.
    if (stretchHandler == null) {
      lane.split(startPos, startPos, (ClipFactory) null, (ClipFilter) null, (SplitCallback) null);
      lane.split(endPos, endPos, (ClipFactory) null, (ClipFilter) null, (SplitCallback) null);
    }
    final List objects = stretchHandler != null ? stretchHandler.getObjects(lane)
        : lane.getObjectsIn(startPos, endPos);
    // With nothing to move, the method returns here. In handler-less mode the splits made above
    // stay in place.
    if (objects.isEmpty()) {
      return;
    }
    if (stretchHandler == null) {
      // The objects are taken off the lane before the mapped time range is deleted, so the
      // deletion does not touch them. They are added back after the move.
      for (final Object object : objects) {
        lane.remove((Breakpoint3) object, false);
      }
      lane.deleteTime(TimeMapping.map(startPos, selectionStart, selectionEnd),
          TimeMapping.map(endPos, selectionStart, selectionEnd));
    }
    // The move always uses ABSOLUTE anchoring. The anchorMode argument only reaches the automation
    // lanes below.
    lane.moveObjects(objects, selectionStart, selectionEnd, StretchAnchorMode2.ABSOLUTE, false);
    if (stretchHandler == null) {
      for (final Object object : objects) {
        lane.add((Breakpoint3) object);
      }
      final ModelObjectList selectedClips =
          lane.getProject().getAutomationTrack().getSelection().getClips();
      // Each automation item of the owner track that is among the project's selected clips has its
      // automation lane stretched over the same positions, with no handler passed.
      for (final Object item : lane.getOwnerTrack().getAutomationItems()) {
        final AutomationItem automationItem = (AutomationItem) item;
        if (selectedClips.contains(automationItem)) {
          final AutomationSlot slot = automationItem.getAutomationSlot();
          if (slot != null) {
            final AutomationLaneBase automationLane = slot.getAutomationLane();
            if (automationLane != null) {
              AutomationTimeSelection.getInstance().stretchClip(automationLane, startPos, endPos,
                  selectionStart, selectionEnd, anchorMode, context, null);
            }
          }
        }
      }
    }
  }

  public AbstractTrack toClipOwner(final ModelObject targetItem) {
    final AbstractTrack clipOwnerObj;
    // This maps any accepted item to its owning track. Anything that is neither a track nor a
    // timeline is treated as a TrackClip (asserted), and the cast throws otherwise.
    if (targetItem instanceof AbstractTrack) {
      final AbstractTrack track = (AbstractTrack) targetItem;
      clipOwnerObj = track;
    } else if (targetItem instanceof AbstractTimeline2) {
      final AbstractTimeline2 lane = (AbstractTimeline2) targetItem;
      clipOwnerObj = lane.getOwnerTrack();
    } else {
      assert AssertUtil.check(targetItem instanceof TrackClip);
      final TrackClip clip = (TrackClip) targetItem;
      clipOwnerObj = clip.getChannelTrack();
    }
    return clipOwnerObj;
  }

  @Override
  public InsertionPoint2 getDescriptionFor(final ModelObject targetItem, final double newStart,
      final double startMoveOnTop, final boolean moveOnTop, final ActionContext context) {
    // The target must be an AbstractTrack. newStart, startMoveOnTop and moveOnTop become pos,
    // pitch and bAdd.
    return createClipInsertionPoint((AbstractTrack) targetItem, newStart,
        startMoveOnTop, moveOnTop, context);
  }

  @Override
  public PluginSlot createInsertion(final List selection, final double xInLane,
      final double yInLane, final ModelObject targetLane,
      final double selectedItem) {
    // The target lane is resolved to a track before the insertion is built: a clip to its channel
    // track, a timeline to its owner, and anything else cast directly.
    final AbstractTrack targetLaneObj;
    if (targetLane instanceof TrackClip) {
      final TrackClip clip = (TrackClip) targetLane;
      targetLaneObj = clip.getChannelTrack();
    } else if (targetLane instanceof TimelineTrack2) {
      final TimelineTrack2 lane = (TimelineTrack2) targetLane;
      targetLaneObj = lane.getOwnerTrack();
    } else {
      targetLaneObj = (AbstractTrack) targetLane;
    }
    return new TrackInsertion(selection, targetLaneObj, xInLane, yInLane,
        selectedItem);
  }

  @Override
  public void collectTargets(final Collection tracks, final Set result,
      final Filter laneFilter) {
    final Iterator iter = tracks.iterator();
    while (iter.hasNext()) {
      final AbstractTrack track = (AbstractTrack) iter.next();
      // A channel track offers its own timeline. Any other track is cast to DeviceEventSink and
      // offers the timelines of its channel tracks. The filter decides which ones are added.
      if (track instanceof ChannelTrack) {
        final ChannelTrack ct = (ChannelTrack) track;
        final TimelineTrack2 lane = ct.getContent().getTimeline();
        if (laneFilter.accepts(lane)) {
          result.add(lane);
        }
      } else {
        final DeviceEventSink chain = (DeviceEventSink) track;
        final Iterator<ChannelTrack> innerIter = chain.getChannelTracks().iterator();
        while (innerIter.hasNext()) {
          final ChannelTrack channel = innerIter.next();
          final TimelineTrack2 lane = channel.getContent().getTimeline();
          if (laneFilter.accepts(lane)) {
            result.add(lane);
          }
        }
      }

    }
  }

  @Override
  public void collectClips(final Collection tracks, final double localStart,
      final double localEnd, final Collection result) {
    final Iterator iter = tracks.iterator();
    while (iter.hasNext()) {
      final AbstractTrack track = (AbstractTrack) iter.next();
      // Groups are expanded the same way as in collectTargets. Each channel track adds whatever
      // its timeline returns from getObjectsIn for the range.
      if (track instanceof ChannelTrack) {
        final ChannelTrack ct = (ChannelTrack) track;
        addClipContents(ct, result, localStart, localEnd);
      } else {
        final DeviceEventSink chain = (DeviceEventSink) track;
        final Iterator<ChannelTrack> innerIter = chain.getChannelTracks().iterator();
        while (innerIter.hasNext()) {
          final ChannelTrack channel = innerIter.next();
          addClipContents(channel, result, localStart, localEnd);
        }
      }

    }

  }

  private void addClipContents(
      final ChannelTrack track, final Collection laneClips, final double startTime,
      final double endTime) {
    final TimelineTrack2 lane = track.getContent().getTimeline();
    laneClips.addAll(lane.getObjectsIn(startTime, endTime));
  }

  @Override
  protected void onItemAdded(final SelectionTarget selection, final ModelObject item) {
    selectItem((TimeSelectionModel) selection, item);
  }

  protected void selectItem(final TimeSelectionModel tsm, final ModelObject item) {
    if (item instanceof AbstractTrack) {
      selectTrack(tsm, (AbstractTrack) item);
    } else if (item instanceof AbstractTimeline2) {
      final AbstractTimeline2 lane = (AbstractTimeline2) item;
      selectTrack(tsm, lane.getOwnerTrack());
    } else if (item instanceof TrackClip) {
      final TrackClip clip = (TrackClip) item;
      selectClip(tsm, clip);
    } else {
      // Only tracks, timelines and track clips are valid; anything else throws.
      throw new IllegalStateException();
    }
  }

  private void selectTrack(final TimeSelectionModel tsm, final AbstractTrack track) {
    assert AssertUtil.check(track != null);
    assert AssertUtil.check(!track.isDeleted());
    // If the track or any of its ancestor groups is already selected, nothing changes.
    if (isTrackSelected(tsm, track)) {
      return;
    }
    if (track instanceof DeviceEventSink) {
      // When a group is selected, any selected descendants are removed so the group alone stands
      // for them. The list is copied because removeTrack changes the selection during the loop.
      final Iterator<AbstractTrack> iter = new ArrayList<>(getClipList(tsm))
          .iterator();
      while (iter.hasNext()) {
        final AbstractTrack owner = iter.next();
        if (owner.isDescendantOf(track)) {
          tsm.removeTrack(owner);
        }
      }
    }
    tsm.addTrack(track);
  }


  private boolean isTrackSelected(final TimeSelectionModel tsm, final AbstractTrack channelTsm) {
    assert AssertUtil.check(tsm != null);
    assert AssertUtil.check(channelTsm != null);
    AbstractTrack iter;
    // Checks the track itself and then each parent group, so a track counts as selected when any
    // enclosing group is.
    for (iter = channelTsm; iter != null; iter = iter.getParentGroup()) {
      if (tsm.containsTrack(iter)) {
        return true;
      }
    }
    return false;
  }

  private void selectClip(final TimeSelectionModel tsm, final TrackClip clip) {
    final ChannelTrack track = clip.getChannelTrack();
    // A clip is added only when its channel track is selected, either directly or through a group.
    // Otherwise the click is ignored.
    if (getTrackSelectionState(getClipList(tsm), track) == SelectionState.NOT_SELECTED) {
      return;
    }
    final ModelObjectList clipList = tsm.getAutomationTrack().getSelection().getClips();
    clipList.add(clip);
  }

  @Override
  protected void onItemRemoved(final SelectionTarget selection, final ModelObject item) {
    deselectItem((TimeSelectionModel) selection, item);
  }

  protected void deselectItem(final TimeSelectionModel tsm, final ModelObject item) {
    if (item instanceof AbstractTrack) {
      final AbstractTrack track = (AbstractTrack) item;
      deselectTrack(tsm, track);
    } else if (item instanceof AbstractTimeline2) {
      final AbstractTimeline2 lane = (AbstractTimeline2) item;
      deselectTrack(tsm, lane.getOwnerTrack());
    } else if (item instanceof TrackClip) {
      final TrackClip clip = (TrackClip) item;
      // Removing a clip does not check whether its track is selected.
      final ModelObjectList clipList = tsm.getAutomationTrack().getSelection().getClips();
      clipList.remove(clip);
    } else {
      throw new IllegalStateException();
    }
  }

  private void deselectTrack(final TimeSelectionModel tsm, final AbstractTrack track) {
    assert AssertUtil.check(track != null);
    assert AssertUtil.check(!track.isDeleted());
    // A track that is not selected, neither directly nor through a group, is left as is.
    if (!isTrackSelected(tsm, track)) {
      return;
    }
    if (track instanceof ChannelTrack) {
      // When a channel track is covered by a selected group, the group is swapped for its other
      // channel tracks. With group G over A, B and C selected, deselecting B removes G and adds A
      // and C. The return then skips the removal below.
      final Iterator<AbstractTrack> iter = new ArrayList<>(getClipList(tsm))
          .iterator();
      while (iter.hasNext()) {
        final AbstractTrack owner = iter.next();
        if (track.isDescendantOf(owner)) {
          final DeviceEventSink preservedChain = (DeviceEventSink) owner;
          tsm.removeTrack(preservedChain);
          final List<ChannelTrack> chainTrackList = preservedChain.getChannelTracks();
          for (int i = 0; i < chainTrackList.size(); i++) {
            final ChannelTrack chainChannel = chainTrackList.get(i);
            if (chainChannel != track) {
              tsm.addTrack(chainChannel);
            }
          }
          return;
        }
      }
    }
    tsm.removeTrack(track);
  }

  @Override
  public SelectionState getSelectionState(final Collection selected,
      final ModelObject item) {
    if (item instanceof AbstractTrack) {
      final AbstractTrack track = (AbstractTrack) item;
      return getTrackSelectionState(selected, track);
    } else if (item instanceof TimelineTrack2) {
      // A timeline is judged by its owner track. Any item that is neither a track nor a timeline
      // is treated as a TrackClip.
      final AbstractTrack track = ((TimelineTrack2) item).getOwnerTrack();
      return getTrackSelectionState(selected, track);
    } else {
      return getClipSelectionState(selected, (TrackClip) item);
    }
  }

  private SelectionState getTrackSelectionState(final Collection selected,
      final AbstractTrack track) {
    final Iterator iter = selected.iterator();
    while (iter.hasNext()) {
      final AbstractTrack selTrack = (AbstractTrack) iter.next();
      // The first matching entry decides. If an ancestor group comes before the track itself in
      // the collection, IMPLICITLY_SELECTED is returned even though the track is also listed.
      if (track == selTrack) {
        return SelectionState.SELECTED;
      }
      if (track.isDescendantOf(selTrack)) {
        return SelectionState.IMPLICITLY_SELECTED;
      }
    }
    return SelectionState.NOT_SELECTED;
  }

  private SelectionState getClipSelectionState(final Collection selected,
      final TrackClip clip) {
    final ChannelTrack track = clip.getChannelTrack();
    assert AssertUtil.check(track != null);
    if (track == null) {
      return SelectionState.NOT_SELECTED;
    }
    // A clip never reports SELECTED. It is IMPLICITLY_SELECTED only when its track is selected and
    // the clip is in the project's automation selection list.
    if (getTrackSelectionState(selected, track) == SelectionState.NOT_SELECTED) {
      return SelectionState.NOT_SELECTED;
    }
    final Project2 project = findProject(selected);
    final AutomationTrack automationTrack = project.getAutomationTrack();
    final ModelObjectList notes = automationTrack.getSelection().getClips();
    if (notes.contains(clip)) {
      return SelectionState.IMPLICITLY_SELECTED;
    } else {
      return SelectionState.NOT_SELECTED;
    }
  }

  @Override
  public boolean canApplyToCollection(final Collection selection, final double pitchInTime,
      final double pitchRangeTime, final ActionContext context) {
    return !selection.isEmpty();
  }

  @Override
  protected AbstractItemProcessor createStretchHandler(final Collection selection,
      final double startPos, final double endPos, final double selectionStart,
      final double selectionEnd, final StretchAnchorMode2 anchorMode,
      final ActionContext context) {
    return new ClipStretchHandler(selection, startPos, endPos, selectionStart, selectionEnd,
        anchorMode, context, this);
  }

  @Override
  public boolean canEditCollection(final Collection selection, final double selectionStart,
      final double selectionEnd) {
    final Project2 track = findProject(selection);
    // An edit needs an editable project and a positive range, so 5.0 to 5.0 gives false.
    if (track == null || !track.isEditable()) {
      return false;
    }
    return selectionStart < selectionEnd;
  }

  @Override
  public RangeEdit editCollection(final Collection selection,
      final double selectionStart, final double fadeIn, final EditUndoState undoState,
      final EditState editState) {
    final List domainObjects;
    domainObjects = new ArrayList(selection.size());
    // Builds one TrackRangeEdit per item, aimed at each item's channel track.
    for (Iterator iter = selection.iterator(); iter.hasNext(); ) {
      final AbstractTrack tp = (AbstractTrack) iter.next();
      final ChannelTrack track = tp.getChannelTrack();
      domainObjects.add(new TrackRangeEdit(track, selectionStart, fadeIn));
    }
    return RangeEdit.create(domainObjects, undoState, editState);
  }

  private List getClipList(final TimeSelectionModel tsm) {
    return tsm.getSelectedTracks();
  }

  static {
    // getInstance returns this instance, created once when the class is initialized.
    INSTANCE = new ArrangerClipTimeSelection();
  }

  @Override
  public void applyWithState(final List items, final double pos, final double pitch,
      final TimeSelectionModel tsm) {
    final Project2 track = findProject(items);
    if (track != null) {
      // The action context is built from the given selection model.
      ArrangerClipOps.copyClips(track, items, pos, pitch, ActionContext
          .fromSelection(tsm));
    }
  }

  @Override
  public boolean supportsFades() {
    return true;
  }

  @Override
  public void applyFadeState(final List items, final double pos, final double pitch,
      final TimeSelectionModel tsm) {
    final Project2 track = findProject(items);
    track.getArranger();
    final Set selectedLanes = collectTrackLanes(items);
    final PendingAction undoAction = new DeferredInvocation2(this,
        selectedLanes);
    // Inside one pending action, delta = pitch - pos of empty time is inserted at pos into each
    // lane, each of its automation lanes, and the timeline of each selected group. With pos 8 and
    // pitch 12, 4 units are inserted at 8.
    if (undoAction.begin(track, "Insert Empty Arranger Time Range")) {
      final double delta = (pitch - pos);
      final Iterator scenesIter = selectedLanes.iterator();
      while (scenesIter.hasNext()) {
        final TrackLane lane = (TrackLane) scenesIter.next();
        lane.insertTime(pos, delta);
        final List<AutomationSlot> clips = lane.getAutomation().getSlots();
        final Iterator<AutomationSlot> clipsIter = clips.iterator();
        while (clipsIter.hasNext()) {
          final AutomationSlot timelineComputer = clipsIter.next();
          timelineComputer.<AutomationLaneBase>getAutomationLane().insertTime(pos, delta);
        }
      }
      for (final Object next : items) {
        if (next instanceof DeviceEventSink) {
          final DeviceEventSink canvas = (DeviceEventSink) next;
          final GroupTimeline lane = canvas.getGroupLane().getTimeline();
          lane.insertTime(pos, delta);
        }
      }
      undoAction.commit();
    }
  }


  @Override
  public void applyFadeOut(final List items, final double pos, final double pitch,
      final TimeSelectionModel tsm) {
    final Project2 track = findProject(items);
    track.getArranger();
    final Set selectedLanes = collectTrackLanes(items);
    final PendingAction undoAction = new DeferredInvocation3(this,
        selectedLanes);
    // The range pos to pitch is deleted, and each object after pitch is moved back by delta. With
    // pos 8 and pitch 12, an object at 14 ends at 10.
    if (undoAction.begin(track, "Delete Arranger Time Range")) {
      final double delta = (pitch - pos);
      final Iterator scenesIter = selectedLanes.iterator();
      while (scenesIter.hasNext()) {
        final TrackLane lane = (TrackLane) scenesIter.next();

        lane.deleteTime(pos, pitch);

        final List objects = lane.getObjectsAfter(pitch);
        for (int i = 0; i < objects.size(); i++) {
          final CurveRef eventLaneObject = (CurveRef) objects
              .get(i);
          eventLaneObject.setPosition(eventLaneObject.getPosition() - delta);
        }
        final List<AutomationSlot> clips = lane.getAutomation().getSlots();
        final Iterator<AutomationSlot> clipsIter = clips.iterator();
        while (clipsIter.hasNext()) {
          final AutomationSlot timelineComputer = clipsIter.next();
          final AutomationLaneBase clip = timelineComputer.getAutomationLane();

          clip.deleteTime(pos, pitch);

          final List clipObjects = clip.getObjectsAfter(pitch);
          for (int i = 0; i < clipObjects.size(); i++) {
            final CurveRef eventLaneObject = (CurveRef) clipObjects
                .get(i);
            eventLaneObject.setPosition(eventLaneObject.getPosition() - delta);
          }

          // Only the last breakpoint at the cut position survives, unless it repeats the first value.
          final List breakpoints = clip.getBreakpointsAt(pos);
          final int size = breakpoints.size();
          if (size > 0) {
            final Breakpoint2 trailingBreakpoint = (Breakpoint2) breakpoints
                .get(0);
            // Index 0 is never removed. A middle entry always is, and the last goes only if its
            // value equals the first. For values 0.2, 0.5, 0.8 this leaves 0.2 and 0.8, while 0.2,
            // 0.5, 0.2 leaves only 0.2.
            for (int i = 1; i < size; i++) {
              final Breakpoint2 bp = (Breakpoint2) breakpoints.get(i);
              if ((i < (size - 1)) || (bp.getValue() == trailingBreakpoint
                  .getValue())) {
                clip.remove(bp, true);
              }
            }
          }
        }
      }
      for (final Object next : items) {
        // Each selected group's own timeline gets the same cut and shift as the lanes.
        if (next instanceof DeviceEventSink) {
          final DeviceEventSink canvas = (DeviceEventSink) next;
          final GroupTimeline chainLane = canvas.getGroupLane().getTimeline();
          chainLane.deleteTime(pos, pitch);
          final List objects = chainLane.getObjectsAfter(pitch);
          for (int i = 0; i < objects.size(); i++) {
            final Breakpoint3 breakpoint3 = (Breakpoint3) objects.get(i);
            breakpoint3.setPosition(breakpoint3.getPosition() - delta);
          }
        }
      }
      undoAction.commit();
    }
  }

  @Override
  public void applyMove(final List items, final double pos, final double pitch,
      final TimeSelectionModel tsm) {
    applyCore(items, pos, pitch);
  }

  @Override
  public void applyMoveAndDelete(final List items, final double pos, final double pitch,
      final TimeSelectionModel tsm) {
    // These are two separate calls: the placement and then the range deletion, which opens its own
    // pending action.
    applyCore(items, pos, pitch);
    applyFadeOut(items, pos, pitch, tsm);
  }

  @Override
  public void duplicateAndPush(final List items, final double opPos, final double opPitch,
      final TimeSelectionModel tsm) {
    final Project2 proj = findProject(items);
    if (proj != null) {
      final PendingAction pendingAction = new DuplicateInvocation(this);
      if (pendingAction.begin(proj, Strings
          .get("action.duplicate_and_push.name") + " " + describeSelection(items))) {
        // With opPos 4 and opPitch 8, deltaPos is 4. Time 8 to 12 is opened first, then the clips
        // are copied with the same positions. applyFadeState begins its own action inside this
        // one.
        final double deltaPos = (opPitch - opPos);
        applyFadeState(items, opPitch, opPitch + deltaPos, tsm);
        ArrangerClipOps.copyClips(proj, items, opPos, opPitch, ActionContext
            .fromSelection(tsm));
        pendingAction.commit();
      }

    }

  }

  @Override
  public ModelObject resolveClipOwner(final NoteClip2 item) {
    return getOwnerOfClip(item);
  }

  @Override
  public NoteClip2 resolveClipAt(final ModelObject item, final SelectionTarget selection) {
    return getClipAt((AbstractTrack) item, selection);
  }

  @Override
  public ChannelTrack getTrack(final ModelObject item, final SelectionTarget selection) {
    return getClipLane((AbstractTrack) item, selection);
  }

  @Override
  public ModelObject resolveOwner(final ModelObject item) {
    return toClipOwner(item);
  }

  @Override
  public Project2 getProject(final ModelObject item) {
    return getTrack((AbstractTrack) item);
  }
}
