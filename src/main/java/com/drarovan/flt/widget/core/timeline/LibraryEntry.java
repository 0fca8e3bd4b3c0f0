/*
 * Turns pointer, pen, arrow-key and numpad gestures on a note timeline into note edits: selecting,
 * erasing, creating notes with a pencil drag, moving or copying the selection, dragging note
 * starts and ends, and setting the clip edit range. A press first records in hitsNote whether a
 * note lies under the pointer, and the arrow and numpad mappings use that to pick a tool. The
 * chosen tool is then dispatched to a begin step on tap and to a note edit on drag. Later
 * pointer-up, hover, drag-update and drag-end callbacks continue or finish whatever the begin step
 * set up in the drag fields. The selector's first or second index decides whether gestures work on
 * notes or on the time range.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.interaction.AbstractEventTimeDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.AbstractInstrumentNoteDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteEndDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.NoteStartDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.PencilNoteTool;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.AbstractNoteEditorWidget;
import unnamed.AbstractCompositeView;
import unnamed.AbstractTrackController;
import unnamed.ClipEditWidget;
import unnamed.ClipRef;
import unnamed.ClipboardPayload;
import unnamed.Cursor2;
import unnamed.Checks;
import unnamed.ListFilters;
import unnamed.NoteDragHandler;
import unnamed.PluginSlot;
import unnamed.PointerType;
import unnamed.PenFlag;
import unnamed.PositionalSelector;
import unnamed.ActionResult;
import unnamed.ArrowKey;
import unnamed.DragEvent;
import unnamed.IconContext;
import unnamed.NumpadKey;
import unnamed.AreaEvent;
import unnamed.ToolAction;
import unnamed.PointerEvent;
import unnamed.TapEvent;
import unnamed.Target;
import unnamed.WidgetLookup;
import unnamed.NoteGrid;
import unnamed.NoSnapping;
import unnamed.DragPoint;
import unnamed.EditContext;

public class LibraryEntry extends TimelineWidgetBase2 {

   /**
    * Pencil drag made by beginNoteCreation, updated on pointer-up while the pencil tool is active
    * and ended on every drag update.
    */
   private NoteDragHandler noteCreateDrag;
   /**
    * Start or end drag made by startNoteEdit; hover moves it, and onDragEnd finishes it and sets
    * it back to null.
    */
   private AbstractEventTimeDragAction timeDragAction;
   /**
    * Hover updates this in the same way as the time drag, and onDragEnd finishes it and clears it
    * together with the time drag.
    */
   private AbstractInstrumentNoteDragAction instrumentDragAction;
   /**
    * Whether the current press landed on a note, or in second-selector mode on a selectable item
    * inside the clip edit range; it is set only while no down event is held.
    */
   private boolean hitsNote;

   public LibraryEntry(final AbstractNoteEditorWidget editor) {
      super(editor);
   }

   /**
    * A pen with the eraser flag forces the delete tool whatever the current tool is; null leaves
    * the choice of tool to the normal mapping.
    */
   protected ToolAction resolveEraserTool(final PointerEvent t) {
      if(t.getPointerType() == PointerType.PEN && t.getPenFlags().contains(PenFlag.ERASER)) {
         return ToolAction.DELETE_NOTES;
      }
      return null;
   }

   public AbstractNoteEditorWidget getTimelineContext2() {
      return (AbstractNoteEditorWidget)super.getTarget();
   }

   /**
    * The grid a press with the given modifiers places on: the timeline's time grid, snapped to
    * unless the timeline's snapping for those modifiers is off.
    */
   private NoteGrid gridFor(final DragPoint modifiers) {
      final AbstractNoteEditorWidget timeline = getTimelineContext2();
      // The grid snaps exactly when the timeline's snapping for these modifiers is anything other
      // than NoSnapping.
      return NoteGrid.of(timeline.getTimeGrid(), !(timeline.getSnapping(modifiers, true) instanceof NoSnapping));
   }

   /**
    * Adds at most one slot to the clip, found at the down point, and returns without adding
    * anything if there is no item, no note or no slot there. It reads downEvent, so it needs a
    * press in progress.
    */
   @Override
   protected void fillPayload(final ClipboardPayload clip, final boolean move) {
      PositionalSelector selector = getTimelineContext2().getSelector();
      final double time = getTimelineContext2().pixelToValue(downEvent.getPixel());

      // In second-selector mode the item under the pointer gives a new slot from the clip edit
      // widget; otherwise the first note in the area gives an existing slot from the timeline.
      if(selector.isSecond()) {
         final TimelineInteractable ti= getTimelineContext2().findItem(downEvent.getPixel(), downEvent.getPixelY());
         if(ti == null || ti.getItem() == null) {
            return;
         }
         final PluginSlot clipEvent = getClipEditWidget().createSlot(ti.getItem(), time);

         if(clipEvent==null) {
            return;
         }

         // The move flag is stored on the slot before it is added, so a cut and a copy put
         // different slots into the payload.
         clipEvent.setActive(move);
         clip.add(clipEvent);
      }
      else {

         final Collection res = eventsInArea((AreaEvent)downEvent);
         if(res.isEmpty()) {
            return;
         }

         final Res first= (Res)res.iterator().next();

         // Only the first item found is considered; if that item is not a ClipRef, nothing is
         // added even when later items are notes.
         if(!(first instanceof ClipRef)) {
            return;
         }
         final ClipRef refClip = (ClipRef)first;
         final PluginSlot clipNote = getTimelineContext2().findSlot(refClip, time);

         if(clipNote==null) {
            return;
         }

         clipNote.setActive(move);
         clip.add(clipNote);
      }
   }

   @Override
   protected void onPointerMove(final PointerEvent t) {
      if(isSelectOrEraseTool()) {
         selectEventsIn((AreaEvent)t);
      }
   }

   @Override
   protected void onPointerEnd(final TapEvent t) {
      if(isSelectOrEraseTool()) {
         selectEventsIn((AreaEvent)t);
      }
   }

   private boolean isSelectOrEraseTool() {
      return currentTool(ToolAction.SELECT_NOTES, ToolAction.DELETE_NOTES);
   }

   /**
    * Adds every ClipRef in the event's area to the selection and skips other items; the result
    * tells whether any note was added, and onDragUpdate relies on it to decide between selecting
    * and creating.
    */
   private boolean selectEventsIn(final AreaEvent t) {
      Collection ev = eventsInArea(t);
      boolean had = false;
      for(final Object o: ev) {
         if(o instanceof ClipRef) {
            final ClipRef note = (ClipRef)o;
            getTimelineContext().addToSelection(note);
            had = true;
         }
      }
      return had;
   }

   private Collection eventsInArea(final AreaEvent t) {
      final DoubleRectangle area = TimelineUtils.rectOf(t);
      return getTimelineContext2().findNotesIn(area);
   }

   /** Whether a note lies in the event's area. */
   private boolean hitsArea(final AreaEvent t) {
      return !eventsInArea(t).isEmpty();
   }

   /**
    * Tools that have no case here, such as the drag and copy tools, do nothing on tap.
    */
   protected void dispatchToolAction(final ToolAction action, final TapEvent pixel) {
      switch(action) {
         case CREATE_NOTE:
            beginNoteCreation(pixel);
            break;
         case SELECT_NOTES:
            beginSelection(pixel);
            break;
         case DELETE_NOTES:
            beginErase(pixel);
            break;
         case TIME_SELECTION:
            beginTimeSelection(pixel);
            break;
         case MOVE_NOTES:
            moveNotesIfSelected((AreaEvent)pixel);
            break;
      }
   }

   /**
    * The move drag starts only when a note is under the press or the selector is in second mode;
    * the false argument marks it as a move rather than a copy.
    */
   private void moveNotesIfSelected(final AreaEvent pixel) {
      if(selectNoteUnderPointer()) {
         startMoveDrag(pixel, false);
      }
   }

   @Override
   protected void onStart() {
      selectNoteUnderPointer();
   }

   /**
    * Returns true at once in second-selector mode without changing the selection. Otherwise it
    * returns false when there is no press, no item, or when the first item is not a note, and true
    * after making sure that note is selected.
    */
   private boolean selectNoteUnderPointer() {
      if(getTimelineContext2().getSelector().isSecond()) {
         return true;
      }
      if(downEvent == null) {
         return false;
      }
      final Collection collA = eventsInArea((AreaEvent)downEvent);
      if(collA.isEmpty()) {
         return false;
      }
      final Res sourceItem= (Res)collA.iterator().next();
      if(!(sourceItem instanceof ClipRef)) {
         return false;
      }
      final ClipRef ev = (ClipRef)sourceItem;
      final EditContext ic = getTimelineContext();
      // The selection is committed only when the note is newly added, so pressing an already
      // selected note keeps a multiple selection intact.
      if(!((List)ic.getSelectionProperty().getValue()).contains(ev)) {
         ic.addSelection(ev);
         ic.commitSelection();
      }
      return true;
   }

   /**
    * Starts a note selection: the selector is put on its first index, and the clip edit range
    * collapses to the snapped time under the pointer.
    */
   private void beginSelection(final TapEvent pixel) {
      final PositionalSelector selector = getTimelineContext2().getSelector();
      selector.setIndex(selector.firstIndex());
      // The existing selection is cleared when any modifier is held.
      if(!pixel.getModifiers().isEmpty()) {
         getTimelineContext().clearSelection();
      }
      double cTime= getTimelineContext2().pixelToTime(pixel.getPixel());
      final double v= gridFor(pixel.getModifiers()).toGridValue(cTime);
      getClipEditWidget().setRange(v, v);
   }

   /**
    * Starts a time selection on the selector's second index with a zero-width range at the snapped
    * pointer time, and clears the clip widget's selection for the item under the pointer.
    */
   private void beginTimeSelection(final TapEvent pixel) {
      final PositionalSelector selector = getTimelineContext2().getSelector();
      selector.setIndex(selector.secondIndex());

      final double time = getTimelineContext2().pixelToTime(pixel.getPixel());
      final double v= gridFor(pixel.getModifiers()).toGridValue(time);
      getClipEditWidget().setRange(v, v);

      final TimelineInteractable ti= getTimelineContext2().findItem(pixel.getPixel(), pixel.getPixelY());
      if(ti != null) {
         getClipEditWidget().clearSelection(ti.getSelection());
      }
   }

   /**
    * Nothing happens without an active track controller, or when no lane pitch lies under the
    * pointer.
    */
   private void beginNoteCreation(final TapEvent pixel) {
      final PositionalSelector selector = getTimelineContext2().getSelector();
      selector.setIndex(selector.firstIndex());
      final AbstractTrackController controller = getTimelineContext2().getData().getActiveChild();
      if(controller != null) {
         final double valueAt= getTimelineContext2().pixelToValue(downEvent.getPixel());
         final double floorGridValue= gridFor(pixel.getModifiers()).floorGridValue(valueAt);

         double time = floorGridValue;
         // When the grid gives negative infinity for the floor, the unsnapped value is used as the
         // note start.
         if(floorGridValue == Double.NEGATIVE_INFINITY) {
            time = valueAt;
         }
         final int noteIndex = findLaneIndex((AreaEvent)pixel);
         if(noteIndex == -1) {
            return;
         }
         final PencilNoteTool editTool = new PencilNoteTool(controller, time, noteIndex, -1, Collections.EMPTY_SET);
         // The drag is anchored at the down event's position but uses the modifiers of this tap.
         noteCreateDrag = new NoteDragHandler(getTimelineContext2(), editTool, downEvent.getPixel(), downEvent.getPixelY(), pixel.getModifiers());
         noteCreateDrag.start(downEvent);
      }
   }

   /**
    * Returns the lane widget's default lane, or -1 when no ConcreteLaneTimelineWidget lies under
    * the point.
    */
   private int findNoteIndex(final AreaEvent t) {
      final double x1 = t.getPixel();
      final double y1 = t.getPixelY();

      final ConcreteLaneTimelineWidget concreteLaneTimelineWidget = (ConcreteLaneTimelineWidget)WidgetLookup.findWidget(getTimelineContext2(), x1, y1, ConcreteLaneTimelineWidget.class);
      if(concreteLaneTimelineWidget != null) {
         final int defaultLane = concreteLaneTimelineWidget.getDefaultLane();
         // A default lane of -1 falls back to the default index of the playback range's secondary
         // session.
         if(defaultLane == -1) {
            return concreteLaneTimelineWidget.getPlaybackRange().getSecondarySession().getDefaultIndex();
         }
         return defaultLane;
      }
      return -1;
   }

   /**
    * A NoteTimelineWidget under the point is tried before a LaneTimelineWidget, and -1 means
    * neither was found. The y position is first converted into the found widget's own coordinates,
    * and then mapped to a pitch.
    */
   private int findLaneIndex(final AreaEvent t) {
      final double x1 = t.getPixel();
      final double y1 = t.getPixelY();

      final NoteTimelineWidget concreteLaneTimelineWidget = (NoteTimelineWidget)WidgetLookup.findWidget(getTimelineContext2(), x1, y1, NoteTimelineWidget.class);
      if(concreteLaneTimelineWidget != null) {
         return concreteLaneTimelineWidget.toPitch(WidgetLookup.localToWidget(getTimelineContext2(), y1, concreteLaneTimelineWidget));
      }
      final LaneTimelineWidget laneWidget = (LaneTimelineWidget)WidgetLookup.findWidget(getTimelineContext2(), x1, y1, LaneTimelineWidget.class);
      if(laneWidget != null) {
         return laneWidget.toPitch(WidgetLookup.localToWidget(getTimelineContext2(), y1, laneWidget));
      }
      return -1;
   }

   /**
    * Starts an erase by putting the selector on its first index and emptying the selection.
    */
   private void beginErase(final TapEvent pixel) {
      final PositionalSelector selector = getTimelineContext2().getSelector();
      selector.setIndex(selector.firstIndex());
      getTimelineContext().clearSelection();
   }

   /**
    * Finishes a tap: select and erase tools add the notes under the pointer to the selection, and
    * the pencil tool moves its drag to the release point.
    */
   @Override
   protected void onPointerUp(final TapEvent pixel) {
      if(isSelectOrEraseTool()) {
         selectEventsIn((AreaEvent)pixel);
      }
      else if(currentTool(ToolAction.CREATE_NOTE) && noteCreateDrag != null) {
         noteCreateDrag.update(pixel);
      }

      // A time selection, or a note selection that ended with nothing selected, sets the clip edit
      // range to end at the snapped release time.
      if(currentTool(ToolAction.TIME_SELECTION) ||
            (currentTool(ToolAction.SELECT_NOTES) && getTimelineContext().getSelectionProperty().size() == 0)) {
         final ClipEditWidget widget = getClipEditWidget();

         final double newTime = gridFor(pixel.getModifiers()).toGridValue(getTimelineContext2().pixelToTime(pixel.getPixel()));

         // The start is lowered to the end when the release lies before it: with start 4 and
         // release 2 the range becomes (2, 2), and with start 1 and release 3 it becomes (1, 3).
         widget.setRange(Math.min(widget.getStart(), newTime), newTime);
      }
      // With the eraser, releasing over a note clears the selection.
      if(currentTool(ToolAction.DELETE_NOTES)) {
         if(hitsArea((AreaEvent)pixel)) {
            getTimelineContext().clearSelection();
         }
      }
   }

   /**
    * Runs only when no tool is set, no drag is in progress and anm is false. It replaces the
    * selection with the notes under the pointer; when there are none, it adds a new note in the
    * grid cell at the pointer.
    */
   @Override
   protected ActionResult onDragUpdate(final DragEvent pixel, final boolean anm) {
      if(getCurrentTool() == null && !isDragging() && !anm) {
         final PositionalSelector selector = getTimelineContext2().getSelector();
         selector.setIndex(selector.firstIndex());
         getTimelineContext().clearSelection();

         if(!selectEventsIn((AreaEvent)pixel)) {

            final double t1 = getTimelineContext2().pixelToValue(pixel.getPixel());

            final NoteGrid grid = gridFor(pixel.getModifiers());

            double floorValue = grid.lowerBound(t1);
            double cellRange = grid.upperBound(t1);
            // When the grid gives no finite cell bounds, the note runs from the pointer value for
            // the subscription's default length. Without a controller the note has zero length,
            // and addNoteToClip then adds nothing because it finds no controller either.
            if(!Double.isFinite(floorValue) || !Double.isFinite(cellRange)) {

               final AbstractTrackController controller = getTimelineContext2().getData().getActiveChild();

               floorValue = t1;
               cellRange = controller == null ? t1 : t1 + controller.getSourceSubscription().getDefaultLength();
            }
            final int noteIndex = findNoteIndex(pixel);
            final int lanePitch = findLaneIndex(pixel);
            // A note is added only when both a lane and a pitch were found under the pointer.
            if(lanePitch != -1 && noteIndex != -1) {
               // velocity 100 of 127
               addNoteToClip(noteIndex, lanePitch, 0.78740156F, floorValue, cellRange);
            }
         }
      }
      // An eraser gesture that ends away from any note cancels the edit.
      if(currentTool(ToolAction.DELETE_NOTES) && !isDragging() && !hitsArea((AreaEvent)pixel)) {
         getTimelineContext().cancelEdit();
      }
      // The pencil drag is ended on every drag update, and the method always reports that an
      // action happened.
      if(noteCreateDrag != null) {
         noteCreateDrag.end(pixel);
      }
      return ActionResult.HAD_ACTION;
   }

   /**
    * Start and end drags share startNoteEdit; DRAG_VELOCITY goes to onVelocityDrag, and other
    * tools are ignored.
    */
   protected void dispatchDragEvent(final PointerEvent pixel, final ToolAction current) {
      switch(current) {
         case DRAG_START:
         case DRAG_END:
            startNoteEdit(pixel, current);
            break;
         case DRAG_VELOCITY:
            onVelocityDrag(pixel, current);
            break;
      }
   }

   /**
    * Selects the note under the pointer first, so that a drag begun on an unselected note edits
    * that note.
    */
   private void startNoteEdit(final PointerEvent t, final ToolAction current) {
      selectNoteUnderPointer();
      final AbstractNoteEditorWidget data = getTimelineContext2();
      final EditContext ctx = getTimelineContext();
      // Nothing starts unless the selected item is a ClipRef and also appears among the ClipRefs
      // of the selection.
      if(!(ctx.getSelectedItemProperty().getValue() instanceof ClipRef)) {
         return;
      }
      final ClipRef ref = (ClipRef)ctx.getSelectedItemProperty().getValue();
      // The reference value is ref.getLength(); for an end drag it is that value plus
      // ref.getEndOffset().
      final double initialNoteStArt = ref.getLength();
      final List<ClipRef> sel = new ArrayList<>();
      ListFilters.filterByType((Collection)ctx.getSelectionProperty().getValue(), sel, ClipRef.class);
      if(sel.isEmpty() || !sel.contains(ref)) {
         return;
      }
      switch(current) {
         case DRAG_START:
            this.timeDragAction = new NoteStartDragAction(data, ctx, initialNoteStArt, (AbstractCompositeView)data.getData());
            break;
         case DRAG_END:
            this.timeDragAction = new NoteEndDragAction(data, ctx, initialNoteStArt + ref.getEndOffset(), (AbstractCompositeView)data.getData());
            break;
      }
      // Only DRAG_START and DRAG_END reach this method from dispatchDragEvent, so one of the two
      // cases has always set the drag.
      assert Checks.check(this.timeDragAction != null);
      this.timeDragAction.beginEventEditing(NoteDragHandler.fromEvent(t), ref, sel);
   }

   private void onVelocityDrag(final PointerEvent t, final ToolAction current) {
   }

   /**
    * Hover feeds the pointer position to whichever drag is active. With the copy tool it also
    * starts a copy drag when a note is under the press, or when the selector is in second mode.
    */
   @Override
   protected void onPointerHover(final TapEvent pixel) {
      if(this.timeDragAction != null) {
         this.timeDragAction.updateEditEvents(NoteDragHandler.fromEvent(pixel));
      }
      if(this.instrumentDragAction != null) {
         this.instrumentDragAction.updateEditEvents(NoteDragHandler.fromEvent(pixel));
      }
      if(currentTool(ToolAction.COPY_NOTES) && selectNoteUnderPointer()) {
         startMoveDrag(pixel, true);
      }
   }

   /**
    * Both drags are finished before the fields are cleared; the cleared fields stop later hovers
    * from editing notes that are already committed.
    */
   @Override
   protected ActionResult onDragEnd(final DragEvent dragEvent) {
      if(this.timeDragAction != null) {
         this.timeDragAction.finishEventEditing();
      }
      if(this.instrumentDragAction != null) {
         this.instrumentDragAction.finishEventEditing();
      }
      this.timeDragAction = null;
      this.instrumentDragAction = null;
      return ActionResult.HAD_ACTION;
   }

   /**
    * Adds a note of length cellRange - floorValue at floorValue: a cell from 2.0 to 2.5 gives a
    * note of length 0.5. Nothing is added without an active controller or when its resource is
    * missing.
    */
   private void addNoteToClip(final int cellIndex, final int lanePitch, final float velocity, final double floorValue,
                              final double cellRange) {
      final AbstractCompositeView data = (AbstractCompositeView)getTimelineContext2().getData();
      final AbstractTrackController controller = data.getActiveChild();
      if(controller == null || controller.isResourceMissing()) {
         return;
      }
      controller.addNote(floorValue, cellRange - floorValue, cellIndex, lanePitch, velocity);
      // When the model is enabled and the controller has a subscription, the note is also recorded
      // on that subscription's state.
      if(data.getModel().isEnabled()) {
         final Cursor2 song = controller.getSourceSubscription();
         if(song != null) {
            song.getState().addNote(cellIndex, lanePitch, velocity, 0.78740156F, 100L);
         }
      }
   }

   /**
    * The pencil tool handles its own drag through noteCreateDrag, so generic dragging is turned
    * off while it is active.
    */
   @Override
   protected boolean allowsDrag() {
      return getCurrentTool() != ToolAction.CREATE_NOTE;
   }

   @Override
   public boolean isErasing() {
      return currentTool(ToolAction.DELETE_NOTES);
   }

   @Override
   protected void dispatchToolDrag(PointerEvent pixel, Enum currentTool) {
      dispatchDragEvent(pixel, (ToolAction) currentTool);
   }

   @Override
   protected void dispatchToolTap(Enum gestureTool, TapEvent pixel) {
      dispatchToolAction((ToolAction) gestureTool, pixel);
   }

   @Override
   protected Enum resolveTool(PointerEvent pixel) {
      return resolveEraserTool(pixel);
   }

   @Override
   protected String iconPathFor(Enum tool, IconContext iconContext) {
      return iconPathForTool((ToolAction) tool, iconContext);
   }

   @Override
   public Enum numpadTool(NumpadKey key) {
      return toolForNumpadKey(key);
   }

   @Override
   public Enum arrowTool(ArrowKey key) {
      return toolForArrowKey(key);
   }

   /**
    * A press on a note outside second-selector mode maps every arrow key to a move.
    */
   public ToolAction toolForArrowKey(final ArrowKey key) {
      final boolean isSecond = getTimelineContext2().getSelector().isSecond();
      if(hitsNote && !isSecond) {
         return ToolAction.MOVE_NOTES;
      }
      // Without a note, left erases, right creates, up selects time and down selects notes. In
      // second mode with a note, left and right move.
      switch(key) {
         case LEFT:
            return hitsNote ? ToolAction.MOVE_NOTES : ToolAction.DELETE_NOTES;
         case RIGHT:
            return hitsNote ? ToolAction.MOVE_NOTES : ToolAction.CREATE_NOTE;
         case UP:
            return ToolAction.TIME_SELECTION;
         case DOWN:
            return ToolAction.SELECT_NOTES;
         default:
            return null;
      }
   }

   /**
    * Numpad tools apply only when the press hit a note: 8 drags the start, 4 drags the end and 3
    * copies.
    */
   public ToolAction toolForNumpadKey(final NumpadKey key) {
      if(!hitsNote) {
         return null;
      }
      switch(key) {
         case EIGHT:
            return ToolAction.DRAG_START;
         case FOUR:
            return ToolAction.DRAG_END;
         case THREE:
            return ToolAction.COPY_NOTES;
         default:
            return null;
      }
   }

   @Override
   public Target getTarget() {
      return getTimelineContext2();
   }

   /** The icon of the move tool in the context: the base icon path of MOVE_NOTES. */
   private String iconFor(final IconContext context) {
      return iconPath(ToolAction.MOVE_NOTES, context);
   }

   /**
    * Each tool maps to a fixed icon path, except the move icon, which comes from iconPath; tools
    * not listed get null.
    */
   protected String iconPathForTool(final ToolAction action, final IconContext context) {
      switch(action) {
         case CREATE_NOTE:
            return "tools/pencil.svg";
         case DELETE_NOTES:
            return "tools/eraser.svg";
         case SELECT_NOTES:
            return "touch/select.svg";
         case MOVE_NOTES:
            return iconFor(context);
         case DRAG_START:
            return "touch/extend_left.svg";
         case DRAG_END:
            return "touch/extend_right.svg";
         case COPY_NOTES:
            return "copy.svg";
         case TIME_SELECTION:
            return "tools/time_selection.svg";
         case DRAG_VELOCITY:
            return "touch/velocity.svg";
         default:
            return null;
      }
   }

   /**
    * hitsNote is worked out only for the first press of a gesture and before the superclass
    * handles that press.
    */
   @Override
   public void onPointerDown(final PointerEvent pointerState) {
      if(downEvent == null) {
         hitsNote = !eventsInArea((AreaEvent)pointerState).isEmpty();
         // In second-selector mode a press inside the clip edit range also counts as a hit when
         // the item under the pointer has any selectable entry in its selection.
         if(getTimelineContext2().getSelector().isSecond()) {
            double value = getTimelineContext2().pixelToValue(pointerState.getPixel());
            ClipEditWidget clipEditWidget = getClipEditWidget();
            if(value >= clipEditWidget.getStart() && value <= clipEditWidget.getEnd()) {
               final TimelineInteractable ti = getTimelineContext2().findItem(pointerState.getPixel(),pointerState.getPixelY());
               if(ti != null) {
                  for(Object item : ti.getSelection()) {
                     if(clipEditWidget.isSelectable((Res)item)) {
                        hitsNote = true;
                        break;
                     }
                  }
               }
            }
         }
      }

      super.onPointerDown(pointerState);
   }
}
