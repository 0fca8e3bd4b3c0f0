package unnamed;

/**
 * The model of a hardware button of a controller surface, as HardwareButtonDevice routes its members
 * by id: the rounded corner radius (10853), whether it is pressure sensitive (11963), the values
 * 10813 to 10816 and the flag 11074 it keeps itself, and the flags 7600 to 7602 and the value 7604
 * held by member id. Listeners of a value hear of each set of it; the pressed, released and
 * poly-aftertouch signals reach the listeners added for them.
 */
public class ButtonModel extends ControlBinding {

    /** The button with every member at its default, read by the descriptor as its default object. */
    private static ButtonModel defaultButton;

    boolean flag11074;
    boolean pressureSensitive = true;
    double value10813;
    double value10814;
    double value10815;
    double value10816;
    double cornerRadius;

    /** The pressed listener list; created when the first listener is added. */
    protected ListenerSupport2 pressedDispatcher = null;
    /** The released listener list; created when the first listener is added. */
    protected ListenerSupport2 releasedDispatcher = null;
    /** The poly-aftertouch listener list; created when the first listener is added. */
    protected ListenerSupport2 polyAftertouchDispatcher = null;

    public ButtonModel() {
    }

    @Override
    public ControlBinding self() {
        return this;
    }

    public static ButtonModel defaultInstance() {
        if (defaultButton == null) {
            defaultButton = new ButtonModel();
        }
        return defaultButton;
    }

    /** Starts the button with the given corner radius. */
    public void setInitialValue(final double radius) {
        this.cornerRadius = radius;
    }

