/*
 * Holds a WAV file's stored properties as typed fields: five ints, three longs and two nested data
 * objects. Each field has the same set of methods, keyed by its numeric id. A setter first calls
 * recordChange with the property that WavMetadataSchema.INSTANCE.findProperty gives for the id.
 * The change method then writes the field and calls every ParameterValue listener that the base
 * class keeps under that id. The From methods add such listeners and the load methods remove them.
 * An int under member id 14 is not a field; it is read from the base class's member values.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.MetadataObject;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ParameterValue;
import unnamed.SamplerDataHolder;
import unnamed.WavetableDataHolder;

/**
 * The metadata of a WAV file: bits per sample (id 992), sample length (id 993), its sampler and
 * wavetable data (ids 2223 and 10653) and the audio properties that {@link WavMetadataSchema}
 * reaches by id. A setter records the change and tells the field's listeners; a change only tells
 * them.
 */
public class WavMetadata extends ModelObject implements MetadataBase, MetadataObject
{
    /**
     * bitsPerSample is id 992 though it is declared beside the ints with ids 1013 to 1017; the
     * ids, not the order, tie the fields to the schema.
     */
    int bitsPerSample;
    int property1013;
    int property1014;
    int property1016;
    int property1017;
    /**
     * The long fields: sampleLength is id 993, and property1006 and property1007 are ids 1006 and
     * 1007.
     */
    long sampleLength;
    long property1006;
    long property1007;
    /**
     * Both stay null until set; their ids are 2223 and 10653.
     */
    SamplerData samplerData;
    WavetableData wavetableData;

    public WavMetadata()
    {
    }

    // ### bitsPerSample (id 992) ######################################################################################

    public int getBitsPerSample()
    {
        return bitsPerSample;
    }

    public void setBitsPerSample(final int value)
    {
        // recordChange gets the new value before changeBitsPerSample writes it; every setter below
        // keeps the same order.
        recordChange(WavMetadataSchema.INSTANCE.findProperty(992), this, value);
        changeBitsPerSample(value);
    }

    public void changeBitsPerSample(final int value)
    {
        // There is no comparison with the old value: writing 16 over 16 still calls every listener
        // of id 992.
        bitsPerSample = value;
        fireValueChanged(992);
    }

    public void setBitsPerSampleFrom(final ParameterValue source)
    {
        // Adds the source as a listener of id 992; loadBitsPerSampleFrom removes it, and the other
        // From and load pairs do the same for their ids.
        getValueListeners(992).add(source);
    }

    public void loadBitsPerSampleFrom(final ParameterValue source)
    {
        getValueListeners(992).remove(source);
    }

    // ### property1013 (id 1013) ######################################################################################

    public int getProperty1013()
    {
        return property1013;
    }

    public void setProperty1013(final int value)
    {
        // The id passed to findProperty must match the one fireValueChanged uses in the change
        // method, 1013 here, or the record and the notice would name different properties.
        recordChange(WavMetadataSchema.INSTANCE.findProperty(1013), this, value);
        changeProperty1013(value);
    }

    public void changeProperty1013(final int value)
    {
        property1013 = value;
        fireValueChanged(1013);
    }

    public void setProperty1013From(final ParameterValue source)
    {
        getValueListeners(1013).add(source);
    }

    public void loadProperty1013From(final ParameterValue source)
    {
        getValueListeners(1013).remove(source);
    }

    // ### property1014 (id 1014) ######################################################################################

    public int getProperty1014()
    {
        return property1014;
    }

    public void setProperty1014(final int value)
    {
        recordChange(WavMetadataSchema.INSTANCE.findProperty(1014), this, value);
        changeProperty1014(value);
    }

    public void changeProperty1014(final int value)
    {
        // The field is written first, so listeners called by fireValueChanged read the new value
        // through the getter.
        property1014 = value;
        fireValueChanged(1014);
    }

    public void setProperty1014From(final ParameterValue source)
    {
        getValueListeners(1014).add(source);
    }

    public void loadProperty1014From(final ParameterValue source)
    {
        getValueListeners(1014).remove(source);
    }

    // ### property1016 (id 1016) ######################################################################################

    public int getProperty1016()
    {
        return property1016;
    }

    public void setProperty1016(final int value)
    {
        recordChange(WavMetadataSchema.INSTANCE.findProperty(1016), this, value);
        changeProperty1016(value);
    }

    public void changeProperty1016(final int value)
    {
        // Same pattern as the other int properties, under id 1016.
        property1016 = value;
        fireValueChanged(1016);
    }

    public void setProperty1016From(final ParameterValue source)
    {
        getValueListeners(1016).add(source);
    }

    public void loadProperty1016From(final ParameterValue source)
    {
        getValueListeners(1016).remove(source);
    }

    // ### property1017 (id 1017) ######################################################################################

    public int getProperty1017()
    {
        return property1017;
    }

