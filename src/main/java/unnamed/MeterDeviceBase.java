package unnamed;

public abstract class MeterDeviceBase extends com.drarovan.ramona.core.ModelObject {

    public abstract void completeInitialization();

    public abstract boolean isInitialized();

    public abstract void initMeterParameters();

    public abstract boolean isCustomizable();

    public abstract Object getProject();

    public abstract WarpableClip createFixedModeDevice();

    protected abstract void onParametersCreated();

    public abstract Object getLaunchModeParameter();

    public abstract Object getReleaseModeParameter();

    public abstract Object getLaunchReleaseActionParameter();

    public abstract Object getReleaseActionParameter();

    public abstract Object getLaunchQuantizationParameter();

    public abstract Object getReleaseQuantizationParameter();

    public abstract Object getFollowTimeParameter();

    public abstract Object getGainAmountParameter();

    public abstract Object getGainCurveParameter();

    public abstract Object getGainChannelParameter();

    public abstract Object getLengthParameter();

    public abstract Object getGainParameter();

    public abstract Object getInactiveParameter();

    public abstract ToggleParameter getFixedModeParameter();

    protected abstract ToggleParameter createFixedModeParameter();

    protected abstract DoubleParameter2 createFollowTimeParameter();

    protected abstract DoubleParameter2 createReleaseTimeParameter();

    protected abstract ToggleParameter createGainParameter();

    protected abstract NoteChannelParameter createGainChannelParameter();

    protected abstract ToggleParameter createLegacyToggleParameter();

    protected abstract EnumParameter createLaunchModeParameter();

    protected abstract EnumParameter createReleaseModeParameter();

    protected abstract EnumParameter createLaunchReleaseActionParameter();

    protected abstract EnumParameter createReleaseActionParameter();

    protected abstract EnumParameter createLaunchQuantizationParameter();

    protected abstract EnumParameter createReleaseQuantizationParameter();

    protected abstract ToggleParameter createAuxiliaryToggleParameter();

    protected abstract EnumParameter createFollowActionParameter();

    public abstract ParameterSet getParameterSet();

    public abstract WarpableClip getAutomationLane();

    public abstract WarpableClip getLinkedLane();

    public abstract AbstractEventAdjuster getEventAdjuster();

    public abstract AbstractClipAction getClipAction();

    public abstract AbstractSelectionBehavior getSelectionBehavior();
}
