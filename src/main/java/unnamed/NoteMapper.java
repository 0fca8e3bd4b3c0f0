/*
 * Builds note-insertion operations for a set of points and queues them on getOutput(), all inside
 * the constructor. When a clip-to-points map is given, each point goes to its mapped clip at a
 * pitch shifted by the target offset. Otherwise clips come from a ClipNoteMapping, and pitches are
 * shifted by an offset clamped to 0–127 or mapped through the note map. In that case resultMap
 * records where each source clip goes. execute hands the queued operations to a caller, and
 * resetNotes makes every track's clips dispatch and commit their parameter contexts.
 */
package unnamed;

import com.drarovan.base.sound.PitchValue;
import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.HierarchyUtil;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NoteMapper extends NoteOperationBase {

  private final ClipNoteMapping mapping;
  /**
   * Filled only in the branch without a clip-to-points map, with one source-to-target entry per
   * clip.
   */
  private Map resultMap = new HashMap(8);

  public NoteMapper(Project2 project, Collection notes, PointBuffer points, double start, double end, int targetIndex,
                    int targetOffset, boolean scaled, boolean relative, NoteClip2 target, double stretch, double factor, Map clipPointMapOpt, Map noteMap) {
    super(project, notes, points, target, start, end, targetIndex, targetOffset, scaled, relative, stretch, factor, noteMap);
    // Null when the project has no hierarchy root; the else branch below then keeps original
    // pitches and sends every clip to target.
    NoteEditorState core = resolveState(target);
    this.mapping = new ClipNoteMapping(notes, project);
    NoteRange targetPoint = NoteRange.of(points.getTimeOffset(), points.getValue());


    // The cast truncates toward zero, so an offset of 2.7 becomes 2 and -2.7 becomes -2.
    int targetOff = (int) getBaseOffset();
    if (clipPointMapOpt != null) {
      Set entries = clipPointMapOpt.entrySet();

      for (Object entry : entries) {
        Map.Entry nextEntry = (Map.Entry) entry;
        addEvents((double) targetOff, (NoteClip2) nextEntry.getKey(), (Collection) nextEntry.getValue());
      }
    } else {
      Set clipSet = this.mapping.getClips();
      boolean sameTarget;
      boolean preserve;
      boolean useAll;
      if (core instanceof NoteEditorState) {
        NoteScope scope = core.getScope();
        boolean sameScopes = !core.isExclusive() && scope == NoteScope.ALL_NOTES;
        boolean multiClip = clipSet.size() > 1;
        // Lets each clip keep its notes in place, allowed only when target is unlocked, there are
        // several clips or a non-exclusive all-notes scope, and the editor state covers both the
        // clips and the target.
        sameTarget = !target.isLocked() && (multiClip || sameScopes) && NoteOperations.containsAllNotes(clipSet, core) && NoteOperations.containsNote(target, core);
        useAll = scope.equals(NoteScope.USED_AND_NAMED_NOTES);
        preserve = relative;
      } else {
        sameTarget = false;
        preserve = true;
        useAll = false;
      }
      // Narrows the offset so shifted keys stay in 0–127. With offset -10 and keys 5 and 60, key 5
      // would land at -5, so the offset becomes max(-10, -5) = -5 and the keys map to 0 and 55.
      // With offset 12, key 120 would reach 132, so the offset becomes min(12, 7) = 7.
      int baseOfst = targetOff;
      Iterator clipIterator = clipSet.iterator();

      while (clipIterator.hasNext()) {
        NoteClip2 clip = (NoteClip2) clipIterator.next();
        List pointList = this.mapping.getPointsOf(clip);
        List slots = NoteOperations.collectNoteSlots(pointList);
        Iterator slotIterator = slots.iterator();

        while (slotIterator.hasNext()) {
          NoteRange slot = (NoteRange) slotIterator.next();
          int nKey = slot.getKey();
          // Both tests compare against the unclamped targetOff, not the running baseOfst.
          if (nKey + targetOff < 0) {
            baseOfst = Math.max(baseOfst, -nKey);
          }

          if (nKey + targetOff > 127) {
            baseOfst = Math.min(baseOfst, 127 - nKey);
          }

          assert AssertUtil.checkValid(PitchValue.of(nKey + baseOfst));
        }
      }

      for (Object clipEntry : clipSet) {
        NoteClip2 sourceClip = (NoteClip2) clipEntry;
        List pointList = this.mapping.getPointsOf(sourceClip);
        NoteClip2 targetClip = sameTarget ? sourceClip : target;
        resultMap.put(sourceClip, targetClip);
        List slots = NoteOperations.collectNoteSlots(pointList);
        assert AssertUtil.checkState(!slots.isEmpty());

        Map mapped;
        // The note map is used only for non-relative operations in the used-and-named scope, and
        // only when it has an entry for this clip.
        if (!preserve && useAll && noteMap != null && noteMap.containsKey(sourceClip)) {
          NoteRange targetPitch = NoteRange.of(targetIndex, targetOffset);
          mapped = NoteOperations.mapSlotsBetween((List) noteMap.get(sourceClip), slots, (List) noteMap.get(targetClip), targetPoint, targetPitch);
        } else {
          mapped = new HashMap(slots.size());
          Iterator slotIterator = slots.iterator();

          while (slotIterator.hasNext()) {
            NoteRange slot = (NoteRange) slotIterator.next();
            NoteRange mappedSlot = preserve ? slot : slot.transpose(baseOfst);
            assert AssertUtil.checkValid(PitchValue.of(mappedSlot.getKey()));

            mapped.put(slot, mappedSlot);
          }
        }

        Iterator pointIterator = pointList.iterator();

        while (pointIterator.hasNext()) {
          PointBuffer point = (PointBuffer) pointIterator.next();
          AbstractPlayableClip origin = point.getSourceClip();
          // The mapped pitch is looked up by the origin clip's range, so that range must be one of
          // the slots collected above for a non-null result; the length is the origin's duration
          // minus its start offset.
          NoteInsertOp insertOp = new NoteInsertOp(this.getProject(), origin, targetClip, this.resolveChannel(point), origin.getDuration() - origin.getStartOffset(), (NoteRange) mapped.get(origin.getRange()), Collections.singletonList(point));
          this.getOutput().add(insertOp);
        }
      }

    }
  }

  @Override
  public void process() {
    // Re-runs the shared note operation with the settings stored in this mapper, passing itself as
    // one argument.
    NoteOperations.applyNoteOperation(getNotes(), getPoints(), getStart(), getEnd(), getTargetIndex(), getTargetOffset(), isScaled(), true, isRelative(), getTargetClip(), getStretch(), getFactor(), null, getNoteMap(), this, false);
  }

  @Override
  public void resetNotes() {
    // For every track, clears the note module's edits, then dispatches and commits the parameter
    // context of each module clip and each slot clip, always dispatching before committing.
    List tracks = this.getProject().getTrackGroup().getTracks();
    Iterator trackIterator = tracks.iterator();

    while (trackIterator.hasNext()) {
      ChannelTrack iChannelTrack = (ChannelTrack) trackIterator.next();
      NoteClipModule noteModule = iChannelTrack.getEngine().getDelegate();
      noteModule.clearEdits();
      List eventTarget = noteModule.getClips();
      Iterator clipIterator = eventTarget.iterator();

      while (clipIterator.hasNext()) {
        NoteClip2 c = (NoteClip2) clipIterator.next();
        EventTarget eventTargetc = c.getParamContext();
        eventTargetc.dispatch();
        eventTargetc.commit();
      }

      List slotClips = iChannelTrack.listSlotClips();
      clipIterator = slotClips.iterator();

      while (clipIterator.hasNext()) {
        Object slotClip = clipIterator.next();
        EventTarget targetc = ((NoteClip2) slotClip).getParamContext();
        targetc.dispatch();
        targetc.commit();
      }
    }

  }

  private void addEvents(double baseOfst, NoteClip2 targetClip, Collection pointList) {
    Iterator pointIterator = pointList.iterator();

    while (pointIterator.hasNext()) {
      PointBuffer point = (PointBuffer) pointIterator.next();
      AbstractPlayableClip sourceClip = point.getSourceClip();
      // targetClip is the parameter itself, so once it is filled from the first point's owner clip
      // it stays that clip for every later point.
      if (targetClip == null) {
        targetClip = sourceClip.getOwnerClip();
      }
      int targetIdx = this.getTargetIndex();
      // A target index of -1 means each point uses its source clip's default index.
      targetIdx = targetIdx == -1 ? sourceClip.getDefaultIndex() : targetIdx;
      int targetPitch;
      if (this.isRelative()) {
        targetPitch = point.getValue();
      } else {
        // Rounded rather than truncated: a value of 60 with offset 5 gives 65; relative operations
        // keep the stored value.
        targetPitch = (int) Math.round((double) point.getValue() + baseOfst);
      }

      NoteInsertOp insertOp = new NoteInsertOp(this.getProject(), point.getSourceClip(), targetClip, this.resolveChannel(point), sourceClip.getDuration() - sourceClip.getStartOffset(), NoteRange.of(targetIdx, targetPitch), Collections.singletonList(point));
      this.getOutput().add(insertOp);
    }

  }

  public NoteEditorState resolveState(NoteClip2 target) {
    Project2 project = this.getProject();
    if (HierarchyUtil.findRoot((HierarchyNode) project) != null) {
      NoteEditorSettings settings = project.getNoteSettings();
      return target.findAncestor(DeviceSlot2.class) != null ? settings.getMelodicEditor() : settings.getDrumEditor();
    } else {
      return null;
    }
  }

  public Map getResultMap() {
    return this.resultMap;
  }

  /**
   * The pitch offset every mapped point is moved by: the target offset the operation was given.
   */
  protected double getBaseOffset() {
    return getTargetOffset();
  }

  /** {@link #getBaseOffset()} under the name the note operations read it by. */
  public double getOffset() {
    return getBaseOffset();
  }

  /** Hands each insertion the operation has made to the handler, in the order they were made. */
  public void execute(java.util.function.Consumer<NoteInsertOp> handler) {
    for (Object op : getOutput()) {
      handler.accept((NoteInsertOp) op);
    }
  }
}
