package unnamed;

/**
 * The settings a launch resolver holds (AutomationResolver): the quantization, resolution,
 * release action and launch mode it asks for, which of them it sets and which override the
 * clip's own, whether the clip's values are ignored, and the flags of the request (global,
 * alternate, retrigger, force, enabled, press). initDefaults asks for the DEFAULT of each, which
 * the resolver then takes from the clip or the project.
 */
public abstract class AutomationResolverBase {
    protected boolean global;

    protected LaunchMode launchMode;

    protected Quantization quantization;

    protected ReleaseAction releaseAction;

    protected Resolution resolution;

    protected boolean useAlternate;

    protected boolean ignoreClipQuantization;

    protected boolean ignoreClipResolution;

    protected boolean ignoreClipReleaseAction;

    protected boolean hasLaunchMode;

    protected boolean hasQuantization;

    protected boolean hasReleaseAction;

    protected boolean overrideQuantization;

    protected boolean overrideLaunchMode;

    protected boolean overrideReleaseAction;

    protected boolean retrigger;

    protected boolean force;

    protected boolean enabled;

    protected boolean usePress;

    private boolean initialized;

    public void setGlobal(boolean flag)
    {
        this.global = flag;
    }

    public boolean isGlobal()
    {
        return global;
    }

    public boolean hasLaunchMode()
    {
        return hasLaunchMode;
    }

    public LaunchMode getLaunchMode()
    {
        return launchMode;
    }

    public boolean hasQuantization()
    {
        return hasQuantization;
    }

    public Quantization getQuantization()
    {
        return quantization;
    }

    public void completeInit()
    {
        initialized = true;
    }

    /** Initialized, with a value asked for in each setting. */
    public boolean isConsistent()
    {
        return initialized && launchMode != null && quantization != null && resolution != null
            && releaseAction != null;
    }

    public void initDefaults()
    {
        launchMode = LaunchMode.DEFAULT;
        quantization = Quantization.DEFAULT;
        resolution = Resolution.DEFAULT;
        releaseAction = ReleaseAction.DEFAULT;
    }

    public boolean ignoresClipResolution()
    {
        return ignoreClipResolution;
    }

    public Resolution getResolution()
    {
        return resolution;
    }

    public boolean ignoresClipReleaseAction()
    {
        return ignoreClipReleaseAction;
    }

    public ReleaseAction getReleaseAction()
    {
        return releaseAction;
    }

    public void setRetrigger(boolean flag)
    {
        this.retrigger = flag;
    }

    public void setForce(boolean flag)
    {
        this.force = flag;
    }

    public void setQuantization(Quantization value)
    {
        this.quantization = value;
    }

    public void setHasQuantization(boolean flag)
    {
        this.hasQuantization = flag;
    }

    public void setHasLaunchMode(boolean flag)
    {
        this.hasLaunchMode = flag;
    }

    public void setAlternate(boolean flag)
    {
        this.useAlternate = flag;
    }

    public void setLaunchMode(LaunchMode launchMode)
    {
        this.launchMode = launchMode;
    }

    public void setHasReleaseAction(boolean flag)
    {
        this.hasReleaseAction = flag;
    }

    public void setReleaseAction(ReleaseAction releaseAction)
    {
        this.releaseAction = releaseAction;
    }

    public void setEnabled(boolean flag)
    {
        this.enabled = flag;
    }

    public void setOverrideQuantization(boolean flag)
    {
        this.overrideQuantization = flag;
    }

    public void setOverrideLaunchMode(boolean flag)
    {
        this.overrideLaunchMode = flag;
    }

    public void setOverrideReleaseAction(boolean flag)
    {
        this.overrideReleaseAction = flag;
    }

    public boolean isUsePress()
    {
        return usePress;
    }

    public void setUsePress(boolean flag)
    {
        this.usePress = flag;
    }
}
