/*
 * Describes the fields of a WAV metadata record and routes typed reads and writes of those fields
 * by integer parameter id. One shared instance lazily builds four field descriptors, covering bit
 * depth, sample length and two object references, and hands them to the base class when the field
 * list is assembled. Each dispatch method switches on the id, calls the matching WavMetadata
 * accessor and passes any other id to the superclass. The dispatchers come in families per value
 * type (int, long, object): a direct field write, a plain setter, a change call, a load-from and a
 * set-from that read a ParameterValue.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import unnamed.IntParameter;
import unnamed.LongProperty;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.SamplerDataHolder;
import unnamed.WavetableDataHolder;
import unnamed.AssertUtil;

import com.drarovan.ramona.core.MetadataObject;
import com.drarovan.ramona.core.ModelObject;

/**
 * A stateless singleton: every descriptor lives in a static field, so the getters return the same
 * objects whichever reference to the schema is used.
 */
public class WavMetadataSchema extends AbstractSchema
{
    /**
     * Created during class initialization and used as the owner argument of each descriptor, so
     * the field getters must not run before this assignment completes (for example from the
     * constructor), or they would pass null as the owner.
     */
    public static final WavMetadataSchema INSTANCE = new WavMetadataSchema();
    /**
     * Initialized to null in textual order after INSTANCE, so a descriptor built while INSTANCE
     * was being constructed would be reset here; the getters below fill these on first use.
     */
    private static IntParameter bitsPerSampleField = null;
    private static LongProperty sampleLengthField = null;
    private static ObjectParameter samplerDataField = null;
    private static ObjectParameter wavetableDataField = null;

    private WavMetadataSchema()
    {
        // The private constructor keeps INSTANCE as the only instance; the name and number are
        // passed to AbstractSchema unchanged.
        super("wav_metadata", 448);
    }

    @Override
    public void register()
    {
        // Registers this schema in the shared registry held by AbstractSchema rather than in one
        // supplied by the caller.
        registerIn(AbstractSchema.REGISTRY);
    }

    @Override
    protected void addFields(final List fields)
    {
        // The base class's fields are handled first, then the four fields declared here in a fixed
        // order: bit depth, sample length, sampler data, wavetable data.
        super.addFields(fields);
        addField(this.getBitsPerSampleField(), fields);
        addField(this.getSampleLengthField(), fields);
        addField(this.getSamplerDataField(), fields);
        addField(this.getWavetableDataField(), fields);
    }

    @Override
    public void finish()
    {
        super.finish();
    }

    @Override
    public Class getMetadataClass()
    {
        // Tells callers which concrete class instances of this schema have, and matches the type
        // that createMetadata builds.
        return WavMetadata.class;
    }

    protected WavMetadata createMetadata()
    {
        // Returns a new, empty record on every call; nothing is cached or shared between records.
        return new WavMetadata();
    }

    @Override
    public boolean isCollection()
    {
        // Each record holds a single metadata object, not a collection of entries.
        return false;
    }

