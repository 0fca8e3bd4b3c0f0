/*
 * Mode device fixed to the fixed mode: isFixedMode is true and isVariableMode is false. Its four
 * action and behaviour getters each return the shared FixedModeParams instance. Instances come
 * from create, which runs init and then completeInitialization.
 */
package unnamed;

public class FixedModeDevice extends ModeDeviceBase implements FixedModeSettings {
    /**
     * Init must precede completeInitialization. The assert checks the result only with assertions
     * enabled.
     */
    public static FixedModeDevice create(SelectionTarget parent, Project2 project)
    {
        FixedModeDevice e = new FixedModeDevice();
        e.init(parent, project);
        e.completeInitialization();
        assert AssertUtil.check(e.isInitialized());
        return e;
    }

    protected FixedModeDevice()
    {
    }

    protected final void init(SelectionTarget parent, Project2 project)
    {
        // Base device state is set up before the mode parameters.
        super.initModeDevice(parent, project);
        initModeParameters();
    }

    public FixedModeParams defaultSettings()
    {
        return FixedModeParams.getInstance();
    }

    @Override
    public boolean isVariableMode()
    {
        return false;
    }

    @Override
    public boolean isFixedMode()
    {
        return true;
    }

    @Override
    public ClipEventAction getEventAction()
    {
        return defaultSettings();
    }

    @Override
    public AbstractEventAdjuster getEventAdjuster()
    {
        return this.defaultSettings();
    }

    @Override
    public AbstractClipAction getClipAction()
    {
        return this.defaultSettings();
    }

    @Override
    public AbstractSelectionBehavior getSelectionBehavior()
    {
        return defaultSettings();
    }

}
