package unnamed;

public class NoteLatchState extends Bounded {
    protected int notesOn;
    protected int velocityThreshold;
    protected boolean enabled;
    protected boolean mono;
    protected NamedBinding mode;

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

    public NamedBinding getMode()
    {
        return mode;
    }

    public void setMode(NamedBinding enumValue)
    {
        this.mode = enumValue;
    }

}
