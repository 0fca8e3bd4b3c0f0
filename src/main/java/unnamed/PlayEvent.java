package unnamed;

/**
 * One played segment of a clip: which repeat it is, where it starts and ends, its fades and lead-in
 * and, for clips with a value curve, the curve value and its change from the previous segment.
 * The clip fills one event in place for each segment; a consumer that keeps it takes a snapshot.
 */
public class PlayEvent implements RepeatSlice {
    protected final AbstractPlayableClip clip;

    protected int repeatCount;

    protected int index;

    protected double start;

    protected double end;

    protected Object layer;

    protected double fadeIn;

    protected double fadeOut;

    protected double leadIn;

    protected double delta;

    protected double curveValue;

    public PlayEvent(AbstractPlayableClip clip)
    {
        this.clip = clip;
    }

    /**
     * A copy that later changes of this event leave alone.
     */
    public PlayEvent snapshot()
    {
        final PlayEvent copy = new PlayEvent(clip);
        copy.repeatCount = repeatCount;
        copy.index = index;
        copy.start = start;
        copy.end = end;
        copy.layer = layer;
        copy.fadeIn = fadeIn;
        copy.fadeOut = fadeOut;
        copy.leadIn = leadIn;
        copy.delta = delta;
        copy.curveValue = curveValue;
        return copy;
    }

    /** Where this segment starts. */
    public double getPosition()
    {
        return start;
    }

    public double getEnd()
    {
        return end;
    }

    /** How far this segment starts after the clip's own position. */
    public double getOffset()
    {
        return start - clip.getPosition();
    }

    public void setRepeatCount(int repeatCount)
    {
        this.repeatCount = repeatCount;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setStart(double start)
    {
        this.start = start;
    }

    public void setEnd(double end)
    {
        this.end = end;
    }

    public void setLayer(Object layer)
    {
        this.layer = layer;
    }

    public void setFadeIn(double fadeIn)
    {
        this.fadeIn = fadeIn;
    }

    public void setFadeOut(double fadeOut)
    {
        this.fadeOut = fadeOut;
    }

    public void setLeadIn(double leadIn)
    {
        this.leadIn = leadIn;
    }

    public void setDelta(double delta)
    {
        this.delta = delta;
    }

    public double getCurveValue()
    {
        return curveValue;
    }

    public void setCurveValue(double curveValue)
    {
        this.curveValue = curveValue;
    }
}
