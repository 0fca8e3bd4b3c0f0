/*
 * Builds automation edits and writes them into track automation lanes. Several public entry points
 * come in pairs: a copy or move method that runs a named project operation around an immediate
 * write, and an add method that either updates the project's matching pending transaction or
 * queues a new command or region. Every edit built here is written through writeAutomationClips.
 * That method adds the points of each absolute clip either to the track's permanent lane for the
 * slot or, when a visitor is given, to a point lane the visitor is shown first.
 * refreshAutomationRange writes nothing and only dispatches a range request over the slots' lane
 * handles.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ValueHolder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ArrangerAutomationActions {

   /**
    * Operation names share a key prefix, so the key insert_on_arranger is looked up through the
    * Strings instance as arranger_automation.operations.insert_on_arranger.
    */
   private static StringOperation arrangerOperation(String key) {
      return new StringOperation(Strings.instance(), "arranger_automation.operations." + key);
   }

   public static void insertOnArranger(Project2 project, AutomationEdit edit, Triggerable trigger) {
      // Passes no context and no visitor, so each clip goes to a permanent lane and no owner range
      // is set.
      project.runOperation(arrangerOperation("insert_on_arranger"), () -> writeAutomationClips(project, edit, (ActionContext)null, (LaneVisitor)null));
   }

   /**
    * With no visitor, each usable clip's points go to the track's permanent lane for the slot,
    * which is created if missing, and the time span of the added points is reported to the context
    * owner. With a visitor, the points go to a point lane the visitor visits first, and nothing is
    * written for a slot that has no such lane.
    */
   public static void writeAutomationClips(Project2 project, AutomationEdit edit, ActionContext context, LaneVisitor visitor) {
      Iterator clipIterator = edit.getClips().iterator();

      while(true) {
         AutomationClip clip;
         ClipSlot2 slot;
         ChannelTrack track;
         // Skips clips that are not absolute, have no content or whose slot has no track.
         do {
            do {
               do {
                  if (!clipIterator.hasNext()) {
                     return;
                  }

                  clip = (AutomationClip)clipIterator.next();
               } while(clip.getType() != AutomationTypeRef.ABSOLUTE);
            } while(clip.getValue() <= 0);

            slot = clip.getSlot();
            track = slot.getTrack();
         } while(track == null);

         if (visitor == null) {
            // A null result means the slot has no permanent lane yet.
            PermanentAutomationLane permanentLane = track.removeAutomationFromSlots(slot);
            LaneHandle handle;
            if (permanentLane == null) {
               // Creates the absolute lane, then repeats the lookup so the handle comes from the
               // newly made lane.
               track.ensureAutomationLane(slot, AutomationTypeRef.ABSOLUTE, false);
               handle = track.removeAutomationFromSlots(slot).getHandle();
            } else {
               handle = permanentLane.getHandle();
            }

            assert AssertUtil.check(handle != null);

            AutomationLaneBase lane = handle.getLane();
            // Copying mode stays on while the points are added and is switched off only after the
            // range has been reported.
            track.setCopying(true);
            // NaN marks that no point has been seen yet: the first point sets both ends and later
            // points widen them. For example, times 4, 2 and 6 give a start of 2.
            double rangeStart = Double.NaN;
            double rangeEnd = Double.NaN;
            Iterator pointIterator = clip.getPoints().iterator();

            while(pointIterator.hasNext()) {
               AutomationPoint2 point = (AutomationPoint2)pointIterator.next();
               lane.addPoint(point, slot, AutomationTypeRef.ABSOLUTE);
               rangeStart = Double.isNaN(rangeStart)?point.getTime():Math.min(rangeStart, point.getTime());
               // The end is the largest point time. Example: times 4, 2, 6 give 6.
               rangeEnd = Double.isNaN(rangeEnd)?point.getTime():Math.max(rangeEnd, point.getTime());
            }

            // A clip with no points leaves the start at NaN, so no range is set.
            if (context != null && !Double.isNaN(rangeStart)) {
               context.getOwner().setRange(rangeStart, rangeEnd);
            }

            track.setCopying(false);
         } else {
            PointLane pointLane = track.removeAutomationFromSlots(slot);
            if (pointLane == null) {
               // Falls back to the document's track lane, which is used only when its acceptor
               // accepts this slot.
               TrackLane trackLane = track.getDocument().getTrackLane();
               if (trackLane != null && trackLane.getAcceptor().accepts(slot)) {
                  pointLane = (PointLane) trackLane;
               }
            } else {
               visitor.visit(pointLane);
            }

            // When no lane was found, the clip's points are dropped.
            if (pointLane != null) {
               visitor.visit(pointLane);
               Iterator pointIterator = clip.getPoints().iterator();

               while(pointIterator.hasNext()) {
                  AutomationPoint2 point = (AutomationPoint2)pointIterator.next();
                  pointLane.addPoint(point);
               }
            }
         }
      }
   }

   /**
    * If the project's pending TrackClipCommand targets the same clip and its destination holds the
    * target slot, only that command's time is moved to the new time. Otherwise a new command is
    * queued.
    */
   public static void addClipAutomationEvent(Project2 project, ClipSlot2 slot, double time, NoteClip2 clip, ClipSlot2 targetSlot, ActionContext context) {
      if(project.getActiveTransaction() instanceof TrackClipCommand command) {
         if(command.getTargetTrack() == clip && command.getDestTrack().contains(targetSlot)) {
            command.shiftTime(time);
            return;
         }
      }

      project.queueCommand(new TrackClipCommand(slot, time, clip, targetSlot, context));
   }

   public static void copyClipAutomationToArranger(Project2 project, ClipSlot2 slot, double time, NoteClip2 clip, ClipSlot2 targetSlot, ActionContext context) {
      // Writes the event at once inside a named operation, with no command acting as the visitor.
      project.runOperation(arrangerOperation("copy_clip_automation_to_arranger"), () -> writeClipAutomationEvent(project, slot, time, clip, targetSlot, context, (TrackClipCommand)null));
   }

   /**
    * Writes one absolute point for the clip at the given time into the lane linked to the target
    * slot. Nothing is written unless the slot holds a clip, the link yields a lane and that lane's
    * default curve is above zero. The point is built from the clip's automation lane as seen
    * through the link. The edit is then written with the command as the visitor, or to the
    * permanent lane when the command is null.
    */
   static void writeClipAutomationEvent(Project2 project, ClipSlot2 slot, double time, NoteClip2 clip, ClipSlot2 targetSlot, ActionContext context, TrackClipCommand command) {
      AutomationLink link = clip.linkTo(targetSlot, AutomationTypeRef.ABSOLUTE, false);
      AutomationLaneBase lane = link.getLane();
      if(slot.getClip() != null && lane != null && lane.getDefaultCurve() > 0) {
         AutomationPoint2 point = link.createPoint(clip, time, clip.asAutomationLane((LaneSource)link).laneAt(1), slot, AutomationTypeRef.ABSOLUTE);
         AutomationClip automationClip = AutomationClip.create(slot, AutomationTypeRef.ABSOLUTE);
         automationClip.addPoint(point);
         AutomationEdit edit = AutomationEdit.create();
         edit.add(automationClip);

         assert AssertUtil.check(point.getTime() == time);

         writeAutomationClips(project, edit, context, command);
      }
   }

   /**
    * For each slot, collects the lane handle that its track's engine holds, skipping slots without
    * one, and dispatches a single range request from start to end over those handles. Every slot
    * must have a track, because the track is dereferenced without a check.
    */
   public static void refreshAutomationRange(List slots, double start, double end) {
      ArrayList handles = new ArrayList(slots.size());
      Iterator iterator = slots.iterator();

      while(iterator.hasNext()) {
         ClipSlot2 slot = (ClipSlot2)iterator.next();
         LaneHandle handle = slot.getTrack().getEngine().getLaneFor(slot);
         if(handle != null) {
            handles.add(handle);
         }
      }

      RangeDispatcher.dispatch(RangeRequest.create(start, end, handles));
   }

   /**
    * Inserts the slots' automation from start to end as an edit whose length is the range width,
    * then moves the selection, if there is one, to the span just after it. For example, start 4
    * and end 6 give a length of 2 and a selection of 6 to 8.
    */
   public static void insertTimeRange(Project2 project, Collection slots, double start, double end, TimeSelectionModel selection) {
      AutomationEdit edit = AutomationEdit.fromCollection(slots, start, end, false);
      double length = end - start;
      edit.setLength(length);
      insertOnArranger(project, edit, (Triggerable) selection);
      if(selection != null) {
         selection.setRange(end, end + length);
      }
   }

   public static void addArrangerAutomation(Project2 project, ValueHolder targetSlot, double targetStart, double targetEnd, List slots, ValueHolder sourceSlot, double sourceStart, double sourceEnd, boolean copy, boolean merge, ActionContext context) throws AutomationException {
      // A pending WarpedRegion is reused only when its shape, target span width, slot list, source
      // slot, source range and context all match; then only its time is shifted to targetStart.
      // Otherwise a new region is queued.
      if(project.getActiveTransaction() instanceof WarpedRegion region) {
         if(region.getShape() == targetSlot && region.getOffset() - region.getSpanStart() == targetEnd - targetStart && region.getPoints().equals(slots) && region.getTarget() == sourceSlot && region.getStart() == sourceStart && region.getEnd() == sourceEnd && region.getContext() == context) {
            region.shiftTime(targetStart);
            return;
         }
      }

      project.queueRegion(new WarpedRegion(project, (ClipSlot2)targetSlot, targetStart, targetEnd, slots, (ClipSlot2)sourceSlot, sourceStart, sourceEnd, merge, context));
   }

   public static void copyOrMoveArrangerAutomation(Project2 project, ValueHolder targetSlot, double targetStart, double targetEnd, List slots, ValueHolder sourceSlot, double sourceStart, double sourceEnd, boolean copy, boolean merge, ActionContext context) {
      // An empty slot list runs no operation at all.
      if(!slots.isEmpty()) {
         project.runOperation(arrangerOperation(copy?"copy_arranger_automation":"move_arranger_automation"), () -> {
            try {
               writeArrangerAutomation(project, (ClipSlot2)targetSlot, targetStart, targetEnd, slots, (ClipSlot2)sourceSlot, sourceStart, sourceEnd, copy, merge, context, (WarpedRegion)null);
            } catch (AutomationException exception) {
               // Ignored: the operation simply writes nothing.
            }

         });
      }
   }

   /**
    * Copies or moves the slots' automation from the source range into the target slot's range. A
    * region may be passed only for a copy, as the assertions require. With no slots, nothing is
    * written.
    */
   static void writeArrangerAutomation(Project2 project, ClipSlot2 targetSlot, double targetStart, double targetEnd, List slots, ClipSlot2 sourceSlot, double sourceStart, double sourceEnd, boolean copy, boolean merge, ActionContext context, WarpedRegion region) throws AutomationException {
      assert AssertUtil.check(targetSlot != null);

      assert AssertUtil.check(targetSlot.getTrack().getProject() == project);

      assert AssertUtil.check(targetEnd >= targetStart);

      assert AssertUtil.check(slots != null);

      assert AssertUtil.check(sourceEnd >= sourceStart);

      assert AssertUtil.check(region != null?copy:true);

      // A zero-width target takes the source's width. For example, a target of 8 to 8 with a
      // source of 2 to 5 gives an end of 11, while a target of 8 to 10 keeps 10.
      double end = targetEnd != targetStart?targetEnd:targetStart + (sourceEnd - sourceStart);
      if(slots.size() == 1) {
         // A single slot is read directly, and the last argument is true for a move and false for
         // a copy.
         AutomationEdit edit = AutomationEdit.fromClip((ClipSlot2)slots.get(0), sourceStart, sourceEnd, targetSlot, targetStart, end, !copy);
         if(edit != null) {
            writeAutomationClips(project, edit, context, region);
         }
      } else if(slots.size() > 1) {
         // Several slots are grouped over the source range, and their tracks are merged from the
         // source track into the target track, with the merge flag choosing the policy.
         ClipGroup group = ClipGroup.of(slots, sourceStart, sourceEnd);
         AutomationEdit edit = AutomationEdit.fromGroup(group, TrackMerger.merge(group.getClips(), sourceSlot.getTrack(), targetSlot.getTrack(), MergePolicy.of(merge), region), new TimeRange(targetStart, end), new ClipListSource(slots), !copy);
         if(edit != null) {
            writeAutomationClips(project, edit, context, region);
         }
      }

   }

   /**
    * Applies a clip edit's automation record once the clips are placed: each mapped track's
    * automation the filter lets through is copied (or moved) from each selected entry's range to
    * the entry's target range; for copied clips, each clip's automation goes to its track's lanes.
    * The edit runs inside the caller's operation (the placement's undo context, when it has one).
    */
   public static void apply(Project2 project, ClipEditRecord record, ActionContext context, UndoContext undoContext) {
      ClipAutomationRecord automation = (ClipAutomationRecord)record;
      ClipSelection selection = automation.getSelection();
      // Without a selection, only the copied clips are handled.
      if (selection != null) {
         for(ChannelTrack trackA : selection.getSelection().getChannelTracks()) {
            // Tracks that the mapping does not map are skipped.
            ChannelTrack trackB = automation.getMapping().map(trackA);
            if (trackB == null) {
               continue;
            }

            for(PermanentAutomationLane lane : trackA.getPermanentLanes()) {
               ClipSlot2 sourceSlot = lane.getTargetSlot();
               if (sourceSlot == null || !automation.getFilter().accepts(sourceSlot)) {
                  continue;
               }

               // On the same track the slot is reused; otherwise it is remapped to the mapped
               // track, passing whether the two tracks share devices. A null result means there is
               // no counterpart, and the lane is skipped.
               ClipSlot2 targetSlot = trackB == trackA ? sourceSlot : sourceSlot.remapTo(trackB, (RemapContext)null, trackA.sharesDevicesWith(trackB));
               if (targetSlot == null) {
                  continue;
               }

               for(ClipEntry entry : selection.getEntries(trackA)) {
                  // Each entry's start and end form the source range. The record's range gives the
                  // entry's target start and end, and its move flag chooses a move over a copy.
                  AutomationEdit edit = AutomationEdit.fromClip(sourceSlot, entry.getStart(), entry.getEnd(), targetSlot, automation.getRange().getTargetStart(entry), automation.getRange().getTargetEnd(entry), automation.isMoveAutomation());
                  if (edit != null) {
                     writeAutomationClips(project, edit, context, (LaneVisitor)null);
                  }
               }
            }
         }
      }

      // Each copied clip that has a track gets a point at its start in every permanent lane of
      // that track, with the lane's slot serving as both source and target.
      for(NoteClip2 clip : automation.getCopiedClips()) {
         ChannelTrack track = clip.getTrack();
         if (track != null) {
            for(PermanentAutomationLane lane : track.getPermanentLanes()) {
               ClipSlot2 slot = lane.getTargetSlot();
               if (slot != null) {
                  writeClipAutomationEvent(project, slot, clip.getStart(), clip, slot, context, (TrackClipCommand)null);
               }
            }
         }
      }
   }

   public static void addClipAutomation(Project2 project, ClipSlot2 slot, double targetStart, double targetEnd, AutomationLink link, double sourceStart, double sourceEnd, boolean copy, ActionContext context) {
      // A pending ClipAutomationRegion is reused when its slot, target width, link and source
      // range match, and only its time is shifted. Otherwise a new region is queued.
      if(project.getActiveTransaction() instanceof ClipAutomationRegion region) {
         if(region.getClip() == slot && region.getEnd() - region.getStart() == targetEnd - targetStart && region.getLane() == link && region.getLaneStart() == sourceStart && region.getLaneEnd() == sourceEnd) {
            region.shiftTime(targetStart);
            return;
         }
      }

      project.queueCommand(new ClipAutomationRegion(project, slot, targetStart, targetEnd, link, sourceStart, sourceEnd, context));
   }

   public static void copyOrMoveClipAutomation(Project2 project, ClipSlot2 slot, double targetStart, double targetEnd, AutomationLink link, double sourceStart, double sourceEnd, boolean copy, ActionContext context) {
      // The copy flag picks the operation name and is passed on to decide whether the source is
      // kept.
      project.runOperation(arrangerOperation(copy?"copy_clip_automation":"move_clip_automation"), () -> {
         writeClipAutomationRegion(project, slot, targetStart, targetEnd, link, sourceStart, sourceEnd, copy, context, (ClipAutomationRegion)null);
      });
   }

   static void writeClipAutomationRegion(Project2 project, ClipSlot2 slot, double targetStart, double targetEnd, AutomationLink link, double sourceStart, double sourceEnd, boolean copy, ActionContext context, ClipAutomationRegion region) {
      // Uses the same end rule as writeArrangerAutomation, so a zero-width target takes the
      // source's width.
      double end = targetEnd != targetStart?targetEnd:targetStart + (sourceEnd - sourceStart);
      // The edit is absolute and moves the source when copy is false.
      AutomationEdit edit = AutomationEdit.fromAutomation(link, sourceStart, sourceEnd, slot, AutomationTypeRef.ABSOLUTE, targetStart, end, !copy);
      if(edit != null) {
         writeAutomationClips(project, edit, context, region);
      }

   }
}
