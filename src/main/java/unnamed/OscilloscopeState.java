package unnamed;

public class OscilloscopeState {
    protected int triggerIndex;
    protected int numSamples;
    protected float[] samplesA;
    protected float[] samplesB;
    protected float scaleA;
    protected float scaleB;
    protected float triggerLevel;
    protected boolean showB;

    public int getTriggerIndex()
    {
        return triggerIndex;
    }

    public int getNumSamples()
    {
        return numSamples;
    }

    public void setTriggerIndex(int index)
    {
        this.triggerIndex = index;
    }

    public void setNumSamples(int index)
    {
        this.numSamples = index;
    }

    public float[] getSamplesA()
    {
        return samplesA;
    }

    public float[] getSamplesB()
    {
        return samplesB;
    }

    public void setSamplesA(float[] floats)
    {
        this.samplesA = floats;
    }

    public void setSamplesB(float[] floats)
    {
        this.samplesB = floats;
    }

    public float getScaleA()
    {
        return scaleA;
    }

    public float getScaleB()
    {
        return scaleB;
    }

    public float getTriggerLevel()
    {
        return triggerLevel;
    }

    public void setScaleA(float value)
    {
        this.scaleA = value;
    }

    public void setScaleB(float value)
    {
        this.scaleB = value;
    }

    public void setTriggerLevel(float value)
    {
        this.triggerLevel = value;
    }

    public boolean isShowB()
    {
        return showB;
    }

    public void setShowB(boolean flag)
    {
        this.showB = flag;
    }

}
