package unnamed;

/**
 * The base of a mode device: it belongs to a selection target in a project and says which editing
 * mode it stands for (fixed or variable) and which event action, adjuster, clip action and
 * selection behavior serve that mode. Its create method runs {@link #initModeDevice}, then
 * {@link #initModeParameters()}, then {@link #completeInitialization()}. It is a model object, as the
 * descriptor of the launcher clip audio note properties makes its fixed mode devices
 * (ClipAudioNoteProperties.createModel).
 */
public abstract class ModeDeviceBase extends com.drarovan.ramona.core.ModelObject
{
    private SelectionTarget parent;
    private Project2 project;
    private boolean parametersBuilt;
    private boolean initialized;
    private boolean enabled;

    protected ModeDeviceBase()
    {
    }

    public abstract boolean isVariableMode();

    public abstract boolean isFixedMode();

    public abstract ClipEventAction getEventAction();

    public abstract AbstractEventAdjuster getEventAdjuster();

    public abstract AbstractClipAction getClipAction();

    public abstract AbstractSelectionBehavior getSelectionBehavior();

    /** The base mode state: the parent and project the device belongs to. */
    protected final void initModeDevice(final SelectionTarget parent, final Project2 project)
    {
        assert AssertUtil.check(parent != null);
        this.parent = parent;
        this.project = project;
    }

    /** Builds the mode's parameters; the base state must be there first. */
    protected void initModeParameters()
    {
        assert AssertUtil.check(this.parent != null);
        this.parametersBuilt = true;
    }

    /** The last step of the create method: the device counts as initialized from here on. */
    protected void completeInitialization()
    {
        this.initialized = true;
    }

    public boolean isInitialized()
    {
        return this.initialized && this.parametersBuilt;
    }

    /** The selection target the device belongs to (its model parent is ModelObject's getParent). */
    public SelectionTarget getParentTarget()
    {
        return this.parent;
    }

    public Project2 getProject()
    {
        return this.project;
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }

    /** Switches the device on or off (the meter devices switch on the ones they make). */
    public void setEnabled(final boolean enabled)
    {
        this.enabled = enabled;
    }
}
