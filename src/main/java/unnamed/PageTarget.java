package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The state of a hardware control's element as its settings (HardwareControlSettings) describe it:
 * the background light color, the touch matchers (ActionMatcher) and the light transmitter
 * (LightTransmitter), written straight into these fields by the settings descriptor and read
 * through the getters. The begin and end touch signals go to the listeners held under their ids
 * (12183, 12184); the color's value listeners are held under 12174.
 */
public abstract class PageTarget extends ModelObject {
    static final int BACKGROUND_LIGHT_COLOR_ID = 12174;
    static final int BEGIN_TOUCH_ID = 12183;
    static final int END_TOUCH_ID = 12184;

    Color2 backgroundLightColor;
    ModelObject touchBeginMatcher;
    ModelObject touchEndMatcher;
    ModelObject backgroundLightTransmitter;
    private int index;

    protected PageTarget() {
    }

    /**
     * The color the control's page shows, set as the background light color.
     */
    public void setColor(Color2 color2) {
        setBackgroundLightColor(color2);
    }

    /**
     * The instance id the control passes with its presses and releases; 0 while detached.
     */
    public void setId(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public Color2 getBackgroundLightColor() {
        return backgroundLightColor;
    }

    /**
     * Writes the color and tells the color's value listeners.
     */
    public void setBackgroundLightColor(Color2 color2) {
        writeBackgroundLightColor(color2);
        fire(BACKGROUND_LIGHT_COLOR_ID, this);
    }

    /**
     * Writes the field, without telling the listeners.
     */
    public void writeBackgroundLightColor(Color2 color2) {
        this.backgroundLightColor = color2;
    }

    public void writeBackgroundLightColorValue(ParameterValue parameterValue) {
        getValueListeners(BACKGROUND_LIGHT_COLOR_ID).remove(parameterValue);
    }

    public void applyBackgroundLightColorValue(ParameterValue parameterValue) {
        getValueListeners(BACKGROUND_LIGHT_COLOR_ID).add(parameterValue);
    }

    public ModelObject getTouchBeginMatcher() {
        return touchBeginMatcher;
    }

    public ModelObject getTouchEndMatcher() {
        return touchEndMatcher;
    }

    public ModelObject getBackgroundLightTransmitter() {
        return backgroundLightTransmitter;
    }

    public void applyBeginTouchAction(ParameterValue parameterValue) {
        getValueListeners(BEGIN_TOUCH_ID).remove(parameterValue);
    }

    public void applyEndTouchAction(ParameterValue parameterValue) {
        getValueListeners(END_TOUCH_ID).remove(parameterValue);
    }

    public void applyBeginTouchListener(ParameterValue parameterValue) {
        getValueListeners(BEGIN_TOUCH_ID).add(parameterValue);
    }

    public void applyEndTouchListener(ParameterValue parameterValue) {
        getValueListeners(END_TOUCH_ID).add(parameterValue);
    }

    /**
     * The begin-touch signal fired: its listeners get the handler.
     */
    public void setBeginTouchHandler(BeginTouchHandler handler) {
        fire(BEGIN_TOUCH_ID, handler);
    }

    public void setEndTouchHandler(EndTouchHandler handler) {
        fire(END_TOUCH_ID, handler);
    }

    /**
     * Tells each listener held under the member id about the event.
     */
    protected final void fire(int id, Object event) {
        for (ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(event);
        }
    }
}
