package unnamed;

/**
 * A control with an on/off state; the subclass sets the control up after the state is given.
 */
public abstract class BooleanControl {
    private boolean state;

    public abstract void setupControl();

    /** Stores the state the control starts with. */
    protected void initState(final boolean state) {
        this.state = state;
    }
}
