package unnamed;

/**
 * The snap button of a header: a toggle with an icon, a style and a tooltip, whose state (snap on
 * or off) is a slot that a snap setting is attached to.
 */
public class SnapButtonSpec extends ToggleSpec {
    private Object style;
    private Object state;

    public static SnapButtonSpec create() {
        return new SnapButtonSpec();
    }

    public SnapButtonSpec() {
    }

    /** The icon the button shows: its icon path. */
    public void setIcon(final String iconPath) {
        setIconPath(iconPath);
    }

    public Object getStyle() {
        return style;
    }

    public void setStyle(final Object style) {
        this.style = style;
        invalidate();
    }

    /** The button's state: the value its state slot holds. */
    public Object getButtonState() {
        return state;
    }

    public void setButtonState(final Object state) {
        this.state = state;
        changed("buttonState");
    }

    /** Whether the button is on: its state is true. */
    public boolean isOn() {
        return Boolean.TRUE.equals(state);
    }

    /** The button's state as a slot, which a setting is attached to. */
    public KeyHandle getStateSlot() {
        return new PropertyHandle("buttonState", this::getButtonState, this::setButtonState);
    }
}
