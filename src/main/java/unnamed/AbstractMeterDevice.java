/*
 * Meter-style device whose settings are a set of parameters created by overridden factory methods,
 * with enablement kept consistent by a change listener. Construction runs create, then init, then
 * completeInitialization. Once the parameters exist, onParametersCreated initializes them and
 * computes enablement once. After that, each parameter built with a listener recomputes it
 * whenever it changes. The lane and fixed-mode creators build fresh, enabled objects with no
 * parent. The parameter-set and behaviour getters all return the shared EmptyParams instance.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class AbstractMeterDevice extends MeterDeviceBase implements SettingsProvider {


    /**
     * The only public way to build one. Init must run before completeInitialization, and the
     * assert checks the result only when assertions are enabled.
     */
    public static AbstractMeterDevice create(SelectionTarget parent, Project2 project, boolean subdevice)
    {
        AbstractMeterDevice e = new AbstractMeterDevice();
        e.init(parent, project, subdevice);
        e.completeInitialization();
        assert AssertUtil.check(e.isInitialized());
        return e;
    }

    protected AbstractMeterDevice()
    {
    }

    protected final void init(SelectionTarget parent, Project2 project, boolean subdevice)
    {
        // The base device state is set up before the parameters, since the parameter factories
        // below receive this device.
        super.initMeterDevice(parent, project, subdevice);

        initMeterParameters();
    }

    @Override
    public boolean isCustomizable()
    {
        return false;
    }

    public BlankMatrixWidget createLinkedLane()
    {
        // A null parent creates the lane detached. It is enabled before being handed back. A new
        // lane is built on every call.
        BlankMatrixWidget e = BlankMatrixWidget.create((SelectionTarget)null, getProject());
        e.setEnabled(true);
        return e;
    }

    public AutomationLane createAutomationLane()
    {
        AutomationLane e = AutomationLane.create((SelectionTarget)null, getProject());
        e.setEnabled(true);
        return e;
    }

    @Override
    public ModelObject createFixedModeDevice()
    {
        FixedModeDevice e = FixedModeDevice.create((SelectionTarget)null, getProject());
        e.setEnabled(true);
        return e;
    }

    @Override
    protected void onParametersCreated()
    {
        // The base class runs first, then each parameter is initialized. updateEnablement comes
        // last so that it reads the initialized values.
        super.onParametersCreated();
        getLaunchModeParameter().initialize();
        getReleaseModeParameter().initialize();
        getLaunchReleaseActionParameter().initialize();
        getReleaseActionParameter().initialize();
        getLaunchQuantizationParameter().initialize();
        getReleaseQuantizationParameter().initialize();
        getFollowTimeParameter().initialize();
        getGainAmountParameter().initialize();
        getGainCurveParameter().initialize();
        getGainChannelParameter().initialize();
        getLengthParameter().initialize();
        getGainParameter().initialize();
        getInactiveParameter().initialize();
        updateEnablement();
    }

    // Enables or disables the dependent parameters from the current settings
    private void updateEnablement()
    {
        // Fixed-mode example: either release-action parameter set locally to FOLLOW makes fm true.
        // With gain off, follow time is then enabled while gain channel, curve and amount are
        // disabled.
        boolean fm = isFollowActive(getLaunchReleaseActionParameter()) || isFollowActive(getReleaseActionParameter());
        boolean gain = getGainParameter().getValue();
        ToggleParameter ffm = getFixedModeParameter();
        // The length parameter counts as active when fixed mode is on or when its value is
        // inherited, whatever that inherited value is.
        boolean ff = ffm.getValue() || ffm.isInherited();
        getLengthParameter().setEnabled(ff);
        // Follow time is enabled by gain or by a local FOLLOW action. The non-short-circuit |
        // evaluates both sides, which only read values.
        getFollowTimeParameter().setEnabled(gain | fm);
        getGainChannelParameter().setEnabled(gain);
        getGainCurveParameter().setEnabled(gain);
        getGainAmountParameter().setEnabled(gain);
        // The inactive parameter is disabled on every recompute, whatever the other settings are.
        getInactiveParameter().setEnabled(false);
    }

    private boolean isFollowActive(ChoiceParameter p)
    {
        // A FOLLOW value that is only inherited does not count, so it leaves follow time disabled.
        return (p.getValue() == ReleaseAction.FOLLOW) && !p.isInherited();
    }

    public EmptyParams createEmptyParams()
    {
        return EmptyParams.getInstance();
    }

    @Override
    protected ToggleParameter createFixedModeParameter()
    {
        ToggleParameter e = super.createFixedModeParameter();
        // Adds the enablement listener to the base class's fixed-mode parameter, because length
        // enablement depends on it.
        e.addChangeListener(this::updateEnablement);
        return e;
    }

    @Override
    protected DoubleParameter2 createFollowTimeParameter()
    {
        DoubleParameter2 e = DoubleParameter2.create(this, ClipLocation.AVERAGE, 1187, NoteClip2.SHARED_NON_NEGATIVE);
        e.addChangeListener(this::updateEnablement);
        return e;
    }

    @Override
    protected DoubleParameter2 createReleaseTimeParameter()
    {
        // No listener is added: release time plays no part in enablement.
        return DoubleParameter2.create(this, ClipLocation.AVERAGE, 14195, NoteClip2.SHARED_NON_NEGATIVE);
    }

    @Override
    protected ToggleParameter createGainParameter()
    {
        ToggleParameter e = ToggleParameter.create(this, 14193);
        e.addChangeListener(this::updateEnablement);
        return e;
    }

    @Override
    protected NoteChannelParameter createGainChannelParameter()
    {
        NoteChannelParameter e = NoteChannelParameter.create(this, 14194);
        e.addChangeListener(this::updateEnablement);
        return e;
    }

    @Override
    protected ToggleParameter createLegacyToggleParameter()
    {
        return ToggleParameter.create(this, 3041);
    }

    @Override
    protected ChoiceParameter createLaunchModeParameter()
    {
        // Launch and release mode offer the same LaunchMode choices and differ only in their
        // numeric argument.
        return ChoiceParameter.create(this, LaunchMode.values(), 10309);
    }

    @Override
    protected ChoiceParameter createReleaseModeParameter()
    {
        return ChoiceParameter.create(this, LaunchMode.values(), 14043);
    }

    @Override
    protected ChoiceParameter createLaunchReleaseActionParameter()
    {
        ChoiceParameter e = ChoiceParameter.create(this, ReleaseAction.values(), 14042);
        e.addChangeListener(this::updateEnablement);
        return e;
    }

    @Override
    protected ChoiceParameter createReleaseActionParameter()
    {
        ChoiceParameter e = ChoiceParameter.create(this, ReleaseAction.values(), 14044);
        e.addChangeListener(this::updateEnablement);
        return e;
    }

    @Override
    protected ChoiceParameter createLaunchQuantizationParameter()
    {
        ChoiceParameter e = ChoiceParameter.create(this, Quantization.values(), 2379);
        e.addChangeListener(this::updateEnablement);
        return e;
    }

    @Override
    protected ChoiceParameter createReleaseQuantizationParameter()
    {
        ChoiceParameter e = ChoiceParameter.create(this, Quantization.values(), 14045);
        e.addChangeListener(this::updateEnablement);
        return e;
    }

    @Override
    protected ToggleParameter createAuxiliaryToggleParameter()
    {
        ToggleParameter e = ToggleParameter.create(this, 14198);
        e.addChangeListener(this::updateEnablement);
        return e;
    }

    @Override
    protected ChoiceParameter createFollowActionParameter()
    {
        // Created without a listener, so changing it does not recompute enablement.
        return ChoiceParameter.create(this, FollowAction.values(), 1186);
    }

    @Override
    public ParameterSet getParameterSet()
    {
        // Each of the set and behaviour getters below returns the same EmptyParams singleton
        // through createEmptyParams.
        return this.createEmptyParams();
    }

    @Override
    public ModelObject getAutomationLane()
    {
        return this.createAutomationLane();
    }

    @Override
    public ModelObject getLinkedLane()
    {
        return this.createLinkedLane();
    }

    @Override
    public AbstractEventAdjuster getEventAdjuster()
    {
        return this.createEmptyParams();
    }

    @Override
    public AbstractClipAction getClipAction()
    {
        return this.createEmptyParams();
    }

    @Override
    public AbstractSelectionBehavior getSelectionBehavior()
    {
        return this.createEmptyParams();
    }

}
