/*
 * Holds one oscilloscope capture and a data-updated sink. Every change goes through the private
 * fire helper, which passes the new value to each ParameterValue in the listener collection kept
 * under the member's numeric id. The set and apply forms store the value and fire under the same
 * id, so a listener added with an attach method hears both. Getters never fire.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The oscilloscope's data, as {@link OscilloscopeData} describes it. A setter stores the value
 * and tells the member's value listeners, as an apply (a value that comes from the engine) does;
 * attach and detach add and remove a value listener of the member.
 */
public class OscilloscopeState extends ModelObject {
    /**
     * These fields are protected, so subclasses can write them directly, but doing so skips the
     * listener calls that the setters and apply methods make.
     */
    protected int triggerIndex;
    protected int numSamples;
    /**
     * The arrays are kept as passed, not copied, so later changes by the caller show through here,
     * and listeners receive that same array.
     */
    protected float[] samplesA;
    protected float[] samplesB;
    protected float scaleA;
    protected float scaleB;
    protected float triggerLevel;
    protected boolean showB;
    /**
     * Sink for the data-updated signal; setting it fires member 5955 with the sink itself as the
     * value.
     */
    protected DataSink dataUpdated;

    /** The number of the state's object type, the one its class identifier carries. */
    public int getTypeCode()
    {
        return getObjectType().getTypeId();
    }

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
        // Listeners run synchronously after the field is set, so a listener reading
        // getTriggerIndex sees the new value; no comparison with the old value is made, so setting
        // the same index fires again.
        fire(5974, index);
    }

    public void setNumSamples(int index)
    {
        this.numSamples = index;
        // Nothing checks this count against the lengths of the sample arrays; the two are set
        // independently.
        fire(5989, index);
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
        fire(5946, floats);
    }

    public void setSamplesB(float[] floats)
    {
        this.samplesB = floats;
        fire(5958, floats);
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
        fire(5951, value);
    }

    public void setScaleB(float value)
    {
        this.scaleB = value;
        fire(5960, value);
    }

    public void setTriggerLevel(float value)
    {
        this.triggerLevel = value;
        fire(5986, value);
    }

    public boolean isShowB()
    {
        return showB;
    }

    public void setShowB(boolean flag)
    {
        this.showB = flag;
        fire(5969, flag);
    }


    // Values from the engine, and the value listeners of each member

    public void applyTriggerIndex(final int value)
    {
        // Has the same effect as setTriggerIndex, including the firing, so engine updates reach
        // the same listeners as local edits.
        this.triggerIndex = value;
        fire(5974, value);
    }

    public void attachTriggerIndex(final ParameterValue listener)
    {
        // Each attach and detach pair uses the same member id as the matching setter and apply
        // form (5974 here), so a listener attached here hears both.
        getValueListeners(5974).add(listener);
    }

    public void detachTriggerIndex(final ParameterValue listener)
    {
        getValueListeners(5974).remove(listener);
    }

    public void applyNumSamples(final int value)
    {
        this.numSamples = value;
        fire(5989, value);
    }

    public void attachNumSamples(final ParameterValue listener)
    {
        getValueListeners(5989).add(listener);
    }

    public void detachNumSamples(final ParameterValue listener)
    {
        getValueListeners(5989).remove(listener);
    }

    public void applySamplesA(final float[] value)
    {
        this.samplesA = value;
        fire(5946, value);
    }

    public void attachSamplesA(final ParameterValue listener)
    {
        getValueListeners(5946).add(listener);
    }

    public void detachSamplesA(final ParameterValue listener)
    {
        getValueListeners(5946).remove(listener);
    }

    public void applySamplesB(final float[] value)
    {
        this.samplesB = value;
        fire(5958, value);
    }

    public void attachSamplesB(final ParameterValue listener)
    {
        getValueListeners(5958).add(listener);
    }

    public void detachSamplesB(final ParameterValue listener)
    {
        getValueListeners(5958).remove(listener);
    }

    public void applyScaleA(final float value)
    {
        this.scaleA = value;
        fire(5951, value);
    }

    public void attachScaleA(final ParameterValue listener)
    {
        getValueListeners(5951).add(listener);
    }

    public void detachScaleA(final ParameterValue listener)
    {
        getValueListeners(5951).remove(listener);
    }

    public void applyScaleB(final float value)
    {
        this.scaleB = value;
        fire(5960, value);
    }

    public void attachScaleB(final ParameterValue listener)
    {
        getValueListeners(5960).add(listener);
    }

    public void detachScaleB(final ParameterValue listener)
    {
        getValueListeners(5960).remove(listener);
    }

    public void applyTriggerLevel(final float value)
    {
        this.triggerLevel = value;
        fire(5986, value);
    }

    public void attachTriggerLevel(final ParameterValue listener)
    {
        getValueListeners(5986).add(listener);
    }

    public void detachTriggerLevel(final ParameterValue listener)
    {
        getValueListeners(5986).remove(listener);
    }

    public void applyShowB(final boolean value)
    {
        this.showB = value;
        fire(5969, value);
    }

    public void attachShowB(final ParameterValue listener)
    {
        getValueListeners(5969).add(listener);
    }

    public void detachShowB(final ParameterValue listener)
    {
        getValueListeners(5969).remove(listener);
    }

    // The data_updated signal: its sink, and the listeners told when it fires

    public void setDataUpdated(final DataSink sink)
    {
        this.dataUpdated = sink;
        // Unlike the other members, the sink has no apply form; only setDataUpdated fires 5955.
        fire(5955, sink);
    }

    public void attachDataUpdated(final ParameterValue listener)
    {
        getValueListeners(5955).add(listener);
    }

    public void detachDataUpdated(final ParameterValue listener)
    {
        getValueListeners(5955).remove(listener);
    }

    /**
     * Passes the raw value, boxed for primitives, so a float scale arrives as a Float and showB
     * arrives as a Boolean.
     */
    private void fire(final int id, final Object value)
    {
        for (final ParameterValue listener : getValueListeners(id)) {
            // A listener that throws stops the loop, so later listeners for that id are not told
            // of the change.
            listener.eventOccurred(value);
        }
    }
}
