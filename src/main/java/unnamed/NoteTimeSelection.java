/*
 * Singleton edit action for time-range selections over note clips. It decides which note sources
 * may be selected and gathers clip segments inside a time range. Those segments are then copied,
 * applied or wrapped in a clipboard insertion, and a lane's events can be moved into a new range.
 * collectClips is the shared first step for copy, apply and insertion, and each of these does
 * nothing, or returns null, when no segment is found. The generic ModelObject overrides at the end
 * cast their argument and delegate to the typed helpers above them.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.note.ArrangerNoteClipboard;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteInsertionPoint;
import com.drarovan.ramona.core.LayerZone;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NoteTimeSelection extends AbstractClipEditAction implements NoteEditHandler {
   /**
    * The class declares no instance fields, so this one shared instance serves all callers through
    * getInstance.
    */
   private static final NoteTimeSelection INSTANCE = new NoteTimeSelection();

   public static NoteTimeSelection getInstance() {
      return INSTANCE;
   }

   public Project2 getContent(EventTarget noteSource) {
      return noteSource.getProject();
   }

   /**
    * Returns null when snap is true. Otherwise it builds an insertion point in the note source's
    * clip at the given time, passing -1 for the other position values.
    */
   public InsertionPoint2 createInsertionPoint(
      EventTarget noteSource, double time, double offset, boolean snap, ActionContext context
   ) {
      if (snap) {
         return null;
      }
     int channel = -1;
     int pitch = -1;
      NoteClip2 clip = this.getTarget(noteSource, context.getFocus());
      // The context must be a TrackSelectionRange, or the cast throws. The same object is also
      // handed over below as the ClipQuantize argument.
      TrackSelectionRange dropTarget = (TrackSelectionRange)context;
      TimeGrid timeGrid = dropTarget != null ? context.getTimeGrid() : null;
      return new ClipContentsNoteInsertionPoint(clip, time, -1.0, -1, timeGrid, (ClipQuantize) dropTarget, null);
   }

   @Override
   public boolean acceptsItem(ModelObject item) {
      return item instanceof EventTarget;
   }

   /**
    * Starts from the inherited selection check. In a multi-select editor, a note source is
    * selectable only when the editor holds an entry for its clip and that entry is not already
    * contained. For example, a missing entry gives false, and an entry already contained also
    * gives false.
    */
   public boolean isSelectable(SelectionTarget selectionTarget, EventTarget noteSource) {
      boolean selectable = super.canSelectItem(selectionTarget, noteSource);
      if (selectable) {
        // Without this adapter, or outside multi-select, the inherited result is returned
        // unchanged.
        TrackSelectionRange selectionEditor = selectionTarget.getAdapter(TrackSelectionRange.class);
         if (selectionEditor != null && selectionEditor.isMultiSelect()) {
            SelectionEntry existing = selectionEditor.getValueFor((Object)noteSource.getClip());
            return existing == null || selectionEditor.contains((Res)existing) ? false : true;
         }
      }

      return selectable;
   }

   @Override
   public boolean canSelect(SelectionTarget selectionTarget) {
      return true;
   }

   public NoteClip2 getTarget(EventTarget noteSource, SelectionTarget selectionTarget) {
      return noteSource.getClip();
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   /**
    * Returns null when the note source has no clip; otherwise returns that clip's track.
    */
   public ChannelTrack getOwnerRegion(EventTarget noteSource, SelectionTarget selectionTarget) {
      NoteClip2 region = noteSource.getClip();
      return region != null ? region.getTrack() : null;
   }

   /**
    * Gathers the segments between timeA and timeB. Only when at least one exists are their notes
    * copied to the clipboard for that range.
    */
   @Override
   public void applyCore(List targets, double timeA, double timeB) {
      // 100 is only the initial capacity; the list grows past it as needed.
      List<ClipRef> clips = new ArrayList<>(100);
      this.collectClips(targets, timeA, timeB, clips);
      if (!clips.isEmpty()) {
         NoteOperations.copyNotesToClipboard(clips, timeA, timeB, true, true);
      }
   }

   /**
    * Works like applyCore but applies the note range instead of copying, and only when firstEntry
    * finds something in targets. The selection model's editor, cast to TrackSelectionRange, is
    * passed along; it is null when no model is given.
    */
   @Override
   public void applyWithState(List targets, double timeA, double timeB, TimeSelectionModel context) {
      if (this.firstEntry(targets) != null) {
         List<ClipRef> clips = new ArrayList<>(100);
         this.collectClips(targets, timeA, timeB, clips);
         if (!clips.isEmpty()) {
           TrackSelectionRange range = null;
           if (context != null) {
              range = (TrackSelectionRange)context.getEditor();
            }

           NoteOperations.applyNoteRange(clips, timeA, timeB, range, true);
         }
      }
   }

   /**
    * Depends only on the collection being non-empty.
    */
   @Override
   public boolean canApplyToCollection(Collection collection, double timeEnd, double timeStart, ActionContext context) {
      return !collection.isEmpty();
   }

   /**
    * Builds the stretch handler as a CurveClipper holding both time ranges, the anchor mode, the
    * context and this action.
    */
   @Override
   protected AbstractItemProcessor createStretchHandler(
     Collection items, double timeAStart, double timeAEnd, double timeBStart, double timeBEnd, StretchAnchorMode2 mode, ActionContext ctx
   ) {
      return new CurveClipper(items, timeAStart, timeAEnd, timeBStart, timeBEnd, mode, ctx, this);
   }

   /**
    * Moves a lane's events into the range timeA to timeB. When a handler is given, the events are
    * the handler's results for this lane and are only moved. When there is no handler, the lane
    * range is first reset to single points at startTime and endTime. The events between those
    * times are then collected and deselected, and the lane bounds are clamped into the new range.
    * Finally the events are moved and each one is updated.
    */
   public void drawSelection(
      AbstractNoteHolder lane,
      double startTime,
      double endTime,
      double timeA,
      double timeB,
      StretchAnchorMode2 mode,
      ActionContext context,
      AbstractItemProcessor handler
   ) {
      if (handler == null) {
         lane.setRange(startTime, startTime, null, null, null);
         lane.setRange(endTime, endTime, null, null, null);
      }

      List<Breakpoint3> events;
      if (handler != null) {
         events = (List<Breakpoint3>)handler.getResults(lane);
      } else {
         // The flag passed to the range search is true only for lanes that are not instruments.
         boolean checkSelected = !lane.isInstrument();
         events = (List<Breakpoint3>)EventListUtils.eventsInRangeWithFlag(lane.getEvents(), startTime, endTime, checkSelected);
      }

      // An empty result leaves the lane with only the range reset done above.
      if (events.isEmpty()) {
         return;
      }

      if (handler == null) {
         for (Breakpoint3 event : events) {
            lane.setSelected(event, false);
         }

         lane.setBounds(MathUtil.clamp(startTime, timeA, timeB), MathUtil.clamp(endTime, timeA, timeB));
      }

      // Both paths move the same event list; only the path without a handler updates each event
      // afterwards.
      lane.moveNotes(events, timeA, timeB, StretchAnchorMode2.ABSOLUTE, false);
      if (handler == null) {
         for (Breakpoint3 event : events) {
            lane.updateNote(event);
         }
      }
   }

   /**
    * Returns null when no segment lies in the range. Otherwise it returns a note clipboard over
    * the segments, anchored at the first segment, with the snap time and both range values.
    */
   @Override
   public PluginSlot createInsertion(List clips, double clipAEnd, double clipBEnd, ModelObject source, double snapA) {
      ArrayList<ClipRef> copies = new ArrayList<>(100);
      this.collectClips(clips, clipAEnd, clipBEnd, copies);
      return !copies.isEmpty() ? new ArrangerNoteClipboard(copies, copies.get(0), snapA, clipAEnd, clipBEnd, true) : null;
   }

   /**
    * Each item must be an EventTarget. For every segment it reports between the two range values,
    * the segment at index 0 is added to target. The target is appended to and never cleared, which
    * is why callers pass a new list.
    */
   @Override
   public void collectClips(Collection items, double currentTotalScrolled, double yMove, Collection target) {
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();

         for (AbstractPlayableClip segment : (List<AbstractPlayableClip>)((EventTarget)item).getSegments(currentTotalScrolled, yMove)) {
            target.add(segment.getSegment(0, false));
         }
      }
   }

   /**
    * Adds each note of every item that the filter accepts. Because results is a Set, a note
    * reached twice is kept once, as decided by its equals method.
    */
   @Override
   public void collectTargets(Collection items, Set results, Filter filter) {
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();

         for (AbstractNoteHolder note : (List<AbstractNoteHolder>)((EventTarget)item).getNotes()) {
            if (filter.accepts(note)) {
               results.add(note);
            }
         }
      }
   }

   /**
    * The row's owner is asked for its EventTarget adapter, and the result is cast to that type.
    */
   public EventTarget toNoteSource(PointBuffer row) {
      return (EventTarget)row.getOwner().getAdapter(EventTarget.class);
   }

   @Override
   public String getName() {
      return "clip_note_time_selection";
   }

   /**
    * Runs the inherited, fixed and secondary configuration, in that order, and then adds two more
    * layers to the zone for this stage.
    */
   @Override
   protected void configurePrimary(LayerZone zone, LayerEvents stage) {
      super.configurePrimary(zone, stage);
      this.configureFixed(zone, stage);
      this.configureSecondary(zone, stage);
      zone.addLayer(stage, 894, 4380);
      zone.addLayer(stage, 895, 5505);
   }

   @Override
   public boolean canOverlap() {
      return true;
   }

   /**
    * Items resolved here must be PointBuffer rows; each one is turned into its note source.
    */
   @Override
   public ModelObject resolveTarget(ModelObject item) {
      return this.toNoteSource((PointBuffer)item);
   }

   /**
    * The lane must be an AbstractNoteHolder; all arguments are forwarded unchanged to
    * drawSelection.
    */
   @Override
   public void stretchClip(
      AbstractEventLane clip, double timeAStart, double timeAEnd, double timeBStart, double timeBEnd, StretchAnchorMode2 mode, ActionContext context, AbstractItemProcessor handler
   ) {
      this.drawSelection((AbstractNoteHolder)clip, timeAStart, timeAEnd, timeBStart, timeBEnd, mode, context, handler);
   }

   /**
    * This override and those that follow cast the generic argument to EventTarget and delegate to
    * the matching typed helper. Any other type throws ClassCastException.
    */
   @Override
   public InsertionPoint2 getDescriptionFor(ModelObject target, double startTime, double endTime, boolean snap, ActionContext context) {
      return this.createInsertionPoint((EventTarget)target, startTime, endTime, snap, context);
   }

   @Override
   public boolean canSelectItem(SelectionTarget selectionTarget, ModelObject obj) {
      return this.isSelectable(selectionTarget, (EventTarget)obj);
   }

   @Override
   public NoteClip2 describeItemFor(ModelObject obj, SelectionTarget selectionTarget) {
      return this.getTarget((EventTarget)obj, selectionTarget);
   }

   @Override
   public ChannelTrack getTrack(ModelObject obj, SelectionTarget selectionTarget) {
      return this.getOwnerRegion((EventTarget)obj, selectionTarget);
   }

   @Override
   public Project2 getProject(ModelObject item) {
      return this.getContent((EventTarget)item);
   }
}
