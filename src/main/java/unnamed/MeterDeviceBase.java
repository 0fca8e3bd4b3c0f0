/*
 * Setup runs in steps: initMeterDevice stores the context, initMeterParameters fills the fifteen
 * parameter fields in a fixed order and then calls the hook, and completeInitialization passes on
 * to finishInit. Every parameter getter returns null until initMeterParameters has run. Thirteen
 * of the create methods are abstract. The fixed-mode and length ones have defaults that a subclass
 * may override.
 */
package unnamed;


/**
 * Base of the meter devices: holds the parent, project and sub-device flag given to
 * {@link #initMeterDevice}, and the parameters that {@link #initMeterParameters} makes through the
 * subclass's create methods; {@link #onParametersCreated} runs once they all exist.
 */
public abstract class MeterDeviceBase extends com.drarovan.ramona.core.ModelObject {

    /**
     * Stored by initMeterDevice and null or false before that call; of these three, only the
     * project has a getter.
     */
    private SelectionTarget parent;
    private Project2 project;
    private boolean subdevice;

    /**
     * Each parameter field stays null until initMeterParameters assigns it from its matching
     * create method. Three are exposed under other names: releaseTime as the gain amount,
     * auxiliaryToggle as the gain curve and legacyToggle as the inactive parameter.
     */
    private ToggleParameter fixedModeParameter;
    private DoubleParameter2 followTimeParameter;
    private DoubleParameter2 releaseTimeParameter;
    private ToggleParameter gainParameter;
    private NoteChannelParameter gainChannelParameter;
    private ToggleParameter legacyToggleParameter;
    private ChoiceParameter launchModeParameter;
    private ChoiceParameter releaseModeParameter;
    private ChoiceParameter launchReleaseActionParameter;
    private ChoiceParameter releaseActionParameter;
    private ChoiceParameter launchQuantizationParameter;
    private ChoiceParameter releaseQuantizationParameter;
    private ToggleParameter auxiliaryToggleParameter;
    private ChoiceParameter followActionParameter;
    private DoubleParameter2 lengthParameter;

    /**
     * Only stores its arguments and creates no parameters, so its order against
     * initMeterParameters does not matter here; calling it again replaces all three values.
     */
    protected void initMeterDevice(final SelectionTarget parent, final Project2 project, final boolean subdevice)
    {
        this.parent = parent;
        this.project = project;
        this.subdevice = subdevice;
    }

    /** Ends construction: the device takes its type and counts as initialized. */
    public void completeInitialization()
    {
        finishInit();
    }

    /**
     * Calling this again makes a fresh set of parameters, replaces every field and runs the hook
     * once more.
     */
    public void initMeterParameters()
    {
        // The create calls run top to bottom. A create method that reads an earlier parameter
        // through its getter finds it set, while later ones, such as the length made last, are
        // still null at that point.
        this.fixedModeParameter = createFixedModeParameter();
        this.followTimeParameter = createFollowTimeParameter();
        this.releaseTimeParameter = createReleaseTimeParameter();
        this.gainParameter = createGainParameter();
        this.gainChannelParameter = createGainChannelParameter();
        this.legacyToggleParameter = createLegacyToggleParameter();
        this.launchModeParameter = createLaunchModeParameter();
        this.releaseModeParameter = createReleaseModeParameter();
        this.launchReleaseActionParameter = createLaunchReleaseActionParameter();
        this.releaseActionParameter = createReleaseActionParameter();
        this.launchQuantizationParameter = createLaunchQuantizationParameter();
        this.releaseQuantizationParameter = createReleaseQuantizationParameter();
        this.auxiliaryToggleParameter = createAuxiliaryToggleParameter();
        this.followActionParameter = createFollowActionParameter();
        this.lengthParameter = createLengthParameter();
        // Runs only after all fifteen fields are assigned, so an override can read every getter
        // and get what its create method made.
        onParametersCreated();
    }

