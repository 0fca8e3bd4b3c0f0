package unnamed;

/**
 * The int value members of the integer value atom widget that IntegerValueAtomWidget describes
 * (AbstractDrawableView, and the knob atoms built on it): the value, the value as modulated and
 * whether it has modulations. They stand at their own level under the value atom DeviceNode
 * because AbstractDrawableView's own field named value is its parameter listener. A setter stores
 * the value and tells the listeners of the member; an init stores it without telling them. The
 * listeners of a member are the ParameterValues added to it, as on the value atom.
 */
public abstract class IntegerValueAtom extends DeviceNode {
    private static final int VALUE_ID = 8759;
    private static final int MODULATED_VALUE_ID = 8760;
    private static final int HAS_MODULATIONS_ID = 8761;

    int value;
    int modulatedValue;
    boolean hasModulations;

    /** The parameter the atom shows, while it is connected to one. */
    private Connectable connected;

    protected IntegerValueAtom() {
    }

    /** Connects the atom to the parameter it shows; it shows one at a time. */
    protected void connect(Connectable parameter) {
        this.connected = parameter;
    }

    /** Disconnects the atom from the parameter it showed. */
    protected void disconnect(Connectable parameter) {
        if (connected == parameter) {
            connected = null;
        }
    }

    /** Lays the atom out anew: it and the widget it is inside are laid out and drawn again. */
    protected void updateLayout() {
        invalidateLayout();
    }

    /** Called when the atom comes into view; the atoms inside it come into view with it. */
    protected void onShow() {
        for (final Object child : getChildWidgets()) {
            if (child instanceof IntegerValueAtom) {
                ((IntegerValueAtom) child).onShow();
            }
        }
    }

    /** Called when the atom leaves the view; the atoms inside it leave it with it. */
    protected void onHide() {
        for (final Object child : getChildWidgets()) {
            if (child instanceof IntegerValueAtom) {
                ((IntegerValueAtom) child).onHide();
            }
        }
    }

    /** The parameter the atom is connected to, null while it shows none. */
    public ViewParameter getParameter() {
        return (ViewParameter) connected;
    }

    /** What the atom is connected to, null while it shows nothing. */
    public Connectable getConnected() {
        return connected;
    }

    /** The model of the value the atom shows: the parameter it is connected to. */
    public ViewModel getViewModel() {
        return getParameter();
    }

    /** A drag moves the value of the parameter the atom shows by its delta; showing none, nothing. */
    protected void handleDrag(final double delta) {
        final ViewParameter parameter = getParameter();
        if (parameter != null) {
            parameter.getValueModel().withDelta(delta);
        }
    }

    /** A scroll moves the value by its delta as a drag does. */
    protected void handleScroll(final double delta) {
        handleDrag(delta);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        tellListeners(VALUE_ID);
    }

    public void initValue(int value) {
        this.value = value;
    }

    public void writeValueParameter(ParameterValue listener) {
        getValueListeners(VALUE_ID).add(listener);
    }

    public void setValueParameter(ParameterValue listener) {
        getValueListeners(VALUE_ID).remove(listener);
    }

    public int getModulatedValue() {
        return modulatedValue;
    }

    public void setModulatedValue(int modulatedValue) {
        this.modulatedValue = modulatedValue;
        tellListeners(MODULATED_VALUE_ID);
    }

    public void initModulatedValue(int modulatedValue) {
        this.modulatedValue = modulatedValue;
    }

    public void writeModulatedValueParameter(ParameterValue listener) {
        getValueListeners(MODULATED_VALUE_ID).add(listener);
    }

    public void setModulatedValueParameter(ParameterValue listener) {
        getValueListeners(MODULATED_VALUE_ID).remove(listener);
    }

    public boolean getHasModulations() {
        return hasModulations;
    }

    public void setHasModulations(boolean hasModulations) {
        this.hasModulations = hasModulations;
        tellListeners(HAS_MODULATIONS_ID);
    }

    public void initHasModulations(boolean hasModulations) {
        this.hasModulations = hasModulations;
    }

    public void setHasModulationsSource(ParameterValue listener) {
        getValueListeners(HAS_MODULATIONS_ID).add(listener);
    }

    public void initHasModulationsSource(ParameterValue listener) {
        getValueListeners(HAS_MODULATIONS_ID).remove(listener);
    }
}
