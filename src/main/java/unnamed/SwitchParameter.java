package unnamed;

/**
 * Base of the switch parameters: a value that is on or off, starting at its default once the
 * state is initialized.
 */
public abstract class SwitchParameter {

    private boolean defaultValue;
    private boolean value;
    private boolean setUp;

    protected abstract String getLabel();

    protected abstract SwitchState getSwitchState();

    protected void setDefaultValue(final boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    /** Sets the switch to its default. */
    protected void initializeState() {
        value = defaultValue;
    }

    public boolean isOn() {
        return value;
    }

    public void setOn(final boolean value) {
        this.value = value;
    }

    /** The state of a switch that is on (true) or off. */
    protected SwitchState createSwitchState(final boolean on) {
        return () -> on;
    }

    /** Ends the set-up a create method began. */
    protected void finishSetup() {
        setUp = true;
    }

    public boolean isSetUp() {
        return setUp;
    }
}
