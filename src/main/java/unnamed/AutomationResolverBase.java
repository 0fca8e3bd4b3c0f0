package unnamed;

public abstract class AutomationResolverBase {
    protected boolean global;

    protected LaunchMode launchMode;

    protected Quantization quantization;

    protected ReleaseAction releaseAction;

    protected boolean useAlternate;

    protected Object ignoreClipQuantization;

    public void setGlobal(boolean flag)
    {
        this.global = flag;
    }

    public boolean isGlobal()
    {
        return global;
    }

    public abstract boolean hasLaunchMode();

    public LaunchMode getLaunchMode()
    {
        return launchMode;
    }

    public abstract boolean hasQuantization();

    public Quantization getQuantization()
    {
        return quantization;
    }

    public abstract void completeInit();

    public abstract boolean isConsistent();

    public abstract void initDefaults();

    public abstract Object ignoresClipResolution();

    public abstract Resolution getResolution();

    public abstract Object ignoresClipReleaseAction();

    public ReleaseAction getReleaseAction()
    {
        return releaseAction;
    }

    public abstract void setRetrigger(boolean flag);

    public abstract void setForce(boolean flag);

    public void setQuantization(Quantization value)
    {
        this.quantization = value;
    }

    public abstract void setHasQuantization(boolean flag);

    public abstract void setHasLaunchMode(boolean flag);

    public abstract void setAlternate(boolean flag);

    public void setLaunchMode(LaunchMode launchMode)
    {
        this.launchMode = launchMode;
    }

    public abstract void setHasReleaseAction(boolean flag);

    public void setReleaseAction(ReleaseAction releaseAction)
    {
        this.releaseAction = releaseAction;
    }

    public abstract void setEnabled(boolean flag);

    public abstract void setOverrideQuantization(boolean flag);

    public abstract void setOverrideLaunchMode(boolean flag);

    public abstract void setOverrideReleaseAction(boolean flag);

    public abstract boolean isUsePress();
}
