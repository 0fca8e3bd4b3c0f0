/*
 * Handles time edits on a TimelineView. It maps pen input, arrow keys and digit keys to TimeTool
 * values, and each base hook (press, tool change, edit update, drag, release, end) dispatches on
 * the active tool. Selecting and deleting go to an owned SelectionTool, the pencil opens an
 * ItemEditSession on the clip under the press, and moving and copying start a move drag once per
 * tool change. Moving and copying are offered only when onPointerPressed has set moveEnabled from
 * the selection under the pointer, and each tool change clears the drag flag and edit session
 * before the new tool starts.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.core.timeline.interaction.AbstractEventTimeDragAction;
import com.drarovan.ramona.core.Res;

import java.util.Iterator;

import unnamed.PositionalSelector;
import unnamed.ClipEditWidget;
import unnamed.ItemEditSession;
import unnamed.ActionResult;
import unnamed.Target;
import unnamed.CursorSource;
import unnamed.ArrowKey;
import unnamed.DigitKey;
import unnamed.TimelinePoint;
import unnamed.PointerEvent;
import unnamed.DragEvent;
import unnamed.EditEvent;
import unnamed.ItemLookup;
import unnamed.ClipboardPayload;
import unnamed.PenFlag;
import unnamed.PointerType;
import unnamed.Snapping;
import unnamed.PluginSlot;
import unnamed.TimelineClip;

class TimeEditTool extends TimelineWidgetBase2 {
    /**
     * Open only while a pencil edit hit a clip; every tool change clears it.
     */
    private ItemEditSession editSession;
    /**
     * Set once the move or copy drag has started, so editTime starts it only once until the next
     * tool change clears it.
     */
    protected boolean dragging;
    private AbstractEventTimeDragAction eventDragAction;
    private final SelectionTool selectionTool;
    /**
     * Worked out on the first press of a gesture and read by the arrow and digit key mappings.
     */
    private boolean moveEnabled;

    public TimeEditTool(final TimelineView timeline) {
        super(timeline);
        selectionTool = new SelectionTool(timeline);
    }

    public TimelineView getTimeline() {
        return (TimelineView) super.getTarget();
    }

    public TimeTool toolForKey(final ArrowKey key) {
        // Left offers moving only while it is enabled; right falls back to the pencil; up always
        // gives time selection; any other key gives null.
        switch (key) {
            case LEFT:
                return moveEnabled ? TimeTool.MOVE_TIME : null;
            case RIGHT:
                return moveEnabled ? TimeTool.MOVE_TIME : TimeTool.PENCIL;
            case UP:
                return TimeTool.TIME_SELECTION;
        }
        return null;
    }

    public TimeTool toolForKeyPress(final DigitKey key) {
        // Only digit three maps to a tool, copying, and only while moving is enabled.
        if (moveEnabled) {
            switch (key) {
                case THREE:
                    return TimeTool.COPY_TIME;
            }
        }
        return null;
    }

    protected String cursorFor(final TimeTool tool, final CursorSource source) {
        switch (tool) {
            case PENCIL:
                return "tools/pencil.svg";
            case DELETE_TIME:
                return "delete.svg";
            case MOVE_TIME:
                return moveCursor(source);
            case COPY_TIME:
                return "duplicate.svg";
            case TIME_SELECTION:
                return selectionTool.cursorFor(source);
        }
        return null;
    }

    /** The cursor of the move-time tool, as the base names a tool's cursor. */
    private String moveCursor(final CursorSource source) {
        return super.getCursor(TimeTool.MOVE_TIME, source);
    }

    /**
     * Moves (or, with copy, copies) the time the gesture began on: the drag starts once per
     * gesture, carrying what collectPayload takes from the press.
     */
    private void editTime(final EditEvent event, final boolean copy) {
        // startMoveDrag runs only when no drag has begun since the last tool change, and the flag
        // is set after it.
        if (!dragging) {
            startMoveDrag(event, copy);
            dragging = true;
        }
    }

    /** The snapping for a pencil press at the x: the timeline's grid, with the press's modifiers. */
    private Snapping snapperFor(final double x) {
        final TimelineView timeline = getTimeline();
        return time -> timeline.snapTime(time, pressEvent.getDragPoint());
    }

    protected TimeTool toolForEvent(final PointerEvent event) {
        // Only pen input picks a tool here: the eraser end deletes time and the tip draws; other
        // pointers give null so the base decides.
        if (event.getPointerType() == PointerType.PEN) {
            return event.getPenFlags().contains(PenFlag.ERASER) ? TimeTool.DELETE_TIME : TimeTool.PENCIL;
        }
        return null;
    }

    @Override
    public void onPointerPressed(final PointerEvent event) {
        // Only the first press of a gesture, while no press is stored, recomputes moveEnabled; it
        // is cleared before the checks.
        if (pressEvent == null) {
            moveEnabled = false;
            final PositionalSelector selector = getTimeline().getSelector();
            // Moving needs the second selector position, a press time inside the inclusive range
            // from invokeCqt to zoomInCoarse, and an interactable under the pointer whose
            // selection holds at least one of the settings' resources.
            if (selector.isSecond()) {
                final double t = getTimeline().toTime(event.getX());
                final ClipEditWidget settings = getTimelineContext();
                if (t >= settings.invokeCqt() && t <= settings.zoomInCoarse()) {
                    final TimelineView target = getTimeline();
                    final TimelineInteractable interactable = target.findInteractableAt(event.getX(),
                        event.getY());
                    if (interactable != null) {
                        for (final Iterator i = interactable.getSelection().iterator(); i.hasNext(); ) {
                            if (settings.containsResource((Res) i.next())) {
                                moveEnabled = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The base sees the press after moveEnabled has been settled.
        super.onPointerPressed(event);
    }

    protected void onToolChange(final TimeTool tool, final EditEvent event) {
        // Each tool change starts clean, with no drag begun and no edit session, so a pencil
        // session from an earlier tool is dropped.
        this.dragging = false;
        this.editSession = null;
        // The checks are separate ifs, so each active tool runs its own start.
        if (isActive(TimeTool.TIME_SELECTION, TimeTool.DELETE_TIME)) {
            selectionTool.beginEdit(pressEvent, event);
        }
        if (isActive(TimeTool.PENCIL)) {
            startEdit(event);
        }
        if (isActive(TimeTool.MOVE_TIME)) {
            editTime(event, false);
        }
        if (isActive(TimeTool.COPY_TIME)) {
            editTime(event, true);
        }
    }

    @Override
    protected void collectPayload(final ClipboardPayload buffer, final boolean copy) {
        // Only in the second selector position, the slot at the press time for the item under the
        // press is added, marked active when copying; otherwise the buffer is left as it is.
        final PositionalSelector selector = getTimeline().getSelector();
        final double t = getTimeline().toTime(pressEvent.getX());
        if(selector.isSecond()){
            final TimelineInteractable interactable = getTimeline().findInteractableAt(pressEvent.getX(),
                pressEvent.getY());
            if(interactable != null && interactable.getItem() != null) {
                final PluginSlot slot = getTimelineContext().findSlot(interactable.getItem(), t);
                if(slot != null) {
                    slot.setActive(copy);
                    buffer.add(slot);
                }
            }
        }

    }

    private void startEdit(final EditEvent event) {
        final PositionalSelector selector = getTimeline().getSelector();
        // The selector is reset to its first index before the pencil edit.
        selector.setIndex(selector.firstIndex());
        final double t = getTimeline().toTime(pressEvent.getX());
        final double snapped = snapperFor(event.getX()).snap(t);
        // A snap result of negative infinity means no snap position, so the raw time is kept.
        final double target = snapped == Double.NEGATIVE_INFINITY ? t : snapped;

        final TimelineView timeline = getTimeline();
        // The clip is looked up at the press position truncated to whole pixels; with no clip no
        // session opens.
        final TimelineClip clip = (TimelineClip) ItemLookup.findItem(getTimeline(), (long) pressEvent.getX(), (long) pressEvent.getY(),
            TimelineClip.class);
        if (clip != null) {
            final ItemEditListener handler = new ItemEditListener(this, clip);
            final TimelinePoint start = pressEvent.toPoint(getTimeline(), timeline);
            // The session opens at the press point, starts with it, and takes the current event as
            // its first update.
            editSession = new ItemEditSession(timeline, handler, start.getTime(), start.getValue(), event.getX());
            editSession.start((PointerEvent) start);
            editSession.update((EditEvent) event.toEdit(getTimeline(), timeline));
        }
    }

    @Override
    public boolean isSelectable() {
        // Only the delete tool makes items selectable.
        return isActive(TimeTool.DELETE_TIME);
    }

    @Override
    protected void onEditUpdate(final EditEvent event) {
        if (isActive(TimeTool.TIME_SELECTION, TimeTool.DELETE_TIME)) {
            selectionTool.applyEdit(event);
        }
        // Pencil updates need a session; a press that hit no clip leaves it null, so updates are
        // skipped.
        if (isActive(TimeTool.PENCIL) && editSession != null) {
            final TimelineView timeline = getTimeline();
            editSession.update((EditEvent) event.toEdit(timeline, editSession.getTarget()));
        }
    }

    @Override
    protected ActionResult onDrag(final DragEvent event, final boolean beginning) {
        // An open session sees every drag whatever the tool; deleting also flushes the context on
        // each drag step.
        if (editSession != null) {
            editSession.onDrag(event);
        }
        if (isActive(TimeTool.TIME_SELECTION, TimeTool.DELETE_TIME)) {
            selectionTool.onDrag(event, beginning);
            if (isActive(TimeTool.DELETE_TIME)) {
                getTimelineContext().flush();
            }
        }
        return ActionResult.HAD_ACTION;
    }

    @Override
    protected void onPointerReleased(final PointerEvent event) {
        super.onPointerReleased(event);
        if (isActive(TimeTool.TIME_SELECTION, TimeTool.DELETE_TIME)) {
            selectionTool.onPointerReleased(event);
        }
    }

    @Override
    protected void onEditEnd(final EditEvent event) {
        super.onEditEnd(event);
        if (isActive(TimeTool.TIME_SELECTION, TimeTool.DELETE_TIME)) {
            selectionTool.onEditEnd(event);
        }
    }

    @Override
    protected ActionResult onDragEnd(final DragEvent event) {
        super.onDragEnd(event);
        if (isActive(TimeTool.TIME_SELECTION, TimeTool.DELETE_TIME)) {
            // With selection or delete active the selection tool's result is returned; otherwise
            // an action is reported.
            return selectionTool.onDragEnd(event);
        }
        return ActionResult.HAD_ACTION;
    }

    protected void onToolPressed(final PointerEvent event, final TimeTool tool) {
        switch (tool) {
            default:
                return;
        }
    }

    @Override
    protected void onMoveUpdate(final EditEvent event) {
        // Move updates feed any active event drag action; copying also calls editTime, which does
        // nothing once dragging is set.
        if (eventDragAction != null) {
            eventDragAction.updateEditEvents(ItemEditSession.fromEdit(event));
        }
        if (isActive(TimeTool.COPY_TIME)) {
            editTime(event, true);
        }
    }

    @Override
    protected ActionResult onDragCancel(final DragEvent event) {
        if (eventDragAction != null) {
            // A cancel finishes the event drag action's editing before it is dropped.
            eventDragAction.finishEventEditing();
        }
        eventDragAction = null;
        return ActionResult.HAD_ACTION;
    }

    @Override
    protected void handlePress(final PointerEvent event, final Enum tool) {
        // The base passes an Enum; anything other than a TimeTool throws ClassCastException.
        onToolPressed(event, (TimeTool) tool);
    }

    @Override
    protected void applyTool(final Enum tool, final EditEvent event) {
        onToolChange((TimeTool) tool, event);
    }

    @Override
    protected Enum resolveEventTool(final PointerEvent event) {
        return toolForEvent(event);
    }

    @Override
    protected String getCursor(final Enum tool, final CursorSource source) {
        return cursorFor((TimeTool) tool, source);
    }

    @Override
    public Enum resolveKeyPressTool(final DigitKey key) {
        return toolForKeyPress(key);
    }

    @Override
    public Enum resolveKeyTool(final ArrowKey key) {
        return toolForKey(key);
    }

    @Override
    public Target getTarget() {
        return getTimeline();
    }

}
