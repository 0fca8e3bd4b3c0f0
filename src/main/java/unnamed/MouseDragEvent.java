package unnamed;

/**
 * A pointer event during a drag as a rubber-band or split interaction reads it: the drag state
 * (time and modifiers under the pointer), the mouse buttons still held, how many clicks led to
 * it and the track position under the pointer.
 */
public class MouseDragEvent extends DragEvent {
    private ButtonState state = ButtonState.NONE;
    private int clickCount;
    private double trackPosition;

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
}