    public IntParameter getBitsPerSampleField()
    {
        // Built on first request and reused afterwards; the same pattern applies to the three
        // getters below.
        if (WavMetadataSchema.bitsPerSampleField == null)
        {
            // Id 992 is the same value the int dispatchers switch on, so the descriptor and the
            // accessors stay linked only while both use this number. The bounds span the whole int
            // range, so any int value lies within them.
            WavMetadataSchema.bitsPerSampleField =
                    new IntParameter("bits_per_sample", 992, WavMetadataSchema.INSTANCE, null,
                            394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert AssertUtil.check(WavMetadataSchema.bitsPerSampleField != null);
        return WavMetadataSchema.bitsPerSampleField;
    }

    public LongProperty getSampleLengthField()
    {
        if (WavMetadataSchema.sampleLengthField == null)
        {
            // Id 993 is matched by the long dispatchers; the bounds are the full long range, so
            // any long value lies within them.
            WavMetadataSchema.sampleLengthField =
                    new LongProperty("sample_length", 993, WavMetadataSchema.INSTANCE, null,
                            394, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        assert AssertUtil.check(WavMetadataSchema.sampleLengthField != null);
        return WavMetadataSchema.sampleLengthField;
    }

    public ObjectParameter getSamplerDataField()
    {
        if (WavMetadataSchema.samplerDataField == null)
        {
            // A strong reference typed by SamplerDataSchema.INSTANCE, under id 2223, which the
            // object dispatchers match.
            WavMetadataSchema.samplerDataField =
                    new ObjectParameter("sampler_data", 2223, WavMetadataSchema.INSTANCE, SamplerDataSchema.INSTANCE,
                            ReferenceStrength.STRONG, "sampler_data", true, 394);
        }
        assert AssertUtil.check(WavMetadataSchema.samplerDataField != null);
        return WavMetadataSchema.samplerDataField;
    }

    public ObjectParameter getWavetableDataField()
    {
        if (WavMetadataSchema.wavetableDataField == null)
        {
            // Same shape as the sampler field, but targets WavetableDataSchema.INSTANCE under id
            // 10653.
            WavMetadataSchema.wavetableDataField =
                    new ObjectParameter("wavetable_data", 10653, WavMetadataSchema.INSTANCE,
                            WavetableDataSchema.INSTANCE, ReferenceStrength.STRONG, "wavetable_data", true, 394);
        }
        assert AssertUtil.check(WavMetadataSchema.wavetableDataField != null);
        return WavMetadataSchema.wavetableDataField;
    }

    /**
     * Writes the record's fields directly, without going through the setters. For example, param
     * 992 with value 24 stores 24 in bitsPerSample, while an id such as 5 falls to the superclass.
     */
    protected void setIntProperty2(final WavMetadata metadata, final int param, final int value)
    {
        assert AssertUtil.check(metadata != null);
        // These checks are assertions, so they run only when assertions are enabled; id 0 is never
        // a valid parameter here.
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 992:
            {
                metadata.bitsPerSample = value;
                break;
            }
            case 1013:
            {
                metadata.property1013 = value;
                break;
            }
            case 1014:
            {
                metadata.property1014 = value;
                break;
            }
            case 1016:
            {
                metadata.property1016 = value;
                break;
            }
            case 1017:
            {
                metadata.property1017 = value;
                break;
            }
            default:
            {
                super.setIntProperty2(metadata, param, value);
                break;
            }
        }
    }

    /**
     * Id 14 has a case here but in none of the int write dispatchers, so writes to id 14 reach the
     * superclass while reads are answered by this class.
     */
    public int getIntProperty(final WavMetadata metadata, final int param)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 992:
            {
                return metadata.getBitsPerSample();
            }
            case 1013:
            {
                return metadata.getProperty1013();
            }
            case 1014:
            {
                return metadata.getProperty1014();
            }
            case 1016:
            {
                return metadata.getProperty1016();
            }
            case 1017:
            {
                return metadata.getProperty1017();
            }
            case 14:
            {
                return metadata.getProperty14();
            }
            default:
            {
                return super.getIntProperty(metadata, param);
            }
        }
    }

    /**
     * Uses the record's public setters, unlike setIntProperty2's direct field writes;
     * setIntProperty(m, 1013, 7) calls m.setProperty1013(7).
     */
    public void setIntProperty(final WavMetadata metadata, final int param, final int value)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 992:
            {
                metadata.setBitsPerSample(value);
                break;
            }
            case 1013:
            {
                metadata.setProperty1013(value);
                break;
            }
            case 1014:
            {
                metadata.setProperty1014(value);
                break;
            }
            case 1016:
            {
                metadata.setProperty1016(value);
                break;
            }
            case 1017:
            {
                metadata.setProperty1017(value);
                break;
            }
            default:
            {
                super.setIntProperty(metadata, param, value);
                break;
            }
        }
    }

    /**
     * Same id-to-field mapping as setIntProperty, but calls the change… methods of the record.
     */
    public void setIntProperty3(final WavMetadata metadata, final int param, final int value)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 992:
            {
                metadata.changeBitsPerSample(value);
                break;
            }
            case 1013:
            {
                metadata.changeProperty1013(value);
                break;
            }
            case 1014:
            {
                metadata.changeProperty1014(value);
                break;
            }
            case 1016:
            {
                metadata.changeProperty1016(value);
                break;
            }
            case 1017:
            {
                metadata.changeProperty1017(value);
                break;
            }
            default:
            {
                super.setIntProperty3(metadata, param, value);
                break;
            }
        }
    }

    /**
     * Fills the int fields by calling the record's load…From methods with a ParameterValue instead
     * of a plain int.
     */
    public void setRawProperty3(final WavMetadata metadata, final int param, final ParameterValue source)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 992:
            {
                metadata.loadBitsPerSampleFrom(source);
                break;
            }
            case 1013:
            {
                metadata.loadProperty1013From(source);
                break;
            }
            case 1014:
            {
                metadata.loadProperty1014From(source);
                break;
            }
            case 1016:
            {
                metadata.loadProperty1016From(source);
                break;
            }
            case 1017:
            {
                metadata.loadProperty1017From(source);
                break;
            }
            default:
            {
                super.setRawProperty3(metadata, param, source);
                break;
            }
        }
    }

    /**
     * Like setRawProperty3, but calls the set…From methods of the record for each id.
     */
    public void setRawProperty(final WavMetadata metadata, final int param, final ParameterValue source)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 992:
            {
                metadata.setBitsPerSampleFrom(source);
                break;
            }
            case 1013:
            {
                metadata.setProperty1013From(source);
                break;
            }
            case 1014:
            {
                metadata.setProperty1014From(source);
                break;
            }
            case 1016:
            {
                metadata.setProperty1016From(source);
                break;
            }
            case 1017:
            {
                metadata.setProperty1017From(source);
                break;
            }
            default:
            {
                super.setRawProperty(metadata, param, source);
                break;
            }
        }
    }

    /**
     * Long counterpart of setIntProperty2: direct writes for ids 993, 1006 and 1007.
     */
    protected void setLongProperty2(final WavMetadata metadata, final int param, final long value)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 993:
            {
                metadata.sampleLength = value;
                break;
            }
            case 1006:
            {
                metadata.property1006 = value;
                break;
            }
            case 1007:
            {
                metadata.property1007 = value;
                break;
            }
            default:
            {
                // The cast to MetadataBase makes the call bind to the base-class overload that
                // takes MetadataBase; the long methods below do the same.
                super.setLongProperty2((MetadataBase) metadata, param, value);
                break;
            }
        }
    }

    /**
     * Returns sampleLength for id 993; other ids not listed are answered by the base class.
     */
    public long getLongProperty(final WavMetadata metadata, final int param)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 993:
            {
                return metadata.getSampleLength();
            }
            case 1006:
            {
                return metadata.getProperty1006();
            }
            case 1007:
            {
                return metadata.getProperty1007();
            }
            default:
            {
                return super.getLongProperty((MetadataBase) metadata, param);
            }
        }
    }

    /**
     * Setter-based long writes; for example, setLongProperty(m, 993, 48000L) calls
     * m.setSampleLength(48000L).
     */
    public void setLongProperty(final WavMetadata metadata, final int param, final long value)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 993:
            {
                metadata.setSampleLength(value);
                break;
            }
            case 1006:
            {
                metadata.setProperty1006(value);
                break;
            }
            case 1007:
            {
                metadata.setProperty1007(value);
                break;
            }
            default:
            {
                super.setLongProperty((MetadataBase) metadata, param, value);
                break;
            }
        }
    }

    /**
     * Routes long writes through the change… methods of the record, with the same three ids.
     */
    public void setLongProperty3(final WavMetadata metadata, final int param, final long value)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 993:
            {
                metadata.changeSampleLength(value);
                break;
            }
            case 1006:
            {
                metadata.changeProperty1006(value);
                break;
            }
            case 1007:
            {
                metadata.changeProperty1007(value);
                break;
            }
            default:
            {
                super.setLongProperty3((MetadataBase) metadata, param, value);
                break;
            }
        }
    }

    /**
     * Loads the long fields from a ParameterValue through the load…From methods.
     */
    public void setRawProperty4(final WavMetadata metadata, final int param, final ParameterValue source)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 993:
            {
                metadata.loadSampleLengthFrom(source);
                break;
            }
            case 1006:
            {
                metadata.loadProperty1006From(source);
                break;
            }
            case 1007:
            {
                metadata.loadProperty1007From(source);
                break;
            }
            default:
            {
                super.setRawProperty4((MetadataBase) metadata, param, source);
                break;
            }
        }
    }

    /**
     * Assigns the long fields from a ParameterValue through the set…From methods.
     */
    public void setRawProperty2(final WavMetadata metadata, final int param, final ParameterValue source)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 993:
            {
                metadata.setSampleLengthFrom(source);
                break;
            }
            case 1006:
            {
                metadata.setProperty1006From(source);
                break;
            }
            case 1007:
            {
                metadata.setProperty1007From(source);
                break;
            }
            default:
            {
                super.setRawProperty2((MetadataBase) metadata, param, source);
                break;
            }
        }
    }

    /**
     * Stores object references directly in the record's fields. The value must match the field's
     * type for the id, because the casts throw ClassCastException otherwise, while null passes the
     * casts and is stored.
     */
    protected void setObjectProperty2(final WavMetadata metadata, final int param, final ModelObject value)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 2223:
            {
                // Id 2223 is the sampler field built in getSamplerDataField, so only SamplerData
                // values fit here.
                metadata.samplerData = (SamplerData) value;
                break;
            }
            case 10653:
            {
                metadata.wavetableData = (WavetableData) value;
                break;
            }
            default:
            {
                super.setObjectProperty2(metadata, param, value);
                break;
            }
        }
    }

    /**
     * Reads the two references; a record whose field holds null returns null to the caller.
     */
    public ModelObject getObjectProperty(final WavMetadata metadata, final int param)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 2223:
            {
                return metadata.getSamplerData();
            }
            case 10653:
            {
                return metadata.getWavetableData();
            }
            default:
            {
                return super.getObjectProperty(metadata, param);
            }
        }
    }

    public void setObjectProperty(final WavMetadata metadata, final int param, final ModelObject value)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 2223:
            {
                // The value is cast to SamplerData and then to SamplerDataHolder before the setter
                // is called, so a value that is not a SamplerData fails at the first cast.
                metadata.setSamplerData((SamplerDataHolder) (SamplerData) value);
                break;
            }
            case 10653:
            {
                metadata.setWavetableData((WavetableDataHolder) (WavetableData) value);
                break;
            }
            default:
            {
                super.setObjectProperty(metadata, param, value);
                break;
            }
        }
    }

    /**
     * Routes reference writes through the change… methods, with the same casts and failure on a
     * mismatched type as setObjectProperty2.
     */
    public void setObjectProperty3(final WavMetadata metadata, final int param, final ModelObject value)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 2223:
            {
                metadata.changeSamplerData((SamplerData) value);
                break;
            }
            case 10653:
            {
                metadata.changeWavetableData((WavetableData) value);
                break;
            }
            default:
            {
                super.setObjectProperty3(metadata, param, value);
                break;
            }
        }
    }

    /**
     * Loads the two reference fields from a ParameterValue; unknown ids go to the superclass
     * overload that takes MetadataObject.
     */
    protected void setRawProperty6(final WavMetadata metadata, final int param, final ParameterValue source)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 2223:
            {
                metadata.loadSamplerDataFrom(source);
                break;
            }
            case 10653:
            {
                metadata.loadWavetableDataFrom(source);
                break;
            }
            default:
            {
                super.setRawProperty6((MetadataObject) metadata, param, source);
                break;
            }
        }
    }

    /**
     * Assigns the two reference fields from a ParameterValue through the set…From methods; other
     * ids fall back to the MetadataObject overload of the superclass.
     */
    protected void setRawProperty5(final WavMetadata metadata, final int param, final ParameterValue source)
    {
        assert AssertUtil.check(metadata != null);
        assert AssertUtil.check(param != 0);
        switch (param)
        {
            case 2223:
            {
                metadata.setSamplerDataFrom(source);
                break;
            }
            case 10653:
            {
                metadata.setWavetableDataFrom(source);
                break;
            }
            default:
            {
                super.setRawProperty5((MetadataObject) metadata, param, source);
                break;
            }
        }
    }
}
