/*
 * Wraps a MouseDragInteraction as a press, drag and release action, forwarding begin, press, move,
 * release, cancel, paint, cursor and tooltip calls to it. The first press is stored, along with
 * whether the selection at that moment already equals the items to drag. The first move that the
 * handler accepts starts the drag: startDrag may auto-select, and then beginEventEditing runs,
 * after which each move updates the edit. Release finishes the edit and refreshes the host, or
 * goes to handleEvent when no drag started; cancel rolls the edit back.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.AbstractEditorItem;
import unnamed.ActionBase2;
import unnamed.ActionEvent;
import unnamed.Checks;
import unnamed.Display2;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.ListFilters;
import unnamed.ModifierToggles;
import unnamed.MouseButton;
import unnamed.MouseMoveEvent;
import unnamed.MouseUpEvent;
import unnamed.PointerEvent;
import unnamed.Selection;
import unnamed.Target;

public class EventDragAction extends ActionBase2
{
    public final MouseDragInteraction dragHandler;

    /**
     * Set on every release, whether or not a drag happened.
     */
    public MouseUpEvent lastEvent;

    /**
     * True from the start of the drag until release, cancel or reset; the move-delta and clamp
     * overrides are only meant to run while it is set.
     */
    private boolean editing;
    private Object target;
    private List selectedItems;
    /**
     * When true, the handler's cursor is shown only while editing, and the default cursor is shown
     * while hovering.
     */
    private boolean hoverEnabled;
    private ActionEvent pressContext;
    private Selection selectionModel;
    /**
     * Set at the first press when the selection equals the items to drag; a later mismatch during
     * the drag cancels it.
     */
    private boolean autoSelectPending;
    private final boolean autoSelect;

    public EventDragAction(
        final MouseDragInteraction dragHandler,
        final Object target, final List selectedItems,
        final Selection selectionModel)
    {
        // Both autoSelect and hoverEnabled are off by default.
        this(dragHandler, target, selectedItems, selectionModel, false, false);
    }

    public EventDragAction(final MouseDragInteraction dragHandler, final Object target,
        final List selectedItems, final Selection selectionModel,
        final boolean autoSelect, final boolean hoverEnabled)
    {
        assert Checks.check(dragHandler != null);
        assert Checks.check(selectedItems != null);
        this.dragHandler = dragHandler;
        this.target = target;
        this.selectedItems = selectedItems;
        this.selectionModel = selectionModel;
        this.autoSelect = autoSelect;
        this.hoverEnabled = hoverEnabled;
    }

    @Override
    public void begin(final Target pressTarget, final MouseButton pressButton,
        final double x, final double y, final DragPoint pressPoint)
    {
        super.begin(pressTarget, pressButton, x, y, pressPoint);
        if (dragHandler != null)
        {
            dragHandler.init(pressTarget, pressButton, x, y, pressPoint);
        }
    }

    @Override
    public String getDescription(final double x, final double y, final DragPoint point)
    {
        return dragHandler.getDragDescription();
    }

    @Override
    public void collectModifierToggles(final ModifierToggles toggles)
    {
        if (dragHandler != null)
        {
            dragHandler.collectDragModifierToggles(toggles);
        }
    }

    @Override
    protected void onLeftPress(final DragPoint point)
    {
        super.onLeftPress(point);
        if (dragHandler != null)
        {
            dragHandler.willStartOnLeftPress(getPressX(), getPressY(), point, selectedItems);
        }
    }

    @Override
    protected void onPressCancelled()
    {
        super.onPressCancelled();
        if (dragHandler != null)
        {
            dragHandler.willNoLongerStartOnLeftPress();
        }
    }

    @Override
    public void onPress(final ActionEvent evt)
    {
        // Only the first press of a gesture is kept; later presses leave both the stored event and
        // the flag unchanged.
        if (pressContext == null)
        {
            pressContext = evt;
            if (selectionModel != null)
            {
                final List currentSelection = selectionModel.getItemsProperty().getValue();
                autoSelectPending = ListFilters.sameElements(currentSelection, selectedItems);
            }
            else
            {
                autoSelectPending = false;
            }
        }
    }

    @Override
    public void onRelease(final MouseUpEvent evt)
    {
        lastEvent = evt;
        // The handler commits its edit first, then the base release runs, and the host is redrawn
        // last.
        if (editing)
        {
            dragHandler.finishEventEditing();
            super.onRelease(evt);
            editing = false;
            getHost().refreshContent();
        }
        else
        {
            // No drag started, so the release goes to handleEvent, which does nothing here and is
            // meant for subclasses.
            handleEvent(evt);
        }
        updateCursor();
    }

    protected void handleEvent(final MouseUpEvent evt)
    {

    }

    @Override
    protected boolean isAdjustingSpeed()
    {
        // Speed adjustment applies only during an edit and only when the handler asks for it.
        return editing && dragHandler.wantsToAdjustMouseMoveSpeed();
    }

    @Override
    protected double getMoveDeltaX(final MouseMoveEvent evt)
    {
        assert Checks.ensure(editing);
        assert Checks.ensure(dragHandler != null);

        return dragHandler.calculateMouseMoveDeltaX(evt);
    }

    @Override
    protected double getMoveDeltaY(final MouseMoveEvent evt)
    {
        assert Checks.ensure(editing);
        assert Checks.ensure(dragHandler != null);

        return dragHandler.calculateMouseMoveDeltaY(evt);
    }

    @Override
    protected double clampX(final double x)
    {
        assert Checks.ensure(editing);
        assert Checks.ensure(dragHandler != null);

        // The handler validates the coordinate first, and the base class clamps the result.
        return super.clampX(dragHandler.validateMouseMoveX(x));
    }

    @Override
    protected double clampY(final double y)
    {
        assert Checks.ensure(editing);
        assert Checks.ensure(dragHandler != null);

        return super.clampY(dragHandler.validateMouseMoveY(y));
    }

    @Override
    public void onMouseMove(final MouseMoveEvent evt)
    {
        if (!editing)
        {
            // The handler judges the distance from the press point to the current point. startDrag
            // runs before beginEventEditing, so if auto-selection replaces target and
            // selectedItems, the handler receives the new values.
            if (dragHandler.shouldStartDragAction(pressContext.getPoint(), evt.getPoint(), getHost()))
            {
                startDrag(target, selectedItems, evt);
                dragHandler.beginEventEditing((PointerEvent) pressContext, target, selectedItems);
                editing = true;
            }
        }
        if (editing)
        {
            // The drag is cancelled when the selection matched at press time and the item list is
            // not empty, but the selection is now absent or differs from the items.
            if (autoSelectPending && !selectedItems.isEmpty() && (selectionModel == null || !ListFilters.sameElements(selectedItems, selectionModel.getItemsProperty().getValue())))
            {
                cancel();
            }
            else
            {
                dragHandler.updateEditEvents(evt);
            }
        }
        super.onMouseMove(evt);
    }

    /**
     * Hooked by subclasses to customize the selection behavior when starting the
     * drag. The default behavior, implemented by this method, is to replace the
     * current resource selection with the resources exposed by this drag action
     * when auto-selection is enabled.
     *
     * @param dragTarget  the target on which the drag started
     * @param dragItems   the items which are to be edited/dragged
     * @param evt         the mouse moved event which triggered the start of the drag
     */
    protected void startDrag(final Object dragTarget, final List dragItems, final MouseMoveEvent evt)
    {
        // The move event must also be a DragEvent, or the cast fails.
        autoSelectEvents((DragEvent) evt);
    }

    protected void autoSelectEvents(final DragEvent evt)
    {
        final Selection selectionEditor = getSelectionModel();
        boolean dragSelectionValid = false;
        if (autoSelect)
        {
            // The selection is rebuilt when the target is not primary, is not selected, or the
            // selected items differ from the drag items. The target is selected first, then the
            // items, and then the target is deselected.
            if (target != selectionModel.getPrimary().getValue() || !selectionModel.isSelected((Res) target) || !ListFilters.sameElements(selectedItems, selectionModel.getItemsProperty().getValue()))
            {
                selectionEditor.resetSelection();
                selectionEditor.selectResource((Res) target);
                selectionEditor.selectResources(selectedItems);
                selectionEditor.deselectResource((Res) target);
                dragSelectionValid = true;
            }
        }
        if (dragHandler != null)
        {
            // The handler may change the selection as well; either source of change triggers the
            // re-read below.
            dragSelectionValid |= dragHandler.didAutoSelectEventsBeforeDragging((PointerEvent) evt, selectionModel, target, selectedItems);
        }
        if (dragSelectionValid)
        {
            // The items and primary are re-read so the drag edits what is actually selected after
            // auto-selection.
            selectedItems = selectionModel.getItemsProperty().getValue();
            target = selectionModel.getPrimary().getValue();
        }
    }

    @Override
    protected String getTooltip(final DragPoint point)
    {
        if (dragHandler != null)
        {
            return dragHandler.getTooltip(point);
        }
        return super.getTooltip(point);
    }

    @Override
    protected String getDragTooltip(final MouseMoveEvent evt)
    {
        if (dragHandler != null)
        {
            return dragHandler.getDragTooltip(evt.getDragPoint());
        }
        return super.getDragTooltip(evt);
    }

    @Override
    public boolean isActiveOnPress()
    {
        return true;
    }

    @Override
    public void cancel()
    {
        // The handler's edit is rolled back only when a drag actually started; the base cancel
        // always runs.
        if (editing)
        {
            dragHandler.cancelEventEditing();
            getHost().refreshContent();
            editing = false;
        }
        super.cancel();
    }

    @Override
    protected void onReset()
    {
        super.onReset();
        // Clears the editing flag without calling the handler.
        editing = false;
    }

    @Override
    protected void onFinish()
    {
        super.onFinish();
        if (selectionModel != null)
        {
            // Pending document changes are flushed before the host redraws.
            selectionModel.getDocument().flushChanges();
        }
        getHost().refreshContent();
    }

    @Override
    public com.drarovan.windowing_system.NamedValue getMouseCursorStyle(double x, double y, DragPoint point)
    {
        // For example, with hoverEnabled true and no drag in progress, the default cursor is
        // returned.
        return dragHandler != null && (this.editing || !this.hoverEnabled) ? this.dragHandler.getMouseCursorStyle() : Display2.DEFAULT_CURSOR;
    }

    @Override
    public com.drarovan.windowing_system.NamedValue getMouseDragCursorStyle(double x, double y, DragPoint point)
    {
        return dragHandler.getMouseDragCursorStyle();
    }

    @Override
    public boolean wantsToPaint()
    {
        return dragHandler.wantsToPaint();
    }

    @Override
    protected void paint(final com.drarovan.graphics.GraphicsContext t)
    {
        super.paint(t);
        // The handler paints after the base class and is told whether an edit is in progress.
        dragHandler.paint(t, editing);
    }

    @Override
    public boolean wantsToPaintPreview()
    {
        return dragHandler.wantsToPaintPreview();
    }

    @Override
    protected void schedulePreviewUpdate(final long lastEventTime, final double lastEventX)
    {
        super.schedulePreviewUpdate(lastEventTime, lastEventX);
        dragHandler.schedulePreviewPaintUpdate(lastEventTime, lastEventX);
    }

    @Override
    protected void paintPreview(final com.drarovan.graphics.GraphicsContext t)
    {
        super.paintPreview(t);
        dragHandler.paintPreview(t);
    }

    /** The first press of the gesture, which a click at release is made of. */
    public ActionEvent getPressEvent()
    {
        return pressContext;
    }

    public Selection getSelectionModel()
    {
        return selectionModel;
    }

    public Object getTarget()
    {
        return target;
    }

    /**
     * The object the drag started on, under the cursor; subclasses that answer getTarget with
     * their widget reach it through this.
     */
    public Object getCursorTarget()
    {
        return target;
    }

    public MouseDragInteraction getDragHandler()
    {
        return dragHandler;
    }

    /**
     * The widget the action was begun on, which is refreshed as the drag changes it.
     */
    public Target getHost()
    {
        return getOwner();
    }
}
