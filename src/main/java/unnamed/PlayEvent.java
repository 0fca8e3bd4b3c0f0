package unnamed;

public class PlayEvent {
    protected boolean curveValue;

    protected AbstractPlayableClip abstractPlayableClip;

    public PlayEvent(AbstractPlayableClip abstractPlayableClip)
    {
        this.abstractPlayableClip = abstractPlayableClip;
    }

    public boolean getCurveValue()
    {
        return curveValue;
    }

    // AA-TODO Object snapshot()

    // AA-TODO void setRepeatCount(int index)

    // AA-TODO void setFadeIn(double value)

    // AA-TODO void setFadeOut(double value)

    // AA-TODO void setIndex(int index)

    // AA-TODO void setLeadIn(double value)

    // AA-TODO void setDelta(double value)

    public void setCurveValue(boolean value)
    {
        this.curveValue = value;
    }
}