    public void setProperty1017(final int value)
    {
        recordChange(WavMetadataSchema.INSTANCE.findProperty(1017), this, value);
        changeProperty1017(value);
    }

    public void changeProperty1017(final int value)
    {
        // Same pattern as the other int properties, under id 1017.
        property1017 = value;
        fireValueChanged(1017);
    }

    public void setProperty1017From(final ParameterValue source)
    {
        getValueListeners(1017).add(source);
    }

    public void loadProperty1017From(final ParameterValue source)
    {
        getValueListeners(1017).remove(source);
    }

    // ### sampleLength (id 993) #######################################################################################

    public long getSampleLength()
    {
        return sampleLength;
    }

    public void setSampleLength(final long value)
    {
        // sampleLength is a long, so a count past Integer.MAX_VALUE, e.g. 3,000,000,000, fits
        // without overflow.
        recordChange(WavMetadataSchema.INSTANCE.findProperty(993), this, value);
        changeSampleLength(value);
    }

    public void changeSampleLength(final long value)
    {
        sampleLength = value;
        fireValueChanged(993);
    }

    public void setSampleLengthFrom(final ParameterValue source)
    {
        getValueListeners(993).add(source);
    }

    public void loadSampleLengthFrom(final ParameterValue source)
    {
        getValueListeners(993).remove(source);
    }

    // ### property1006 (id 1006) ######################################################################################

    public long getProperty1006()
    {
        return property1006;
    }

    public void setProperty1006(final long value)
    {
        recordChange(WavMetadataSchema.INSTANCE.findProperty(1006), this, value);
        changeProperty1006(value);
    }

    public void changeProperty1006(final long value)
    {
        // Same pattern as the int properties, but with a long value under id 1006.
        property1006 = value;
        fireValueChanged(1006);
    }

    public void setProperty1006From(final ParameterValue source)
    {
        getValueListeners(1006).add(source);
    }

    public void loadProperty1006From(final ParameterValue source)
    {
        getValueListeners(1006).remove(source);
    }

    // ### property1007 (id 1007) ######################################################################################

    public long getProperty1007()
    {
        return property1007;
    }

    public void setProperty1007(final long value)
    {
        recordChange(WavMetadataSchema.INSTANCE.findProperty(1007), this, value);
        changeProperty1007(value);
    }

    public void changeProperty1007(final long value)
    {
        // Same pattern as the int properties, but with a long value under id 1007.
        property1007 = value;
        fireValueChanged(1007);
    }

    public void setProperty1007From(final ParameterValue source)
    {
        getValueListeners(1007).add(source);
    }

    public void loadProperty1007From(final ParameterValue source)
    {
        getValueListeners(1007).remove(source);
    }

    // ### samplerData (id 2223) #######################################################################################

    public SamplerData getSamplerData()
    {
        return samplerData;
    }

    public void setSamplerData(final SamplerDataHolder value)
    {
        // The holder is recorded as given and then cast; a holder that is not a SamplerData throws
        // ClassCastException after the record, while null passes the cast.
        recordChange(WavMetadataSchema.INSTANCE.findProperty(2223), this, value);
        changeSamplerData((SamplerData) value);
    }

    public void changeSamplerData(final SamplerData value)
    {
        // Null clears the data and still notifies the listeners of id 2223.
        samplerData = value;
        fireValueChanged(2223);
    }

    public void setSamplerDataFrom(final ParameterValue source)
    {
        getValueListeners(2223).add(source);
    }

    public void loadSamplerDataFrom(final ParameterValue source)
    {
        getValueListeners(2223).remove(source);
    }

    // ### wavetableData (id 10653) ####################################################################################

    public WavetableData getWavetableData()
    {
        return wavetableData;
    }

    public void setWavetableData(final WavetableDataHolder value)
    {
        // As with sampler data, the value must be a WavetableData or null; the cast follows the
        // record.
        recordChange(WavMetadataSchema.INSTANCE.findProperty(10653), this, value);
        changeWavetableData((WavetableData) value);
    }

    public void changeWavetableData(final WavetableData value)
    {
        // Null clears the data and still notifies the listeners of id 10653.
        wavetableData = value;
        fireValueChanged(10653);
    }

    public void setWavetableDataFrom(final ParameterValue source)
    {
        getValueListeners(10653).add(source);
    }

    public void loadWavetableDataFrom(final ParameterValue source)
    {
        getValueListeners(10653).remove(source);
    }

    /**
     * The int value kept under member id 14; the schema's setters hand that id on, so it is kept
     * by member id.
     */
    public int getProperty14()
    {
        // Member values are held by the base class, not in a field; id 14 has no field here.
        final Object value = getMemberValue(14);
        // Null gives 0; any other Number is narrowed, so a Long 7 gives 7 and a Double 2.9 gives
        // 2.
        return value == null ? 0 : ((Number) value).intValue();
    }

    private void fireValueChanged(final int id)
    {
        // Iterates the list that getValueListeners returns for the id, and each listener gets this
        // object as the event source.
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }
}
