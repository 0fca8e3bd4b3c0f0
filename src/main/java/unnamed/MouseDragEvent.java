package unnamed;

/**
 * A pointer event during a drag as a rubber-band or split interaction reads it: the drag state
 * (time and modifiers under the pointer), the mouse buttons still held, how many clicks led to
 * it and the track position under the pointer. As the action event a press hands a drag action,
 * it is the press: the button pressed, the point and the selection its modifiers ask for.
 */
public class MouseDragEvent extends DragEvent implements ActionEvent {
    private ButtonState state = ButtonState.NONE;
    private int clickCount;
    private double trackPosition;
    private MouseButton button;
    private Action action;
    private ActionType type;

    public ButtonState getState() {
        return state;
    }

    public void setState(final ButtonState state) {
        this.state = state;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(final int clickCount) {
        this.clickCount = clickCount;
    }

    public double getTrackPosition() {
        return trackPosition;
    }

    public void setTrackPosition(final double trackPosition) {
        this.trackPosition = trackPosition;
    }

    @Override
    public MouseButton getButton() {
        return button;
    }

    public void setButton(final MouseButton button) {
        this.button = button;
    }

    @Override
    public com.drarovan.base.geom.DoublePoint getPoint() {
        return new com.drarovan.base.geom.DoublePoint(getX(), getY());
    }

    @Override
    public Action getAction() {
        return action;
    }

    public void setAction(final Action action) {
        this.action = action;
    }

    /** A press that follows another at once: a click count of two or more. */
    @Override
    public boolean isDoubleClick() {
        return clickCount > 1;
    }

    @Override
    public boolean isToggleSelection() {
        return getModifiers() != null && getModifiers().isMultiSelect();
    }

    @Override
    public boolean isAdditiveSelection() {
        return getModifiers() != null && getModifiers().isAdditive();
    }

    /** An additive press extends the selection; any other makes a new one. */
    @Override
    public SelectionMode getSelectionMode() {
        return isAdditiveSelection() ? SelectionMode.EXTEND_SELECTION : SelectionMode.NEW_SELECTION;
    }

    @Override
    public ActionType getType() {
        return type;
    }

    public void setType(final ActionType type) {
        this.type = type;
    }
}
