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

    // NP-TODO int getTypeCode()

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

    // NP-TODO void applyTriggerIndex(int index)

    // NP-TODO void applyNumSamples(int index)

    // NP-TODO void attachTriggerIndex(ParameterValue parameterValue)

    // NP-TODO void attachNumSamples(ParameterValue parameterValue)

    // NP-TODO void detachTriggerIndex(ParameterValue parameterValue)

    // NP-TODO void detachNumSamples(ParameterValue parameterValue)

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

    // NP-TODO void applySamplesA(float[] floats)

    // NP-TODO void applySamplesB(float[] floats)

    // NP-TODO void attachSamplesA(ParameterValue parameterValue)

    // NP-TODO void attachSamplesB(ParameterValue parameterValue)

    // NP-TODO void detachSamplesA(ParameterValue parameterValue)

    // NP-TODO void detachSamplesB(ParameterValue parameterValue)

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

    // NP-TODO void applyScaleA(float value)

    // NP-TODO void applyScaleB(float value)

    // NP-TODO void applyTriggerLevel(float value)

    // NP-TODO void attachScaleA(ParameterValue parameterValue)

    // NP-TODO void attachScaleB(ParameterValue parameterValue)

    // NP-TODO void attachTriggerLevel(ParameterValue parameterValue)

    // NP-TODO void detachScaleA(ParameterValue parameterValue)

    // NP-TODO void detachScaleB(ParameterValue parameterValue)

    // NP-TODO void detachTriggerLevel(ParameterValue parameterValue)

    public boolean isShowB()
    {
        return showB;
    }

    public void setShowB(boolean flag)
    {
        this.showB = flag;
    }

    // NP-TODO void applyShowB(boolean flag)

    // NP-TODO void attachShowB(ParameterValue parameterValue)

    // NP-TODO void detachShowB(ParameterValue parameterValue)

    // NP-TODO void attachDataUpdated(ParameterValue parameterValue)

    // NP-TODO void detachDataUpdated(ParameterValue parameterValue)

    // NP-TODO void setDataUpdated(DataSink dataSink)
}
