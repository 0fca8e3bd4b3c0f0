package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.windowing_system.NamedValue;

/**
 * Base of the mouse interactions of the editors (drags, clicks, tools). An interaction begins on a
 * press on a widget, follows the pointer and ends when it is finished or cancelled. The hooks
 * below are told of each step; the base answers them for an interaction that neither draws,
 * scrolls nor shows its own cursor or description.
 */
public abstract class ActionBase2 implements MouseInteraction, DragResult {
    private Target target;
    private Target beganOn;
    private MouseButton button;
    private double pressX;
    private double pressY;
    private DragPoint pressPoint = DragPoint.NONE;
    private double currentX;
    private double currentY;
    private boolean active;

    /**
     * Starts the interaction for a press of the button at (x, y) on the target with the given
     * modifiers.
     */
    public void begin(final Target target, final MouseButton button, final double x, final double y, final DragPoint modifiers) {
        this.target = target;
        this.beganOn = target;
        this.button = button;
        this.pressX = x;
        this.pressY = y;
        this.currentX = x;
        this.currentY = y;
        this.pressPoint = modifiers;
        this.active = true;
        onStart(modifiers);
    }

    public void init(final Target target, final MouseButton button, final double x, final double y, final DragPoint modifiers) {
        begin(target, button, x, y, modifiers);
    }

    /** The widget the interaction acts on, typed as the caller reads it. */
    @SuppressWarnings("unchecked")
    public <T> T getTarget() {
        return (T) target;
    }

    /** Points the interaction at the widget it acts on, in place of the one it was begun on. */
    public void setTarget(final Target target) {
        this.target = target;
    }

    public Target getView() {
        return target;
    }

    public Target getPressTarget() {
        return target;
    }

    /** The widget the action belongs to: the one it was begun on. */
    public Target getOwner() {
        return beganOn;
    }

    /** The widget whose frame the action's coordinates are in: the one it was begun on. */
    public Target getFrame() {
        return beganOn;
    }

    /** Paints the widget the action acts on again, so what the action changed or previews shows. */
    public void redraw() {
        target.repaint();
    }

    public MouseButton getButton() {
        return button;
    }

    public DragPoint getPressPoint() {
        return pressPoint;
    }

    public double getPressX() {
        return pressX;
    }