    /** Tells the listeners of the member of the given id its new value. */
    private void fireValue(final int id, final Object value) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(value);
        }
    }

    private boolean getFlag(final int id) {
        final Object value = getMemberValue(id);
        return value != null && ((Boolean) value).booleanValue();
    }

    private void setFlag(final int id, final boolean value) {
        setMemberValue(id, value);
        fireValue(id, value);
    }

    private void addListener(final int id, final ParameterValue listener) {
        getValueListeners(id).add(listener);
    }

    private void removeListener(final int id, final ParameterValue listener) {
        getValueListeners(id).remove(listener);
    }

    // ----- boolean members

    public boolean isFlag11074() {
        return flag11074;
    }

    public void setFlag11074(final boolean value) {
        this.flag11074 = value;
        fireValue(11074, value);
    }

    /** Takes a value that comes from the member's binding: stored, without telling its listeners. */
    public void applyFlag11074(final boolean value) {
        this.flag11074 = value;
    }

    public void addFlag11074Listener(final ParameterValue listener) {
        addListener(11074, listener);
    }

    public void removeFlag11074Listener(final ParameterValue listener) {
        removeListener(11074, listener);
    }

    public boolean isPressureSensitive() {
        return pressureSensitive;
    }

    public void setPressureSensitive(final boolean value) {
        this.pressureSensitive = value;
        fireValue(11963, value);
    }

    /** Takes a value that comes from the member's binding: stored, without telling its listeners. */
    public void applyPressureSensitive(final boolean value) {
        this.pressureSensitive = value;
    }

    public void addPressureSensitiveListener(final ParameterValue listener) {
        addListener(11963, listener);
    }

    public void removePressureSensitiveListener(final ParameterValue listener) {
        removeListener(11963, listener);
    }

    public boolean isFlag7600() {
        return getFlag(7600);
    }

    public void setFlag7600(final boolean value) {
        setFlag(7600, value);
    }

    public void addFlag7600Listener(final ParameterValue listener) {
        addListener(7600, listener);
    }

    public void removeFlag7600Listener(final ParameterValue listener) {
        removeListener(7600, listener);
    }

    public boolean isFlag7601() {
        return getFlag(7601);
    }

    public void addFlag7601Listener(final ParameterValue listener) {
        addListener(7601, listener);
    }

    public void removeFlag7601Listener(final ParameterValue listener) {
        removeListener(7601, listener);
    }

    public boolean isFlag7602() {
        return getFlag(7602);
    }

    public void setFlag7602(final boolean value) {
        setFlag(7602, value);
    }

    public void addFlag7602Listener(final ParameterValue listener) {
        addListener(7602, listener);
    }

    public void removeFlag7602Listener(final ParameterValue listener) {
        removeListener(7602, listener);
    }

    // ----- double members

    public double getValue10813() {
        return value10813;
    }

    public void setValue10813(final double value) {
        this.value10813 = value;
        fireValue(10813, value);
    }

    /** Takes a value that comes from the member's binding: stored, without telling its listeners. */
    public void applyValue10813(final double value) {
        this.value10813 = value;
    }

    public void addValue10813Listener(final ParameterValue listener) {
        addListener(10813, listener);
    }

    public void removeValue10813Listener(final ParameterValue listener) {
        removeListener(10813, listener);
    }

    public double getValue10814() {
        return value10814;
    }

    public void setValue10814(final double value) {
        this.value10814 = value;
        fireValue(10814, value);
    }

    /** Takes a value that comes from the member's binding: stored, without telling its listeners. */
    public void applyValue10814(final double value) {
        this.value10814 = value;
    }

    public void addValue10814Listener(final ParameterValue listener) {
        addListener(10814, listener);
    }

    public void removeValue10814Listener(final ParameterValue listener) {
        removeListener(10814, listener);
    }

    public double getValue10815() {
        return value10815;
    }

    public void setValue10815(final double value) {
        this.value10815 = value;
        fireValue(10815, value);
    }

    /** Takes a value that comes from the member's binding: stored, without telling its listeners. */
    public void applyValue10815(final double value) {
        this.value10815 = value;
    }

    public void addValue10815Listener(final ParameterValue listener) {
        addListener(10815, listener);
    }

    public void removeValue10815Listener(final ParameterValue listener) {
        removeListener(10815, listener);
    }

    public double getValue10816() {
        return value10816;
    }

    public void setValue10816(final double value) {
        this.value10816 = value;
        fireValue(10816, value);
    }

    /** Takes a value that comes from the member's binding: stored, without telling its listeners. */
    public void applyValue10816(final double value) {
        this.value10816 = value;
    }

    public void addValue10816Listener(final ParameterValue listener) {
        addListener(10816, listener);
    }

    public void removeValue10816Listener(final ParameterValue listener) {
        removeListener(10816, listener);
    }

    public double getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(final double value) {
        this.cornerRadius = value;
        fireValue(10853, value);
    }

    /** Takes a value that comes from the member's binding: stored, without telling its listeners. */
    public void applyCornerRadius(final double value) {
        this.cornerRadius = value;
    }

    public void addCornerRadiusListener(final ParameterValue listener) {
        addListener(10853, listener);
    }

    public void removeCornerRadiusListener(final ParameterValue listener) {
        removeListener(10853, listener);
    }

    public double getValue7604() {
        final Object value = getMemberValue(7604);
        return value == null ? 0.0 : ((Number) value).doubleValue();
    }

    public void setValue7604(final double value) {
        setMemberValue(7604, value);
        fireValue(7604, value);
    }

    public void addValue7604Listener(final ParameterValue listener) {
        addListener(7604, listener);
    }

    public void removeValue7604Listener(final ParameterValue listener) {
        removeListener(7604, listener);
    }

    // ----- signals

    /** Sends the event to this button's pressed listeners. */
    public void onPressed(final PressedEvent event) {
        if (pressedDispatcher != null) {
            pressedDispatcher.fireEvent(event);
        }
    }

    public void addPressedListener(final ParameterValue listener) {
        assert Assertions.check(listener != null);
        if (pressedDispatcher == null) {
            pressedDispatcher = new ListenerSupport2();
        }
        pressedDispatcher.addListener(listener);
    }

    public void removePressedListener(final ParameterValue listener) {
        assert Assertions.check(listener != null);
        if (pressedDispatcher != null) {
            pressedDispatcher.removeListener(listener);
        }
    }

    /** Sends the event to this button's released listeners. */
    public void onReleased(final ReleasedEvent event) {
        if (releasedDispatcher != null) {
            releasedDispatcher.fireEvent(event);
        }
    }

    public void addReleasedListener(final ParameterValue listener) {
        assert Assertions.check(listener != null);
        if (releasedDispatcher == null) {
            releasedDispatcher = new ListenerSupport2();
        }
        releasedDispatcher.addListener(listener);
    }

    public void removeReleasedListener(final ParameterValue listener) {
        assert Assertions.check(listener != null);
        if (releasedDispatcher != null) {
            releasedDispatcher.removeListener(listener);
        }
    }

    /** Sends the event to this button's polyAftertouch listeners. */
    public void onPolyAftertouch(final PolyAftertouchEvent event) {
        if (polyAftertouchDispatcher != null) {
            polyAftertouchDispatcher.fireEvent(event);
        }
    }

    public void addPolyAftertouchListener(final ParameterValue listener) {
        assert Assertions.check(listener != null);
        if (polyAftertouchDispatcher == null) {
            polyAftertouchDispatcher = new ListenerSupport2();
        }
        polyAftertouchDispatcher.addListener(listener);
    }

    public void removePolyAftertouchListener(final ParameterValue listener) {
        assert Assertions.check(listener != null);
        if (polyAftertouchDispatcher != null) {
            polyAftertouchDispatcher.removeListener(listener);
        }
    }

    /** Runs the handler on each press of the button. */
    public void onPress(final ParameterValue handler) {
        addPressedListener(handler);
    }

    /** Runs the handler on each release of the button. */
    public void onRelease(final ParameterValue handler) {
        addReleasedListener(handler);
    }

    /** Runs the handler on each poly-aftertouch of the button. */
    public void onAftertouch(final ParameterValue handler) {
        addPolyAftertouchListener(handler);
    }
}
