package unnamed;

/**
 * The state of one hardware button as its settings (HardwareButtonSettings) describe it: the press
 * and release matchers, the light transmitter, and the pressed, released and poly-aftertouch
 * signals, whose handlers go to the listeners held under the signal ids (12186, 12187, 12188).
 * ControlButton listens to presses and releases through PageTargetOwner. (ButtonState is the set of
 * mouse buttons held down, a value of the windowing events.)
 */
public class HardwareButtonState extends PageTarget implements PageTargetOwner, ValueContext, MemberType {
    static final int PRESSED_ID = 12186;
    static final int RELEASED_ID = 12187;
    static final int POLY_AFTERTOUCH_ID = 12188;

    ActionMatcher pressedMatcher;
    ActionMatcher releasedMatcher;
    ActionMatcher pressedActionMatcher;
    ActionMatcher releasedActionMatcher;
    LightTransmitter lightTransmitter;

    public HardwareButtonState() {
    }

    public ActionMatcher getPressedMatcher() {
        return pressedMatcher;
    }

    public ActionMatcher getReleasedMatcher() {
        return releasedMatcher;
    }

    public ActionMatcher getPressedActionMatcher() {
        return pressedActionMatcher;
    }

    public ActionMatcher getReleasedActionMatcher() {
        return releasedActionMatcher;
    }

    public LightTransmitter getLightTransmitter() {
        return lightTransmitter;
    }

    /**
     * The pressed signal fired: its listeners get the handler, which holds the pressure.
     */
    public void setPressed(NumericValueHolder handler) {
        fire(PRESSED_ID, handler);
    }

    public void setReleased(ConstantDoubleSource handler) {
        fire(RELEASED_ID, handler);
    }

    public void setPolyAftertouch(ConstantValueSource handler) {
        fire(POLY_AFTERTOUCH_ID, handler);
    }

    public void beginTouchListener(ParameterValue listener) {
        applyBeginTouchListener(listener);
    }

    public void endTouchListener(ParameterValue listener) {
        applyEndTouchListener(listener);
    }

    public void pressedListener(ParameterValue listener) {
        getValueListeners(PRESSED_ID).add(listener);
    }

    public void releasedListener(ParameterValue listener) {
        getValueListeners(RELEASED_ID).add(listener);
    }

    public void polyAftertouchListener(ParameterValue listener) {
        getValueListeners(POLY_AFTERTOUCH_ID).add(listener);
    }

    public void beginTouchAction(ParameterValue listener) {
        applyBeginTouchAction(listener);
    }

    public void endTouchAction(ParameterValue listener) {
        applyEndTouchAction(listener);
    }

    public void pressedAction(ParameterValue listener) {
        getValueListeners(PRESSED_ID).remove(listener);
    }

    public void releasedAction(ParameterValue listener) {
        getValueListeners(RELEASED_ID).remove(listener);
    }

    public void polyAftertouchAction(ParameterValue listener) {
        getValueListeners(POLY_AFTERTOUCH_ID).remove(listener);
    }

    @Override
    public void addPressListener(ParameterValue parameterValue) {
        pressedListener(parameterValue);
    }

    @Override
    public void addReleaseListener(ParameterValue parameterValue) {
        releasedListener(parameterValue);
    }

    @Override
    public void removePressListener(ParameterValue parameterValue) {
        pressedAction(parameterValue);
    }

    @Override
    public void removeReleaseListener(ParameterValue parameterValue) {
        releasedAction(parameterValue);
    }
}