    public abstract boolean isCustomizable();

    /**
     * Null until initMeterDevice has stored a project.
     */
    public Project2 getProject()
    {
        return this.project;
    }

    public abstract com.drarovan.ramona.core.ModelObject createFixedModeDevice();

    /** Runs once every parameter exists; subclasses initialize them and wire their enablement. */
    protected void onParametersCreated()
    {
    }

    public ChoiceParameter getLaunchModeParameter()
    {
        return this.launchModeParameter;
    }

    public ChoiceParameter getReleaseModeParameter()
    {
        return this.releaseModeParameter;
    }

    public ChoiceParameter getLaunchReleaseActionParameter()
    {
        return this.launchReleaseActionParameter;
    }

    public ChoiceParameter getReleaseActionParameter()
    {
        return this.releaseActionParameter;
    }

    public ChoiceParameter getLaunchQuantizationParameter()
    {
        return this.launchQuantizationParameter;
    }

    public ChoiceParameter getReleaseQuantizationParameter()
    {
        return this.releaseQuantizationParameter;
    }

    public DoubleParameter2 getFollowTimeParameter()
    {
        return this.followTimeParameter;
    }

    /** The gain amount: the time parameter made in the gain's id range, beside its channel. */
    public DoubleParameter2 getGainAmountParameter()
    {
        return this.releaseTimeParameter;
    }

    /** The gain curve: the toggle made after the gain parameters. */
    public ToggleParameter getGainCurveParameter()
    {
        return this.auxiliaryToggleParameter;
    }

    public NoteChannelParameter getGainChannelParameter()
    {
        return this.gainChannelParameter;
    }

    /** The fixed length: the time parameter that fixed mode enables. */
    public DoubleParameter2 getLengthParameter()
    {
        return this.lengthParameter;
    }

    public ToggleParameter getGainParameter()
    {
        return this.gainParameter;
    }

    /** The inactive parameter: the toggle no setting enables. */
    public ToggleParameter getInactiveParameter()
    {
        return this.legacyToggleParameter;
    }

    public ToggleParameter getFixedModeParameter()
    {
        return this.fixedModeParameter;
    }

    /** The fixed-mode toggle (property id 25400). */
    protected ToggleParameter createFixedModeParameter()
    {
        return ToggleParameter.create(this, 25400);
    }

    /** The fixed length, a non-negative time (property id 25401). */
    protected DoubleParameter2 createLengthParameter()
    {
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 25401, NoteClip2.SHARED_NON_NEGATIVE);
    }

    protected abstract DoubleParameter2 createFollowTimeParameter();

    protected abstract DoubleParameter2 createReleaseTimeParameter();

    protected abstract ToggleParameter createGainParameter();

    protected abstract NoteChannelParameter createGainChannelParameter();

    protected abstract ToggleParameter createLegacyToggleParameter();

    protected abstract ChoiceParameter createLaunchModeParameter();

    protected abstract ChoiceParameter createReleaseModeParameter();

    protected abstract ChoiceParameter createLaunchReleaseActionParameter();

    protected abstract ChoiceParameter createReleaseActionParameter();

    protected abstract ChoiceParameter createLaunchQuantizationParameter();

    protected abstract ChoiceParameter createReleaseQuantizationParameter();

    protected abstract ToggleParameter createAuxiliaryToggleParameter();

    protected abstract ChoiceParameter createFollowActionParameter();

    /**
     * These accessors are abstract with no default, so each concrete subclass must supply them.
     */
    public abstract ParameterSet getParameterSet();

    public abstract com.drarovan.ramona.core.ModelObject getAutomationLane();

    public abstract com.drarovan.ramona.core.ModelObject getLinkedLane();

    public abstract AbstractEventAdjuster getEventAdjuster();

    public abstract AbstractClipAction getClipAction();

    public abstract AbstractSelectionBehavior getSelectionBehavior();
}
