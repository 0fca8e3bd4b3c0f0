package unnamed;

import com.drarovan.base.geom.Alignment;

/**
 * An icon button of the clip editor that stands for a value (mute, loop, groove, the random seed):
 * its state slot follows the value, it may carry the content it controls, and it keeps a second
 * action beside its click action.
 */
public class IconControl extends IconButton {
    private ParameterValueHolder value;
    private Object state;
    private Object content;
    private Alignment align;
    private Runnable secondaryAction;

    public IconControl() {
    }

    /** A control for the value the holder gives. */
    public static IconControl create(final ParameterValueHolder value) {
        final IconControl control = new IconControl();
        control.value = value;
        return control;
    }

    /** The state the control shows, as a slot that can follow a value. */
    public KeyHandle getStateSlot() {
        return new PropertyHandle("state", () -> state, newState -> {
            state = newState;
            changed("state");
        });
    }

    /** The content the control acts on. */
    public void setContent(final Object content) {
        this.content = content;
        invalidate();
    }

    public void setAlign(final Alignment align) {
        this.align = align;
        invalidateLayout();
    }

    public void setSecondaryAction(final Runnable secondaryAction) {
        this.secondaryAction = secondaryAction;
    }
}
