package unnamed;

/**
 * A function a control surface lays on a control grid (VolumeSetterDevice): it says whether it can
 * take a grid and binds the grid's cells with a button binder. It is made in three steps: the
 * function set-up, the registration of its members, and the completion of the construction; it is
 * consistent once all three ran.
 */
public abstract class SurfaceFunction {
    private boolean functionSetUp;
    private boolean membersRegistered;
    private boolean constructed;

    protected SurfaceFunction() {
    }

    /** The first step of a subclass's set-up. */
    protected void initFunction() {
        this.functionSetUp = true;
    }

    /** Registers the function's members, after the function set-up. */
    protected void registerMembers() {
        this.membersRegistered = this.functionSetUp;
    }

    /** Ends the construction that a create method began. */
    protected void completeConstruction() {
        this.constructed = true;
    }

    /** Whether the function was set up, its members registered and its construction completed. */
    public boolean isConsistent() {
        return this.functionSetUp && this.membersRegistered && this.constructed;
    }

    /** Whether the function can be laid on the grid. */
    protected abstract boolean canApply(ControlGrid grid);

    /** Binds the grid's cells with the button binder. */
    public abstract void apply(ButtonBinder buttonBinder, ControlGrid grid);
}
