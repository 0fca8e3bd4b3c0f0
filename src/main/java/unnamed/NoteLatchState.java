package unnamed;

public class NoteLatchState {
    protected int notesOn;
    protected int velocityThreshold;
    protected boolean enabled;
    protected boolean mono;
    protected NamedBinding mode;

    // NP-TODO int getInheritedInt()

    public int getNotesOn()
    {
        return notesOn;
    }

    public int getVelocityThreshold()
    {
        return velocityThreshold;
    }

    public void setNotesOn(int index)
    {
        this.notesOn = index;
    }

    public void setVelocityThreshold(int index)
    {
        this.velocityThreshold = index;
    }

    // NP-TODO void updateNotesOn(int index)

    // NP-TODO void updateVelocityThreshold(int index)

    public boolean isEnabled()
    {
        return enabled;
    }

    public boolean isMono()
    {
        return mono;
    }

    public void setEnabled(boolean flag)
    {
        this.enabled = flag;
    }

    public void setMono(boolean flag)
    {
        this.mono = flag;
    }

    // NP-TODO void updateEnabled(boolean flag)

    // NP-TODO void updateMono(boolean flag)

    public NamedBinding getMode()
    {
        return mode;
    }

    public void setMode(NamedBinding enumValue)
    {
        this.mode = enumValue;
    }

    // NP-TODO void updateMode(EnumValue enumValue)

    // NP-TODO ModelObject getInheritedModel()

    // NP-TODO ModelObject getEngineAnalysisHelper()

    // NP-TODO void setRequestReleaseNotes(ActionInvoker actionInvoker)
}