    public double getPressY() {
        return pressY;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Records where the pointer is now.
     */
    protected void setCurrentPosition(final double x, final double y) {
        this.currentX = x;
        this.currentY = y;
    }

    /**
     * Shows on the widget the cursor the action gives where the pointer is now.
     */
    protected void updateCursor() {
        target.setMouseCursor(getMouseCursorStyle(currentX, currentY, pressPoint));
    }

    /**
     * How far the pointer has moved from where it was pressed.
     */
    public double getDragDistance() {
        return Math.hypot(currentX - pressX, currentY - pressY);
    }

    public void cancel() {
        if (active) {
            active = false;
            onCancel();
        }
    }

    /**
     * Ends the interaction normally.
     */
    public void endAction() {
        if (active) {
            active = false;
            onFinish();
        }
    }

    /**
     * Hook; the base does nothing here.
     */
    public void onStart(final ActionStart actionStart) {
    }

    /**
     * Hook; the base does nothing here.
     */
    public void onPointerDown(final ActionEvent actionEvent) {
    }

    /**
     * Hook; the base does nothing here.
     */
    public void onRelease(final ReleaseEvent point) {
    }

    /**
     * Hook; the base does nothing here.
     */
    public void onDrag(final DragEvent dragEvent) {
    }

    public NamedValue getPointerCursor(final double x, final double y, final DragPoint selectionMode) {
        return null;
    }

    public String getPointerDescription(final double x, final double y, final DragPoint selectionMode) {
        return null;
    }

    protected String getModeDescription(final DragPoint point) {
        return null;
    }

    protected String getDragStatusDescription(final DragEvent dragEvent) {
        return null;
    }

    public boolean supportsAutoScroll() {
        return false;
    }

    public void onCancel() {
        active = false;
    }

    protected void onReset() {
        active = false;
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void onFinish() {
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void onStart(final DragPoint dragPoint) {
    }

    /**
     * Hook; the base does nothing here.
     */
    public void onPress(final ActionEvent event) {
    }

    /**
     * A drag step from the mouse; the base treats it as any drag step.
     */
    public void onDrag(final MouseDragEvent event) {
        onDrag((DragEvent) event);
    }

    public boolean isDragEnabled() {
        return true;
    }

    /**
     * Hook; the base does nothing here.
     */
    public void onMove(final MouseMoveEvent event) {
    }

    public NamedValue getMouseCursorStyle(final double x, final double y, final DragPoint dragPoint) {
        return null;
    }

    public NamedValue getMouseDragCursorStyle(final double x, final double y, final DragPoint dragPoint) {
        return null;
    }

    public String getTooltip(final double x, final double y, final DragPoint dragPoint) {
        return null;
    }

    /**
     * Hook; the base does nothing here.
     */
    public void collectDragModifierToggles(final ModifierToggles toggles) {
    }

    public boolean acceptsDrag() {
        return true;
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void onDragStarted(final DragPoint modifier_keys) {
    }

    /**
     * Starts the work of the interaction for the pointer mode of the press: its drag begins.
     */
    protected void start(final DragPoint pointerType) {
        onDragStarted(pointerType);
    }

    /**
     * Stops the work of the interaction: its drag ends.
     */
    protected void stop() {
        onDragEnded();
    }

    /**
     * Stops the work of the interaction and starts it again with the modifiers of the press.
     */
    protected void restart() {
        stop();
        start(pressPoint);
    }

    /** Whether the interaction repeats; the base does not, as the pointer tools. */
    protected boolean isRepeating() {
        return false;
    }

    /** Whether the interaction is sticky; the base is not, as the pointer tools. */
    protected boolean isSticky() {
        return false;
    }

    /** Whether the interaction is exclusive; the base is not, as the pointer tools. */
    protected boolean isExclusive() {
        return false;
    }

    protected void cleanup() {
        active = false;
    }

    public boolean acceptsClick() {
        return true;
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void onDragEnded() {
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void onReleased() {
    }

    public NamedValue getDragCursor(final double x, final double y, final DragPoint mod_keys) {
        return null;
    }

    /** The cursor a drag shows at a point; the base shows none of its own, as for its other cursors. */
    public NamedValue getDragResult(final double x, final double y, final Unit2 context) {
        return null;
    }

    public NamedValue getClickCursor(final double x, final double y, final DragPoint mod_keys) {
        return null;
    }

    public String getDragDescription(final double x, final double y, final DragPoint mod_keys) {
        return null;
    }

    public String getClickDescription(final double x, final double y, final DragPoint mod_keys) {
        return null;
    }

    protected boolean shouldPaintPreview() {
        return false;
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void paintPreview(final GraphicsContext t) {
    }

    protected boolean shouldPaintDrag() {
        return false;
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void paintDrag(final GraphicsContext t) {
    }

    public String getDescription(final double x, final double y, final DragPoint point) {
        return null;
    }

    /** The label the action shows at the point: its description there. */
    public String getLabel(final double x, final double y, final DragPoint point) {
        return getDescription(x, y, point);
    }

    /**
     * Hook; the base does nothing here.
     */
    public void collectModifierToggles(final ModifierToggles toggles) {
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void onLeftPress(final DragPoint point) {
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void onPressCancelled() {
    }

    /**
     * The mouse button let go; the base treats it as any release.
     */
    public void onRelease(final MouseUpEvent evt) {
        onRelease((ReleaseEvent) evt);
    }

    protected boolean isAdjustingSpeed() {
        return false;
    }

    /** The horizontal distance of the move while the speed is adjusted: the event's own delta. */
    protected double getMoveDeltaX(final MouseMoveEvent evt) {
        return evt.getDeltaX();
    }

    /** The vertical distance of the move while the speed is adjusted: the event's own delta. */
    protected double getMoveDeltaY(final MouseMoveEvent evt) {
        return evt.getDeltaY();
    }

    protected double clampX(final double x) {
        return x;
    }

    protected double clampY(final double y) {
        return y;
    }

    /**
     * Hook; the base does nothing here.
     */
    public void onMouseMove(final MouseMoveEvent evt) {
    }

    protected String getTooltip(final DragPoint point) {
        return null;
    }

    protected String getDragTooltip(final MouseMoveEvent evt) {
        return null;
    }

    public boolean isActiveOnPress() {
        return true;
    }

    public boolean wantsToPaint() {
        return false;
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void paint(final com.drarovan.graphics.GraphicsContext t) {
    }

    public boolean wantsToPaintPreview() {
        return false;
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void schedulePreviewUpdate(final long lastEventTime, final double lastEventX) {
    }


    /**
     * Hook; the base does nothing here.
     */
    protected void end() {
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void commit() {
    }

    public Target getActionTarget() {
        return target;
    }

    public boolean capturesPointer() {
        return false;
    }

    /**
     * Hook; the base does nothing here.
     */
    public void onClick(final double x, final double y, final DragPoint dragPoint) {
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void onDeactivate() {
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void onAutoScroll(final double dx, final double dy) {
    }

    protected boolean hasOverlay() {
        return false;
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void paintOverlay(final GraphicsContext graphics) {
    }

    public NamedValue getNamedValue(final double x, final double y, final DragPoint point) {
        return null;
    }

    /**
     * Hook; the base does nothing here.
     */
    public void addLabel(final ModifierHintList hints) {
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void onDragStart() {
    }

    /**
     * Hook; the base does nothing here.
     */
    protected void onDragEnd() {
    }

    public boolean allowsFineDrag() {
        return false;
    }

    /**
     * Hook; the base does nothing here.
     */
    public void onAction(final ActionEvent ev) {
    }

    /** A drop on the action: it is handled as an action event. */
    public void onSwapDrop(final ActionEvent event) {
        onAction(event);
    }

    /** Ends the interaction normally. */
    protected void finish() {
        endAction();
    }
}
