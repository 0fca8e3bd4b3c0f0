/*
 * Describes the audio input/output device settings object to a generic, id-driven model layer.
 * Each setting and each operation gets a descriptor, built on first use and kept in a static
 * field, whose numeric id is what the dispatch methods switch on to reach the matching field,
 * getter, setter or operation of an AudioOutputPrefs. addChildren gathers those descriptors into a
 * member list, either the shared DEVICE_MEMBERS list through initialize() or the list handed to
 * populateProperties. The generic overrides at the end cast their ModelResource or ModelObject
 * argument to AudioOutputPrefs and call the typed overload. That overload handles this class's ids
 * and passes any other id to the superclass, so an id must match in its descriptor and in each
 * switch that serves it.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionArgument;
import unnamed.ActionParameter;
import unnamed.ActionRef;
import unnamed.BoolType;
import unnamed.BooleanParameter2;
import unnamed.DoubleArrayTypeSpec;
import unnamed.DoubleSetting2;
import unnamed.Int32ArrayType;
import unnamed.Int32Type;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.ModelValueType;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.StringArrayParameter;
import unnamed.VoidType;

/**
 * Instances come from the private constructor, used only for INSTANCE, or from subclasses through
 * the protected one. The state objects it describes are AudioOutputPrefs, created by createObject
 * through createState. The typed dispatch methods depend on that pairing, because each of them
 * casts its argument to AudioOutputPrefs.
 */
public class AudioIoDevice extends ItemDescriptor
{

    /**
     * Static initializers run in textual order, so this object is constructed before DEFAULT_TYPE
     * and the descriptor fields below receive their initial values. Each accessor passes INSTANCE
     * as the owner of the descriptor it builds, including when the accessor is reached through a
     * subclass instance.
     */
    public static final AudioIoDevice INSTANCE = new AudioIoDevice();
    /** The members of the audio device kinds, as initialize() last collected them. */
    public static final List DEFAULT_TYPE = new ArrayList();
    /**
     * Holds the same list object as DEFAULT_TYPE, not a copy, so whatever initialize() adds
     * through one name is visible through the other.
     */
    public static final List DEVICE_MEMBERS = DEFAULT_TYPE;
    // Parameter descriptors, created lazily by their accessors
    private static IntParameter inputCount = null;
    private static IntParameter outputCount = null;
    private static StringArrayParameter inputNames = null;
    private static StringArrayParameter outputNames = null;
    private static DoubleSetting2 selectedSampleRate = null;
    private static IntParameter selectedBlockSize = null;
    private static IntParameter preferredBlockSize = null;
    /**
     * Unlike the other int descriptors, this one has a bounded range of -2048 to 2048, and the
     * field it is written into is a short.
     */
    private static IntParameter recordingCorrectionOffset = null;
    private static ListSetting userDefinedAudioInputBuses = null;
    private static ListSetting userDefinedAudioOutputBuses = null;
    private static BooleanParameter2 hasAudioOutputDevices = null;
    /**
     * The two object-valued settings are held weakly in their descriptors, while the two bus lists
     * above are held strongly.
     */
    private static ObjectParameter cueAndPreviewDestination = null;
    private static ObjectParameter
        explicitlyChosenCueAndPreviewDestination =
        null;
    private static BooleanParameter2 soloAsCue = null;
    private static BooleanParameter2 monoPreview = null;
    private static IntParameter activeInputLatency = null;
    private static IntParameter activeOutputLatency = null;
    private static BooleanParameter2 wantsPowerOfTwoBlockSize = null;
    private static BooleanParameter2 overrideDriverTiming = null;
    /**
     * The seven action descriptors each carry an argument list whose order must match the list
     * positions that invokeAction reads for the same id.
     */
    private static ActionParameter addAudioInputBus = null;
    private static ActionParameter deleteAudioInputBus = null;
    private static ActionParameter addAudioOutputBus = null;
    private static ActionParameter deleteAudioOutputBus = null;
    private static ActionParameter setBlockSizeRange = null;
    private static ActionParameter setSupportedBlockSizes = null;
    private static ActionParameter setSupportedSampleRates = null;

    /**
     * Registers the fixed name "audio_io_device" and id 724 with ItemDescriptor. Only the INSTANCE
     * field calls it.
     */
    private AudioIoDevice()
    {
        super("audio_io_device", 724);
    }

    /**
     * Lets a subclass register its own name and id. The descriptors it inherits are still owned by
     * INSTANCE, because the accessors pass INSTANCE and not this.
     */
    protected AudioIoDevice(final String name, final int id)
    {
        super(name, id);
    }

    /**
     * The type of action arguments that are audio devices of this class.
     */
    public ModelValueType getObjectType()
    {
        // Builds a new ModelValueType around this descriptor on every call, so two calls give two
        // distinct objects that wrap the same descriptor.
        return new ModelValueType(this);
    }

    public ModelValueType getObjectValueType()
    {
        // Delegates, so a subclass that overrides getObjectType changes both results.
        return getObjectType();
    }

    @Override
    public void initialize()
    {
        // Fills the shared DEFAULT_TYPE list. Nothing here clears the list before the call, so the
        // list holds whatever addChild left in it from earlier calls.
        initialize(DEFAULT_TYPE);
    }

    /**
     * Collects the members of this kind into the list, those of addChildren first; a subclass adds
     * its own after calling it. It is the last step of getProperties, so they are listed there too.
     */
    protected void initialize(final List members)
    {
        // Order inside the list comes entirely from addChildren. A subclass that overrides this
        // method and calls it first gets its own members appended after those of this class.
        addChildren(members);
    }

    @Override
    protected void populateProperties(final List list)
    {
        // The superclass's properties come first, then whatever initialize(list) adds. initialize
        // can be overridden, so a subclass's additions also land in this list after this class's
        // 26 members.
        super.populateProperties(list);
        initialize(list);
    }

    @Override
    protected void addChildren(final List list)
    {
        // The superclass's children go in first, so inherited members precede this class's 26.
        // Calling each accessor here also forces the creation of its descriptor, so after one run
        // of addChildren none of the static descriptor fields is null.
        super.addChildren(list);
        addChild(inputCount(), list);
        addChild(outputCount(), list);
        addChild(inputNames(), list);
        addChild(outputNames(), list);
        addChild(selectedSampleRate(), list);
        addChild(selectedBlockSize(), list);
        addChild(preferredBlockSize(), list);
        addChild(recordingCorrectionOffset(), list);
        addChild(userDefinedAudioInputBuses(), list);
        addChild(userDefinedAudioOutputBuses(), list);
        addChild(hasAudioOutputDevices(), list);
        addChild(cueAndPreviewDestination(), list);
        addChild(explicitlyChosenCueAndPreviewDestination(), list);
        addChild(soloAsCue(), list);
        addChild(monoPreview(), list);
        addChild(activeInputLatency(), list);
        addChild(activeOutputLatency(), list);
        addChild(wantsPowerOfTwoBlockSize(), list);
        addChild(overrideDriverTiming(), list);
        // The action descriptors are added after all the settings, so in the member list they
        // follow the value-holding parameters in this fixed order.
        addChild(addAudioInputBus(), list);
        addChild(deleteAudioInputBus(), list);
        addChild(addAudioOutputBus(), list);
        addChild(deleteAudioOutputBus(), list);
        addChild(setBlockSizeRange(), list);
        addChild(setSupportedBlockSizes(), list);
        addChild(setSupportedSampleRates(), list);
    }

    @Override
    public void reset()
    {
        // Adds nothing to the superclass reset. The static descriptor fields keep their objects
        // across a reset.
        super.reset();
    }


    @Override
    public Class getResourceClass()
    {
        // Must name the same type that createState builds, because each typed dispatch method
        // casts its argument to AudioOutputPrefs and would throw ClassCastException on any other
        // kind of object.
        return AudioOutputPrefs.class;
    }

    protected AudioOutputPrefs createState()
    {
        // Returns a new AudioOutputPrefs on every call. A subclass override must return
        // AudioOutputPrefs or a subtype, because the return type is covariant.
        return new AudioOutputPrefs();
    }

    @Override
    public boolean isSingleton()
    {
        // Returning false lets more than one AudioOutputPrefs exist under this descriptor, so the
        // dispatch methods act on whichever instance they are given.
        return false;
    }

    public IntParameter inputCount()
    {
        // The same pattern is used in every accessor below: check the static field, build the
        // descriptor only if it is null, then return the stored object.
        if (inputCount == null)
        {
            // Built with id 3471, which the int dispatch methods map to the input channel count.
            // The default argument is null and the range is the full int range from
            // Integer.MIN_VALUE to Integer.MAX_VALUE.
            inputCount = new IntParameter(
                "input_count",
                3471,
                INSTANCE,
                null,
                394,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE
            );
        }
        // Runs only when the JVM has assertions enabled. The non-null test is passed through
        // FloatPreferences.isRamonaCodeGenEnabled, and the assert checks that call's result. With
        // assertions off, the line has no effect.
        assert (FloatPreferences.isRamonaCodeGenEnabled(inputCount != null));
        return inputCount;
    }

    public IntParameter outputCount()
    {
        if (outputCount == null)
        {
            // Id 3472 is what the int dispatch methods map to the output channel count. Its
            // arguments match input_count, except for the name and id.
            outputCount = new IntParameter(
                "output_count",
                3472,
                INSTANCE,
                null,
                394,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(outputCount != null));
        return outputCount;
    }

    public StringArrayParameter inputNames()
    {
        if (inputNames == null)
        {
            // Id 11477 is routed by the string-array dispatch methods and by setRefAttribute and
            // setRefValue. It is not routed by the int or double switches.
            inputNames = new StringArrayParameter("input_names", 11477, INSTANCE, 395);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(inputNames != null));
        return inputNames;
    }

    public StringArrayParameter outputNames()
    {
        if (outputNames == null)
        {
            // Id 11478 is the output-side counterpart of 11477 and appears in the same switches.
            outputNames = new StringArrayParameter("output_names", 11478, INSTANCE, 395);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(outputNames != null));
        return outputNames;
    }

    public DoubleSetting2 selectedSampleRate()
    {
        if (selectedSampleRate == null)
        {
            // Id 5650 is the only id handled by the double dispatch methods and by applyRefField
            // and applyRefProperty. The default is 0.0, and the two trailing arguments are null.
            selectedSampleRate = new DoubleSetting2(
                "selected_sample_rate",
                5650,
                INSTANCE, 0.0,
                394,
                null, null
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(selectedSampleRate != null));
        return selectedSampleRate;
    }

    public IntParameter selectedBlockSize()
    {
        if (selectedBlockSize == null)
        {
            // Id 4637 with default 0. setIntField stores it in the bufferSize field, while
            // getIntField reads it back through getSelectedBlockSize.
            selectedBlockSize = new IntParameter(
                "selected_block_size",
                4637,
                INSTANCE,
                0,
                394,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(selectedBlockSize != null));
        return selectedBlockSize;
    }

    public IntParameter preferredBlockSize()
    {
        if (preferredBlockSize == null)
        {
            // Id 5917 with default 256. setIntField stores it in defaultBufferSize, and
            // getIntField reads it through getPreferredBlockSize.
            preferredBlockSize = new IntParameter(
                "preferred_block_size",
                5917,
                INSTANCE,
                256,
                394,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(preferredBlockSize != null));
        return preferredBlockSize;
    }

    public IntParameter recordingCorrectionOffset()
    {
        if (recordingCorrectionOffset == null)
        {
            // The only int range narrower than the full int range is -2048 to 2048, and every
            // value in it fits a short. A raw int outside the short range wraps when setIntField
            // stores it; for example, 40000 becomes 40000 - 65536 = -25536.
            recordingCorrectionOffset = new IntParameter(
                "recording_correction_offset",
                5327,
                INSTANCE,
                0,
                394,
                -2048,
                2048
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(recordingCorrectionOffset != null));
        return recordingCorrectionOffset;
    }

    public ListSetting userDefinedAudioInputBuses()
    {
        if (userDefinedAudioInputBuses == null)
        {
            // Id 4628 is the list of input buses. The list dispatch methods switch on it to reach
            // the inputs field, the bus count, indexed access and clearInputBuses. Elements are
            // declared with the PropertyDescriptor type and held strongly.
            userDefinedAudioInputBuses = new ListSetting(
                "user_defined_audio_input_buses",
                4628,
                INSTANCE,
                PropertyDescriptor.INSTANCE, ReferenceStrength.STRONG,
                "user_defined_audio_input_bus",
                0,
                null,
                392
            );
            // The attribute is set once, right after creation, so a descriptor that already exists
            // is not set again. The bus lists, both cue destinations and the four bus add/delete
            // actions get it. The block-size and sample-rate actions and the plain numeric and
            // boolean settings do not.
            userDefinedAudioInputBuses.setAttribute("not_engine", Boolean.TRUE);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(userDefinedAudioInputBuses != null));
        return userDefinedAudioInputBuses;
    }

    public ListSetting userDefinedAudioOutputBuses()
    {
        if (userDefinedAudioOutputBuses == null)
        {
            // Id 4508 is the output-side counterpart of 4628 and maps to the outputs field and the
            // output bus methods.
            userDefinedAudioOutputBuses = new ListSetting(
                "user_defined_audio_output_buses",
                4508,
                INSTANCE,
                PropertyDescriptor.INSTANCE, ReferenceStrength.STRONG,
                "user_defined_audio_output_bus",
                0,
                null,
                392
            );
            userDefinedAudioOutputBuses.setAttribute("not_engine", Boolean.TRUE);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(userDefinedAudioOutputBuses != null));
        return userDefinedAudioOutputBuses;
    }

    public BooleanParameter2 hasAudioOutputDevices()
    {
        if (hasAudioOutputDevices == null)
        {
            // Id 4845 with default false. It has cases in setBooleanField, getBooleanField,
            // setBooleanAttribute, applyRefAttribute and applyRefValue. It has no case in
            // setBooleanProperty, so a property write for this id is passed to the superclass.
            hasAudioOutputDevices = new BooleanParameter2(
                "has_audio_output_devices",
                4845,
                INSTANCE,
                false,
                385
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(hasAudioOutputDevices != null));
        return hasAudioOutputDevices;
    }

    public ObjectParameter cueAndPreviewDestination()
    {
        if (cueAndPreviewDestination == null)
        {
            // Id 4660 is held weakly. setObjectField stores it in the activeOutput field, and
            // getObjectField reads it through getCueAndPreviewDestination.
            cueAndPreviewDestination = new ObjectParameter(
                "cue_and_preview_destination",
                4660,
                INSTANCE,
                PropertyDescriptor.INSTANCE, ReferenceStrength.WEAK,
                "cue_and_preview_destination",
                true,
                398
            );
            cueAndPreviewDestination.setAttribute("not_engine", Boolean.TRUE);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(cueAndPreviewDestination != null));
        return cueAndPreviewDestination;
    }

    public ObjectParameter explicitlyChosenCueAndPreviewDestination()
    {
        if (explicitlyChosenCueAndPreviewDestination == null)
        {
            // Id 4904 is held weakly. setObjectField stores it in preferredOutput. Apart from its
            // id, it differs from 4660 only in its last constructor argument.
            explicitlyChosenCueAndPreviewDestination = new ObjectParameter(
                "explicitly_chosen_cue_and_preview_destination",
                4904,
                INSTANCE,
                PropertyDescriptor.INSTANCE, ReferenceStrength.WEAK,
                "explicitly_chosen_cue_and_preview_destination",
                true,
                394
            );
            explicitlyChosenCueAndPreviewDestination.setAttribute("not_engine", Boolean.TRUE);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(explicitlyChosenCueAndPreviewDestination != null));
        return explicitlyChosenCueAndPreviewDestination;
    }

    public BooleanParameter2 soloAsCue()
    {
        if (soloAsCue == null)
        {
            // Id 4661 with default false. It appears in every boolean switch and in the
            // applyRefAttribute and applyRefValue switches.
            soloAsCue = new BooleanParameter2("solo_as_cue", 4661, INSTANCE, false, 394);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(soloAsCue != null));
        return soloAsCue;
    }

    public BooleanParameter2 monoPreview()
    {
        if (monoPreview == null)
        {
            // Id 4662 with default false. It is routed through the same switches as solo_as_cue.
            monoPreview = new BooleanParameter2("mono_preview", 4662, INSTANCE, false, 387);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(monoPreview != null));
        return monoPreview;
    }

    public IntParameter activeInputLatency()
    {
        if (activeInputLatency == null)
        {
            // Id 5761 with default 0 and the full int range. It has cases in all the int switches,
            // field, property, attribute and ref alike.
            activeInputLatency = new IntParameter(
                "active_input_latency",
                5761,
                INSTANCE,
                0,
                387,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(activeInputLatency != null));
        return activeInputLatency;
    }

    public IntParameter activeOutputLatency()
    {
        if (activeOutputLatency == null)
        {
            // Id 5762 is the output-side counterpart of 5761 and has the same default and range.
            activeOutputLatency = new IntParameter(
                "active_output_latency",
                5762,
                INSTANCE,
                0,
                387,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(activeOutputLatency != null));
        return activeOutputLatency;
    }

    public BooleanParameter2 wantsPowerOfTwoBlockSize()
    {
        if (wantsPowerOfTwoBlockSize == null)
        {
            // Id 5907 with default false. setBooleanField stores it in powerOfTwoOnly, and
            // getBooleanField reads it through isWantsPowerOfTwoBlockSize.
            wantsPowerOfTwoBlockSize = new BooleanParameter2(
                "wants_power_of_two_block_size",
                5907,
                INSTANCE,
                false,
                387
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(wantsPowerOfTwoBlockSize != null));
        return wantsPowerOfTwoBlockSize;
    }

    public BooleanParameter2 overrideDriverTiming()
    {
        if (overrideDriverTiming == null)
        {
            // Id 10616 with default false. It is routed like the other boolean settings, including
            // the property switch.
            overrideDriverTiming = new BooleanParameter2(
                "override_driver_timing",
                10616,
                INSTANCE,
                false,
                394
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(overrideDriverTiming != null));
        return overrideDriverTiming;
    }

    public ActionParameter addAudioInputBus()
    {
        if (addAudioInputBus == null)
        {
            // Id 3495 returns a value of the PropertyDescriptor instance type and takes one
            // argument, bus_type. invokeAction reads that argument at list index 0 as a BusType
            // and returns the bus that addAudioInputBus produces.
            addAudioInputBus = new ActionParameter(
                "add_audio_input_bus",
                3495,
                INSTANCE,
                PropertyDescriptor.INSTANCE.INSTANCE_TYPE(),
                new ActionArgument[]{new ActionArgument(
                    "bus_type",
                    BusTypePreferences.INSTANCE.getType()
                ), },
                false
            );
            addAudioInputBus.setAttribute("not_engine", Boolean.TRUE);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(addAudioInputBus != null));
        return addAudioInputBus;
    }

    public ActionParameter deleteAudioInputBus()
    {
        if (deleteAudioInputBus == null)
        {
            // Id 3497 returns void and takes one bus argument. invokeAction casts list index 0 to
            // UniqueNamedSetting, calls deleteAudioInputBus and returns null.
            deleteAudioInputBus = new ActionParameter(
                "delete_audio_input_bus",
                3497,
                INSTANCE,
                VoidType.getInstance(),
                new ActionArgument[]{new ActionArgument(
                    "bus",
                    PropertyDescriptor.INSTANCE.INSTANCE_TYPE()
                ), },
                false
            );
            deleteAudioInputBus.setAttribute("not_engine", Boolean.TRUE);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(deleteAudioInputBus != null));
        return deleteAudioInputBus;
    }

    public ActionParameter addAudioOutputBus()
    {
        if (addAudioOutputBus == null)
        {
            // Id 4631 takes two arguments whose order is fixed. invokeAction reads bus_type from
            // index 0 and bus_role from index 1, so swapping them here without doing the same
            // there would cause ClassCastException at call time.
            addAudioOutputBus = new ActionParameter(
                "add_audio_output_bus",
                4631,
                INSTANCE,
                PropertyDescriptor.INSTANCE.INSTANCE_TYPE(),
                new ActionArgument[]{
                    new ActionArgument("bus_type", BusTypePreferences.INSTANCE.getType()),
                    new ActionArgument("bus_role", AudioBusRolePreferences.INSTANCE.getAudioBusRoles())
                },
                false
            );
            addAudioOutputBus.setAttribute("not_engine", Boolean.TRUE);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(addAudioOutputBus != null));
        return addAudioOutputBus;
    }

    public ActionParameter deleteAudioOutputBus()
    {
        if (deleteAudioOutputBus == null)
        {
            // Id 4632 returns void. invokeAction passes its single bus argument to removeOutput
            // and returns null.
            deleteAudioOutputBus = new ActionParameter(
                "delete_audio_output_bus",
                4632,
                INSTANCE,
                VoidType.getInstance(),
                new ActionArgument[]{new ActionArgument(
                    "bus",
                    PropertyDescriptor.INSTANCE.INSTANCE_TYPE()
                ), },
                false
            );
            deleteAudioOutputBus.setAttribute("not_engine", Boolean.TRUE);
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(deleteAudioOutputBus != null));
        return deleteAudioOutputBus;
    }

    public ActionParameter setBlockSizeRange()
    {
        if (setBlockSizeRange == null)
        {
            // Id 5653 takes five positional arguments. invokeAction unboxes indexes 0 to 3 as
            // Integer and index 4 as Boolean, then passes them to configureChannels in the same
            // order. For example, the list [256, 64, 2048, 32, true] gives preferred 256, min 64,
            // max 2048, granularity 32 and restrict true.
            setBlockSizeRange = new ActionParameter(
                "set_block_size_range",
                5653,
                INSTANCE,
                VoidType.getInstance(),
                new ActionArgument[]{
                    new ActionArgument("preferred", Int32Type.getInstance()),
                    new ActionArgument("min", Int32Type.getInstance()),
                    new ActionArgument("max", Int32Type.getInstance()),
                    new ActionArgument("granularity", Int32Type.getInstance()),
                    new ActionArgument("restrict_to_power_of_two", BoolType.getInstance())
                },
                false
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(setBlockSizeRange != null));
        return setBlockSizeRange;
    }

    public ActionParameter setSupportedBlockSizes()
    {
        if (setSupportedBlockSizes == null)
        {
            // Id 5663 takes an Integer at index 0 and an int array at index 1, which invokeAction
            // passes to setSelectedIndices.
            setSupportedBlockSizes = new ActionParameter(
                "set_supported_block_sizes",
                5663,
                INSTANCE,
                VoidType.getInstance(),
                new ActionArgument[]{
                    new ActionArgument("preferred_size", Int32Type.getInstance()),
                    new ActionArgument("block_sizes", Int32ArrayType.getInstance())
                },
                false
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(setSupportedBlockSizes != null));
        return setSupportedBlockSizes;
    }

    public ActionParameter setSupportedSampleRates()
    {
        if (setSupportedSampleRates == null)
        {
            // Id 5664 takes one double array, which invokeAction passes unchanged to setLevels.
            setSupportedSampleRates = new ActionParameter(
                "set_supported_sample_rates",
                5664,
                INSTANCE,
                VoidType.getInstance(),
                new ActionArgument[]{new ActionArgument(
                    "sample_rates",
                    DoubleArrayTypeSpec.getInstance()
                ), },
                false
            );
        }
        assert (FloatPreferences.isRamonaCodeGenEnabled(setSupportedSampleRates != null));
        return setSupportedSampleRates;
    }

    // The typed dispatchers below route a property id to the matching member of AudioOutputPrefs
    // and fall back to the superclass for ids this descriptor does not own.

    protected void setIntField(final AudioOutputPrefs audioOutputPrefs, final int id, final int value)
    {
        // Writes straight to fields of AudioOutputPrefs rather than through its setters;
        // setIntProperty is the path that calls setters. The second assert means id 0 is not a
        // valid property id.
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        switch (id)
        {
            case 3471:
                audioOutputPrefs.inputChannelCount = value;
                return;

            case 3472:
                audioOutputPrefs.outputChannelCount = value;
                return;

            case 4637:
                audioOutputPrefs.bufferSize = value;
                return;

            case 5327:
                // The narrowing cast keeps only the low 16 bits. Values from -2048 to 2048 pass
                // through unchanged, but 40000 is stored as -25536.
                audioOutputPrefs.recordingCorrectionOffset = (short) value;
                return;

            case 5761:
                audioOutputPrefs.activeInputLatency = value;
                return;

            case 5762:
                audioOutputPrefs.activeOutputLatency = value;
                return;

            case 5917:
                audioOutputPrefs.defaultBufferSize = value;
                return;

            default:
                // Ids this descriptor does not own, including those of inherited members, go to
                // the superclass overload.
                super.setIntField(audioOutputPrefs, id, value);
        }
    }


    public int getIntField(final AudioOutputPrefs audioOutputPrefs, final int id)
    {
        // Reads back through getters, not fields, so the value returned is whatever the getter
        // computes from the field that setIntField wrote.
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        switch (id)
        {
            case 3471:
                return audioOutputPrefs.getInputChannelCount();

            case 3472:
                return audioOutputPrefs.getOutputChannelCount();

            case 4637:
                return audioOutputPrefs.getSelectedBlockSize();

            case 5327:
                return audioOutputPrefs.getRecordingCorrectionOffset();

            case 5761:
                return audioOutputPrefs.getActiveInputLatency();

            case 5762:
                return audioOutputPrefs.getActiveOutputLatency();

            case 5917:
                return audioOutputPrefs.getPreferredBlockSize();

            // Id 14 is not one of this class's descriptor ids. Here it returns the object's
            // getId(), handled in this switch rather than left to the superclass.
            case 14:
                return audioOutputPrefs.getId();

            default:
                // The explicit cast to ModelObject selects the superclass's generic overload for
                // ids not handled above.
                return super.getIntField((com.drarovan.ramona.core.ModelObject) audioOutputPrefs, id);
        }
    }


    public void setIntProperty(final AudioOutputPrefs audioOutputPrefs, final int id, final int value)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Uses the same seven int ids as setIntField, but each write goes through a setter method
        // of AudioOutputPrefs instead of a direct field assignment.
        switch (id)
        {
            case 3471:
                audioOutputPrefs.setInputCount(value);
                return;

            case 3472:
                audioOutputPrefs.setOutputCount(value);
                return;

            case 4637:
                audioOutputPrefs.setSelectedBlockSize(value);
                return;

            case 5327:
                audioOutputPrefs.setRecordingCorrectionOffset(value);
                return;

            case 5761:
                audioOutputPrefs.setActiveInputLatency(value);
                return;

            case 5762:
                audioOutputPrefs.setActiveOutputLatency(value);
                return;

            case 5917:
                audioOutputPrefs.setPreferredBlockSize(value);
                return;

            default:
                super.setIntProperty(audioOutputPrefs, id, value);
        }
    }


    public void setIntAttribute(final AudioOutputPrefs audioOutputPrefs, final int id, final int value)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Covers the same seven int ids. Each one calls the matching Attribute setter of
        // AudioOutputPrefs.
        switch (id)
        {
            case 3471:
                audioOutputPrefs.setInputCountAttribute(value);
                return;

            case 3472:
                audioOutputPrefs.setOutputCountAttribute(value);
                return;

            case 4637:
                audioOutputPrefs.setSelectedBlockSizeAttribute(value);
                return;

            case 5327:
                audioOutputPrefs.setRecordingCorrectionOffsetAttribute(value);
                return;

            case 5761:
                audioOutputPrefs.setActiveInputLatencyAttribute(value);
                return;

            case 5762:
                audioOutputPrefs.setActiveOutputLatencyAttribute(value);
                return;

            case 5917:
                audioOutputPrefs.setPreferredBlockSizeAttribute(value);
                return;

            default:
                super.setIntAttribute(audioOutputPrefs, id, value);
        }
    }


    public void setRefField(final AudioOutputPrefs audioOutputPrefs, final int id, final ParameterValue parameterValue)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // For the same seven int ids, the ParameterValue is passed to the RefField setter of
        // AudioOutputPrefs. Any other id goes to the superclass.
        switch (id)
        {
            case 3471:
                audioOutputPrefs.setInputCountRefField(parameterValue);
                return;

            case 3472:
                audioOutputPrefs.setOutputCountRefField(parameterValue);
                return;

            case 4637:
                audioOutputPrefs.setSelectedBlockSizeRefField(parameterValue);
                return;

            case 5327:
                audioOutputPrefs.setRecordingCorrectionOffsetRefField(parameterValue);
                return;

            case 5761:
                audioOutputPrefs.setActiveInputLatencyRefField(parameterValue);
                return;

            case 5762:
                audioOutputPrefs.setActiveOutputLatencyRefField(parameterValue);
                return;

            case 5917:
                audioOutputPrefs.setPreferredBlockSizeRefField(parameterValue);
                return;

            default:
                super.setRefField(audioOutputPrefs, id, parameterValue);
        }
    }


    public void setRefProperty(final AudioOutputPrefs audioOutputPrefs, final int id, final ParameterValue parameterValue)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Same seven int ids as setRefField, but routed to the Ref setters.
        switch (id)
        {
            case 3471:
                audioOutputPrefs.setInputCountRef(parameterValue);
                return;

            case 3472:
                audioOutputPrefs.setOutputCountRef(parameterValue);
                return;

            case 4637:
                audioOutputPrefs.setSelectedBlockSizeRef(parameterValue);
                return;

            case 5327:
                audioOutputPrefs.setRecordingCorrectionOffsetRef(parameterValue);
                return;

            case 5761:
                audioOutputPrefs.setActiveInputLatencyRef(parameterValue);
                return;

            case 5762:
                audioOutputPrefs.setActiveOutputLatencyRef(parameterValue);
                return;

            case 5917:
                audioOutputPrefs.setPreferredBlockSizeRef(parameterValue);
                return;

            default:
                super.setRefProperty(audioOutputPrefs, id, parameterValue);
        }
    }


    public void setRefAttribute(final AudioOutputPrefs audioOutputPrefs, final int id, final ParameterValue parameterValue)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Only the two name-array ids, 11477 and 11478, have cases here. A ref attribute for a
        // numeric setting goes to the superclass.
        switch (id)
        {
            case 11477:
                audioOutputPrefs.setInputNamesRefAttribute(parameterValue);
                return;

            case 11478:
                audioOutputPrefs.setOutputNamesRefAttribute(parameterValue);
                return;

            default:
                super.setRefAttribute(audioOutputPrefs, id, parameterValue);
        }
    }


    public void setRefValue(final AudioOutputPrefs audioOutputPrefs, final int id, final ParameterValue parameterValue)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Covers the same two name-array ids as setRefAttribute, routed to the RefValue setters.
        switch (id)
        {
            case 11477:
                audioOutputPrefs.setInputNamesRefValue(parameterValue);
                return;

            case 11478:
                audioOutputPrefs.setOutputNamesRefValue(parameterValue);
                return;

            default:
                super.setRefValue(audioOutputPrefs, id, parameterValue);
        }
    }


    protected void setRefSlot(final AudioOutputPrefs audioOutputPrefs, final int id, final ParameterValue parameterValue)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Only the cue destination ids 4660 and 4904 have cases. The superclass call casts to
        // ModelResource to pick its generic overload.
        switch (id)
        {
            case 4660:
                audioOutputPrefs.setCueAndPreviewDestinationRefSlot(parameterValue);
                return;

            case 4904:
                audioOutputPrefs.setExplicitlyChosenCueAndPreviewDestinationRefSlot(parameterValue);
                return;

            default:
                super.setRefSlot((com.drarovan.ramona.core.ModelResource) audioOutputPrefs, id, parameterValue);
        }
    }


    protected void setRefSlotValue(final AudioOutputPrefs audioOutputPrefs, final int id, final ParameterValue parameterValue)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Matches setRefSlot id for id, with the SlotValue variants of the same two setters.
        switch (id)
        {
            case 4660:
                audioOutputPrefs.setCueAndPreviewDestinationRefSlotValue(parameterValue);
                return;

            case 4904:
                audioOutputPrefs.setExplicitlyChosenCueAndPreviewDestinationRefSlotValue(parameterValue);
                return;

            default:
                super.setRefSlotValue((com.drarovan.ramona.core.ModelResource) audioOutputPrefs, id, parameterValue);
        }
    }


    protected void setStringArrayField(final AudioOutputPrefs audioOutputPrefs, final int id, final java.lang.String[] strings)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Stores the array reference as given, without copying it, so later changes the caller
        // makes to the array are visible through inputNames or outputNames.
        switch (id)
        {
            case 11477:
                audioOutputPrefs.inputNames = strings;
                return;

            case 11478:
                audioOutputPrefs.outputNames = strings;
                return;

            default:
                super.setStringArrayField(audioOutputPrefs, id, strings);
        }
    }


    public java.lang.String[] getStringArrayProperty(final AudioOutputPrefs audioOutputPrefs, final int id)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Returns whatever getInputNames or getOutputNames returns for ids 11477 and 11478.
        switch (id)
        {
            case 11477:
                return audioOutputPrefs.getInputNames();

            case 11478:
                return audioOutputPrefs.getOutputNames();

            default:
                return super.getStringArrayProperty(audioOutputPrefs, id);
        }
    }


    public void setStringArrayProperty(final AudioOutputPrefs audioOutputPrefs, final int id, final java.lang.String[] strings)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Unlike setStringArrayField, this goes through the setter methods, so anything those
        // setters do beyond storing the array happens here.
        switch (id)
        {
            case 11477:
                audioOutputPrefs.setInputNames(strings);
                return;

            case 11478:
                audioOutputPrefs.setOutputNames(strings);
                return;

            default:
                super.setStringArrayProperty(audioOutputPrefs, id, strings);
        }
    }


    public void setStringArrayAttribute(final AudioOutputPrefs audioOutputPrefs, final int id, final java.lang.String[] strings)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Covers the same two ids as the other string-array methods, routed to the Attribute
        // setters.
        switch (id)
        {
            case 11477:
                audioOutputPrefs.setInputNamesAttribute(strings);
                return;

            case 11478:
                audioOutputPrefs.setOutputNamesAttribute(strings);
                return;

            default:
                super.setStringArrayAttribute(audioOutputPrefs, id, strings);
        }
    }


    public double getDoubleField(final AudioOutputPrefs audioOutputPrefs, final int id)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Only the selected sample rate, id 5650, is a double setting in this class.
        switch (id)
        {
            case 5650:
                return audioOutputPrefs.getSelectedSampleRate();

            default:
                return super.getDoubleField(audioOutputPrefs, id);
        }
    }


    protected void setDoubleField(final AudioOutputPrefs audioOutputPrefs, final int id, final double value)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        switch (id)
        {
            case 5650:
                // A direct write to the sampleRate field, bypassing setSelectedSampleRate.
                audioOutputPrefs.sampleRate = value;
                return;

            default:
                super.setDoubleField(audioOutputPrefs, id, value);
        }
    }


    public void setDoubleProperty(final AudioOutputPrefs audioOutputPrefs, final int id, final double value)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // The property path for id 5650 goes through setSelectedSampleRate.
        switch (id)
        {
            case 5650:
                audioOutputPrefs.setSelectedSampleRate(value);
                return;

            default:
                super.setDoubleProperty(audioOutputPrefs, id, value);
        }
    }


    public void setDoubleAttribute(final AudioOutputPrefs audioOutputPrefs, final int id, final double value)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // The attribute path for id 5650 goes through setSelectedSampleRateAttribute.
        switch (id)
        {
            case 5650:
                audioOutputPrefs.setSelectedSampleRateAttribute(value);
                return;

            default:
                super.setDoubleAttribute(audioOutputPrefs, id, value);
        }
    }


    public void applyRefField(final AudioOutputPrefs audioOutputPrefs, final int id, final ParameterValue parameterValue)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Only id 5650 has an applyRefField case. The boolean settings use applyRefAttribute and
        // applyRefValue instead.
        switch (id)
        {
            case 5650:
                audioOutputPrefs.applySelectedSampleRateRefField(parameterValue);
                return;

            default:
                super.applyRefField(audioOutputPrefs, id, parameterValue);
        }
    }


    public void applyRefProperty(final AudioOutputPrefs audioOutputPrefs, final int id, final ParameterValue parameterValue)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Uses the same single id as applyRefField, routed to applySelectedSampleRateRefProperty.
        switch (id)
        {
            case 5650:
                audioOutputPrefs.applySelectedSampleRateRefProperty(parameterValue);
                return;

            default:
                super.applyRefProperty(audioOutputPrefs, id, parameterValue);
        }
    }


    protected void setBooleanField(final AudioOutputPrefs audioOutputPrefs, final int id, final boolean flag)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Handles all five boolean ids, including 4845, which the property switch below does not
        // handle. Field names differ from descriptor names: 4845 goes to hasOutputs and 5907 to
        // powerOfTwoOnly.
        switch (id)
        {
            case 4661:
                audioOutputPrefs.soloAsCue = flag;
                return;

            case 4662:
                audioOutputPrefs.monoPreview = flag;
                return;

            case 4845:
                audioOutputPrefs.hasOutputs = flag;
                return;

            case 5907:
                audioOutputPrefs.powerOfTwoOnly = flag;
                return;

            case 10616:
                audioOutputPrefs.overrideDriverTiming = flag;
                return;

            default:
                super.setBooleanField(audioOutputPrefs, id, flag);
        }
    }


    public boolean getBooleanField(final AudioOutputPrefs audioOutputPrefs, final int id)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Reads all five boolean ids through their getters, so each value comes from a getter
        // rather than from the raw field.
        switch (id)
        {
            case 4661:
                return audioOutputPrefs.isSoloAsCue();

            case 4662:
                return audioOutputPrefs.isMonoPreview();

            case 4845:
                return audioOutputPrefs.hasAudioOutputDevices();

            case 5907:
                return audioOutputPrefs.isWantsPowerOfTwoBlockSize();

            case 10616:
                return audioOutputPrefs.isOverrideDriverTiming();

            default:
                return super.getBooleanField(audioOutputPrefs, id);
        }
    }


    public void setBooleanProperty(final AudioOutputPrefs audioOutputPrefs, final int id, final boolean flag)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Handles four boolean ids. has_audio_output_devices, id 4845, has no case here, so a
        // property write for it is passed to super.setBooleanProperty.
        switch (id)
        {
            case 4661:
                audioOutputPrefs.setSoloAsCue(flag);
                return;

            case 4662:
                audioOutputPrefs.setMonoPreview(flag);
                return;

            case 5907:
                audioOutputPrefs.setWantsPowerOfTwoBlockSize(flag);
                return;

            case 10616:
                audioOutputPrefs.setOverrideDriverTiming(flag);
                return;

            default:
                super.setBooleanProperty(audioOutputPrefs, id, flag);
        }
    }


    public void setBooleanAttribute(final AudioOutputPrefs audioOutputPrefs, final int id, final boolean flag)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // All five boolean ids are handled here, including 4845.
        switch (id)
        {
            case 4661:
                audioOutputPrefs.setSoloAsCueAttribute(flag);
                return;

            case 4662:
                audioOutputPrefs.setMonoPreviewAttribute(flag);
                return;

            case 4845:
                audioOutputPrefs.setHasAudioOutputDevicesAttribute(flag);
                return;

            case 5907:
                audioOutputPrefs.setWantsPowerOfTwoBlockSizeAttribute(flag);
                return;

            case 10616:
                audioOutputPrefs.setOverrideDriverTimingAttribute(flag);
                return;

            default:
                super.setBooleanAttribute(audioOutputPrefs, id, flag);
        }
    }


    public void applyRefAttribute(final AudioOutputPrefs audioOutputPrefs, final int id, final ParameterValue parameterValue)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // All five boolean ids have cases, each passing the ParameterValue to its
        // apply...RefAttribute method.
        switch (id)
        {
            case 4661:
                audioOutputPrefs.applySoloAsCueRefAttribute(parameterValue);
                return;

            case 4662:
                audioOutputPrefs.applyMonoPreviewRefAttribute(parameterValue);
                return;

            case 4845:
                audioOutputPrefs.applyHasAudioOutputDevicesRefAttribute(parameterValue);
                return;

            case 5907:
                audioOutputPrefs.applyWantsPowerOfTwoBlockSizeRefAttribute(parameterValue);
                return;

            case 10616:
                audioOutputPrefs.applyOverrideDriverTimingRefAttribute(parameterValue);
                return;

            default:
                super.applyRefAttribute(audioOutputPrefs, id, parameterValue);
        }
    }


    public void applyRefValue(final AudioOutputPrefs audioOutputPrefs, final int id, final ParameterValue parameterValue)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Mirrors applyRefAttribute over the same five ids with the RefValue variants.
        switch (id)
        {
            case 4661:
                audioOutputPrefs.applySoloAsCueRefValue(parameterValue);
                return;

            case 4662:
                audioOutputPrefs.applyMonoPreviewRefValue(parameterValue);
                return;

            case 4845:
                audioOutputPrefs.applyHasAudioOutputDevicesRefValue(parameterValue);
                return;

            case 5907:
                audioOutputPrefs.applyWantsPowerOfTwoBlockSizeRefValue(parameterValue);
                return;

            case 10616:
                audioOutputPrefs.applyOverrideDriverTimingRefValue(parameterValue);
                return;

            default:
                super.applyRefValue(audioOutputPrefs, id, parameterValue);
        }
    }


    protected void setObjectField(
        final AudioOutputPrefs audioOutputPrefs,
        final int id,
        final com.drarovan.ramona.core.ModelObject modelObject
    )
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // The cast to UniqueNamedSetting throws ClassCastException for any other model object,
        // while a null value passes the cast and is stored. 4660 is stored in activeOutput and
        // 4904 in preferredOutput.
        switch (id)
        {
            case 4660:
                audioOutputPrefs.activeOutput = (UniqueNamedSetting) modelObject;
                return;

            case 4904:
                audioOutputPrefs.preferredOutput = (UniqueNamedSetting) modelObject;
                return;

            default:
                super.setObjectField(audioOutputPrefs, id, modelObject);
        }
    }


    public com.drarovan.ramona.core.ModelObject getObjectField(
        final AudioOutputPrefs audioOutputPrefs,
        final int id
    )
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Returns the current destinations through their getters for ids 4660 and 4904.
        switch (id)
        {
            case 4660:
                return audioOutputPrefs.getCueAndPreviewDestination();

            case 4904:
                return audioOutputPrefs.getExplicitlyChosenCueAndPreviewDestination();

            default:
                return super.getObjectField(audioOutputPrefs, id);
        }
    }


    public void setObjectProperty(
        final AudioOutputPrefs audioOutputPrefs,
        final int id,
        final com.drarovan.ramona.core.ModelObject modelObject
    )
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // The two destination ids go through their public setters. Other ids are passed to the
        // superclass.
        switch (id)
        {
            case 4660:
                // The cast checks that the value is a UniqueNamedSetting, the setter's parameter type.
                audioOutputPrefs.setCueAndPreviewDestination((UniqueNamedSetting) modelObject);
                return;

            case 4904:
                audioOutputPrefs.setExplicitlyChosenCueAndPreviewDestination((UniqueNamedSetting) modelObject);
                return;

            default:
                super.setObjectProperty(audioOutputPrefs, id, modelObject);
        }
    }


    public void setObjectAttribute(
        final AudioOutputPrefs audioOutputPrefs,
        final int id,
        final com.drarovan.ramona.core.ModelObject modelObject
    )
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Like setObjectProperty, this casts to UniqueNamedSetting, but it calls the Attribute
        // setters.
        switch (id)
        {
            case 4660:
                audioOutputPrefs.setCueAndPreviewDestinationAttribute((UniqueNamedSetting) modelObject);
                return;

            case 4904:
                audioOutputPrefs.setExplicitlyChosenCueAndPreviewDestinationAttribute((UniqueNamedSetting) modelObject);
                return;

            default:
                super.setObjectAttribute(audioOutputPrefs, id, modelObject);
        }
    }


    protected void setListField(final AudioOutputPrefs audioOutputPrefs, final int id, final List list)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Assigns the list reference directly, without copying it, so the prefs object and the
        // caller share the list afterwards. 4508 is stored in outputs and 4628 in inputs.
        switch (id)
        {
            case 4508:
                audioOutputPrefs.outputs = list;
                return;

            case 4628:
                audioOutputPrefs.inputs = list;
                return;

            default:
                super.setListField(audioOutputPrefs, id, list);
        }
    }


    public List getListField(final AudioOutputPrefs audioOutputPrefs, final int id)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Returns the lists through their getters for the two bus ids.
        switch (id)
        {
            case 4508:
                return audioOutputPrefs.getUserDefinedAudioOutputBuses();

            case 4628:
                return audioOutputPrefs.getUserDefinedAudioInputBuses();

            default:
                return super.getListField(audioOutputPrefs, id);
        }
    }


    public int getIntProperty(final AudioOutputPrefs audioOutputPrefs, final int id)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // For the two list ids, the int property is the bus count from the count getters, not a
        // stored int. Ids of the scalar int settings are not handled here and go to the
        // superclass.
        switch (id)
        {
            case 4508:
                return audioOutputPrefs.getUserDefinedAudioOutputBusCount();

            case 4628:
                return audioOutputPrefs.getUserDefinedAudioInputBusCount();

            default:
                return super.getIntProperty(audioOutputPrefs, id);
        }
    }


    public com.drarovan.ramona.core.ModelObject getObjectAt(final AudioOutputPrefs audioOutputPrefs, final int id, final int index)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Negative indexes are rejected only when assertions are enabled. Upper-bound checking is
        // left to getOutputBusAt and getInputBusAt.
        assert (FloatPreferences.isRamonaCodeGenEnabled(index >= 0));
        switch (id)
        {
            case 4508:
                return audioOutputPrefs.getOutputBusAt(index);

            case 4628:
                return audioOutputPrefs.getInputBusAt(index);

            default:
                return super.getObjectAt((com.drarovan.ramona.core.ModelResource) audioOutputPrefs, id, index);
        }
    }


    public int getIndexOf(final AudioOutputPrefs audioOutputPrefs, final int id, final com.drarovan.ramona.core.ModelObject modelObject)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // A null object is rejected by assertion before the cast. Without assertions a null passes
        // the cast and reaches indexOfOutputBus or indexOfInputBus.
        assert (FloatPreferences.isRamonaCodeGenEnabled(modelObject != null));
        switch (id)
        {
            case 4508:
                return audioOutputPrefs.indexOfOutputBus((UniqueNamedSetting) modelObject);

            case 4628:
                return audioOutputPrefs.indexOfInputBus((UniqueNamedSetting) modelObject);

            default:
                return super.getIndexOf(audioOutputPrefs, id, modelObject);
        }
    }


    protected void setObjectAt(
        final AudioOutputPrefs audioOutputPrefs,
        final int id,
        final com.drarovan.ramona.core.ModelObject modelObject,
        final int index
    )
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        assert (FloatPreferences.isRamonaCodeGenEnabled(modelObject != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(index >= 0));
        // Both asserts on the inputs must hold when assertions are enabled. The prefs setters take
        // the object first and the index second, the same order as this method's parameters.
        switch (id)
        {
            case 4508:
                audioOutputPrefs.setOutputBusAt((UniqueNamedSetting) modelObject,
                                                index);
                return;

            case 4628:
                audioOutputPrefs.setInputBusAt((UniqueNamedSetting) modelObject,
                                               index);
                return;

            default:
                super.setObjectAt(audioOutputPrefs, id, modelObject, index);
        }
    }


    protected void setObjectAtFlag(
        final AudioOutputPrefs audioOutputPrefs,
        final int id,
        final com.drarovan.ramona.core.ModelObject modelObject,
        final int index,
        final boolean flag
    )
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        assert (FloatPreferences.isRamonaCodeGenEnabled(modelObject != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(index >= 0));
        // Has the same preconditions as setObjectAt, with the extra flag passed through unchanged
        // to the bus setter.
        switch (id)
        {
            case 4508:
                audioOutputPrefs.setOutputBusAtFlag((UniqueNamedSetting) modelObject,
                                                    index,
                                                    flag);
                return;

            case 4628:
                audioOutputPrefs.setInputBusAtFlag((UniqueNamedSetting) modelObject,
                                                   index,
                                                   flag);
                return;

            default:
                super.setObjectAtFlag(audioOutputPrefs, id, modelObject, index, flag);
        }
    }


    protected void resetField(final AudioOutputPrefs audioOutputPrefs, final int id)
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // For the two bus lists, resetting a field means clearing its buses. Every other id is
        // reset by the superclass, reached through a ModelResource cast.
        switch (id)
        {
            case 4508:
                audioOutputPrefs.clearOutputBuses();
                return;

            case 4628:
                audioOutputPrefs.clearInputBuses();
                return;

            default:
                super.resetField((com.drarovan.ramona.core.ModelResource) audioOutputPrefs, id);
        }
    }


    protected void setPayloadField(
        final AudioOutputPrefs audioOutputPrefs,
        final int id,
        final ActionRef actionRef
    )
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Each payload write requires a non-null ActionRef when assertions are enabled.
        assert (FloatPreferences.isRamonaCodeGenEnabled(actionRef != null));
        switch (id)
        {
            case 4508:
                audioOutputPrefs.setOutputBusPayloadField(actionRef);
                return;

            case 4628:
                audioOutputPrefs.setInputBusPayloadField(actionRef);
                return;

            default:
                super.setPayloadField(audioOutputPrefs, id, actionRef);
        }
    }


    protected void setPayloadProperty(
        final AudioOutputPrefs audioOutputPrefs,
        final int id,
        final ActionRef actionRef
    )
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        assert (FloatPreferences.isRamonaCodeGenEnabled(actionRef != null));
        // Covers the same two bus ids as setPayloadField, but routed to the public payload
        // setters.
        switch (id)
        {
            case 4508:
                audioOutputPrefs.setOutputBusPayload(actionRef);
                return;

            case 4628:
                audioOutputPrefs.setInputBusPayload(actionRef);
                return;

            default:
                super.setPayloadProperty(audioOutputPrefs, id, actionRef);
        }
    }


    public Object invokeAction(
        final AudioOutputPrefs audioOutputPrefs,
        final int id,
        final List list
    )
    {
        assert (FloatPreferences.isRamonaCodeGenEnabled(audioOutputPrefs != null));
        assert (FloatPreferences.isRamonaCodeGenEnabled(id != 0));
        // Each case reads its arguments from the list by position, in the order declared by the
        // matching ActionParameter. A short list makes List.get throw IndexOutOfBoundsException, a
        // wrong element type throws ClassCastException, and a null where a number or boolean is
        // expected throws NullPointerException when it is unboxed.
        switch (id)
        {
            case 3495:
                // The only input-side action that returns a value is this one, which returns the
                // new bus. The two delete actions and the three configuration actions return null,
                // matching their VoidType result.
                return audioOutputPrefs.addAudioInputBus((BusType) list.get(0));

            case 3497:
                audioOutputPrefs.deleteAudioInputBus((UniqueNamedSetting) list.get(0));
                return null;

            case 4631:
                return audioOutputPrefs.addAudioOutputBus((BusType) list.get(0),
                                                          (AudioBusRole) list.get(1)
                );

            case 4632:
                // Output deletion calls removeOutput, while input deletion calls
                // deleteAudioInputBus.
                audioOutputPrefs.removeOutput((UniqueNamedSetting) list.get(0));
                return null;

            case 5653:
                // Each of the five arguments is unboxed in declaration order, so configureChannels
                // receives preferred, min, max, granularity and restrict_to_power_of_two in that
                // order.
                audioOutputPrefs.configureChannels(
                    ((Integer) list.get(0)   ).intValue(),
                    ((Integer) list.get(1)   ).intValue(),
                    ((Integer) list.get(2)   ).intValue(),
                    ((Integer) list.get(3)   ).intValue(),
                    ((Boolean) list.get(4)
                    ).booleanValue()
                );
                return null;

            case 5663:
                // The block-size array is passed as the same int[] object held in the list, not a
                // copy.
                audioOutputPrefs.setSelectedIndices(
                    ((Integer) list.get(0)).intValue(),
                    (int[]   ) list.get(1)
                );
                return null;

            case 5664:
                // The sample-rate array is passed straight through, in the same way as the
                // block-size array.
                audioOutputPrefs.setLevels((double[]) list.get(0));
                return null;

            default:
                // Action ids this descriptor does not declare go to the superclass.
                return super.invokeAction(audioOutputPrefs, id, list);
        }
    }


    @Override
    protected void setIntField(final com.drarovan.ramona.core.ModelObject modelObject, final int id, final int value)
    {
        // Each generic override below casts to AudioOutputPrefs so that overload resolution picks
        // the typed method above. A ModelObject of any other class throws ClassCastException here,
        // before any switch runs.
        setIntField((AudioOutputPrefs) modelObject, id, value);
    }


    @Override
    public int getIntField(final com.drarovan.ramona.core.ModelObject modelObject, final int id)
    {
        // Returns the typed overload's result, including the getId() answer for id 14.
        return getIntField((AudioOutputPrefs) modelObject, id);
    }


    @Override
    public Object invokeAction(
        final com.drarovan.ramona.core.ModelResource modelResource,
        final int id,
        final List list
    )
    {
        // Routes every action invocation through the typed switch, so the argument-order rules of
        // invokeAction apply to callers that hold only a ModelResource.
        return invokeAction((AudioOutputPrefs) modelResource,
                            id,
                            list
        );
    }


    @Override
    protected void setPayloadField(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ActionRef actionRef)
    {
        // Keeps the null assertion on actionRef, because the typed overload checks it.
        setPayloadField((AudioOutputPrefs) modelResource,
                        id,
                        actionRef
        );
    }


    @Override
    protected void setPayloadProperty(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ActionRef actionRef)
    {
        setPayloadProperty((AudioOutputPrefs) modelResource,
                           id,
                           actionRef
        );
    }


    @Override
    protected void resetField(final com.drarovan.ramona.core.ModelResource modelResource, final int id)
    {
        // A reset reaches the typed switch, where the two bus ids clear their lists and every
        // other id falls back to the superclass.
        resetField((AudioOutputPrefs) modelResource, id);
    }


    @Override
    protected void setObjectAtFlag(
        final com.drarovan.ramona.core.ModelResource modelResource,
        final int id,
        final com.drarovan.ramona.core.ModelObject modelObject,
        final int index,
        final boolean flag
    )
    {
        // Passes the arguments in their original order. The typed overload then reorders nothing,
        // because the prefs setters take object, index, flag.
        setObjectAtFlag((AudioOutputPrefs) modelResource,
                        id,
                        modelObject,
                        index,
                        flag
        );
    }


    @Override
    protected void setObjectAt(
        final com.drarovan.ramona.core.ModelResource modelResource,
        final int id,
        final com.drarovan.ramona.core.ModelObject modelObject,
        final int index
    )
    {
        // After the cast, the index and object preconditions are checked by the typed overload's
        // asserts.
        setObjectAt((AudioOutputPrefs) modelResource,
                    id,
                    modelObject,
                    index
        );
    }


    @Override
    public int getIndexOf(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final com.drarovan.ramona.core.ModelObject modelObject)
    {
        // Null objects reach the typed overload, where only an enabled assertion stops them.
        return getIndexOf((AudioOutputPrefs) modelResource,
                          id, modelObject
        );
    }


    @Override
    public com.drarovan.ramona.core.ModelObject getObjectAt(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final int index)
    {
        // Indexed reads use the typed overload's bus getters for ids 4508 and 4628.
        return getObjectAt((AudioOutputPrefs) modelResource,
                           id,
                           index
        );
    }


    @Override
    public int getIntProperty(final com.drarovan.ramona.core.ModelResource modelResource, final int id)
    {
        // Int property reads for the bus lists return their counts through the typed overload.
        return getIntProperty((AudioOutputPrefs) modelResource,
                              id
        );
    }


    @Override
    public List getListField(final com.drarovan.ramona.core.ModelResource modelResource, final int id)
    {
        return getListField((AudioOutputPrefs) modelResource,
                            id
        );
    }


    @Override
    protected void setListField(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final List list)
    {
        // Writes list fields through the typed overload, which stores the list reference without
        // copying it.
        setListField((AudioOutputPrefs) modelResource,
                     id,
                     list
        );
    }


    @Override
    public void applyRefField(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ParameterValue parameterValue)
    {
        applyRefField((AudioOutputPrefs) modelResource,
                      id,
                      parameterValue
        );
    }


    @Override
    public void applyRefProperty(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ParameterValue parameterValue)
    {
        applyRefProperty((AudioOutputPrefs) modelResource,
                         id,
                         parameterValue
        );
    }


    @Override
    public void setObjectProperty(
        final com.drarovan.ramona.core.ModelResource modelResource,
        final int id,
        final com.drarovan.ramona.core.ModelObject modelObject
    )
    {
        // Object property writes reach the typed overload, which casts the value to
        // UniqueNamedSetting.
        setObjectProperty((AudioOutputPrefs) modelResource,
                          id,
                          modelObject
        );
    }


    @Override
    public void setObjectAttribute(
        final com.drarovan.ramona.core.ModelResource modelResource,
        final int id,
        final com.drarovan.ramona.core.ModelObject modelObject
    )
    {
        setObjectAttribute((AudioOutputPrefs) modelResource,
                           id,
                           modelObject
        );
    }


    @Override
    protected void setObjectField(
        final com.drarovan.ramona.core.ModelResource modelResource,
        final int id,
        final com.drarovan.ramona.core.ModelObject modelObject
    )
    {
        // Field writes for the cue destinations land in activeOutput or preferredOutput through
        // the typed overload.
        setObjectField((AudioOutputPrefs) modelResource,
                       id,
                       modelObject
        );
    }


    @Override
    public com.drarovan.ramona.core.ModelObject getObjectField(final com.drarovan.ramona.core.ModelResource modelResource, final int id)
    {
        return getObjectField((AudioOutputPrefs) modelResource, id);
    }


    @Override
    protected void setRefSlot(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ParameterValue parameterValue)
    {
        // Ref slot writes for ids 4660 and 4904 go to the typed overload. All other ids fall back
        // to the superclass.
        setRefSlot((AudioOutputPrefs) modelResource, id, parameterValue);
    }


    @Override
    protected void setRefSlotValue(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ParameterValue parameterValue)
    {
        setRefSlotValue((AudioOutputPrefs) modelResource,
                        id,
                        parameterValue
        );
    }


    @Override
    protected void setStringArrayField(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final java.lang.String[] strings)
    {
        // String-array field writes keep the caller's array reference, as the typed overload
        // stores it directly.
        setStringArrayField((AudioOutputPrefs) modelResource,
                            id,
                            strings
        );
    }


    @Override
    public java.lang.String[] getStringArrayProperty(final com.drarovan.ramona.core.ModelResource modelResource, final int id)
    {
        return getStringArrayProperty((AudioOutputPrefs) modelResource,
                                      id
        );
    }


    @Override
    public void setStringArrayAttribute(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final java.lang.String[] strings)
    {
        setStringArrayAttribute((AudioOutputPrefs) modelResource,
                                id,
                                strings
        );
    }


    @Override
    public void setStringArrayProperty(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final java.lang.String[] strings)
    {
        setStringArrayProperty((AudioOutputPrefs) modelResource,
                               id,
                               strings
        );
    }


    @Override
    public void applyRefAttribute(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ParameterValue parameterValue)
    {
        // Apply-ref-attribute calls reach the five boolean ids through the typed overload.
        applyRefAttribute((AudioOutputPrefs) modelResource,
                          id,
                          parameterValue
        );
    }


    @Override
    public void applyRefValue(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ParameterValue parameterValue)
    {
        applyRefValue((AudioOutputPrefs) modelResource,
                      id,
                      parameterValue
        );
    }


    @Override
    protected void setDoubleField(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final double value)
    {
        // Double field writes for id 5650 reach the sampleRate field directly.
        setDoubleField((AudioOutputPrefs) modelResource, id, value);
    }


    @Override
    public void setDoubleProperty(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final double value)
    {
        setDoubleProperty((AudioOutputPrefs) modelResource,
                          id,
                          value
        );
    }


    @Override
    public void setDoubleAttribute(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final double value)
    {
        setDoubleAttribute((AudioOutputPrefs) modelResource,
                           id,
                           value
        );
    }


    @Override
    public double getDoubleField(final com.drarovan.ramona.core.ModelResource modelResource, final int id)
    {
        // Double reads for id 5650 go through getSelectedSampleRate in the typed overload.
        return getDoubleField((AudioOutputPrefs) modelResource, id);
    }


    @Override
    public void setRefAttribute(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ParameterValue parameterValue)
    {
        setRefAttribute((AudioOutputPrefs) modelResource,
                        id,
                        parameterValue
        );
    }


    @Override
    public void setRefValue(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ParameterValue parameterValue)
    {
        // Ref value writes route only the two name-array ids. Other ids fall back to the
        // superclass.
        setRefValue((AudioOutputPrefs) modelResource, id, parameterValue);
    }


    @Override
    public void setRefProperty(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ParameterValue parameterValue)
    {
        setRefProperty((AudioOutputPrefs) modelResource,
                       id,
                       parameterValue
        );
    }


    @Override
    public void setRefField(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final ParameterValue parameterValue)
    {
        // Ref field writes cover the seven int ids in the typed overload.
        setRefField((AudioOutputPrefs) modelResource, id, parameterValue);
    }


    @Override
    public void setIntProperty(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final int value)
    {
        // Int property writes reach the prefs setters through the typed overload.
        setIntProperty((AudioOutputPrefs) modelResource, id, value);
    }


    @Override
    public void setIntAttribute(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final int value)
    {
        setIntAttribute((AudioOutputPrefs) modelResource, id, value);
    }


    @Override
    public int getResourceIntField(final com.drarovan.ramona.core.ModelResource modelResource, final int id)
    {
        // Resource-level int reads share the object-level int reader, so both return the same
        // value for a given id.
        return getIntField((AudioOutputPrefs) modelResource, id);
    }


    @Override
    protected void setResourceIntField(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final int value)
    {
        // Resource-level int writes share setIntField, so they write the raw fields and apply the
        // short cast to the recording correction offset.
        setIntField((AudioOutputPrefs) modelResource, id, value);
    }


    @Override
    protected void setBooleanField(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final boolean flag)
    {
        // Boolean field writes reach all five boolean ids, including 4845, through the typed
        // overload.
        setBooleanField((AudioOutputPrefs) modelResource, id, flag);
    }


    @Override
    public boolean getBooleanField(final com.drarovan.ramona.core.ModelResource modelResource, final int id)
    {
        // Boolean reads come from the prefs getters through the typed overload.
        return getBooleanField((AudioOutputPrefs) modelResource,
                               id
        );
    }


    @Override
    public void setBooleanProperty(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final boolean flag)
    {
        // Boolean property writes go through the typed switch, which has no case for 4845 and
        // passes that id to the superclass.
        setBooleanProperty((AudioOutputPrefs) modelResource,
                           id,
                           flag
        );
    }


    @Override
    public void setBooleanAttribute(final com.drarovan.ramona.core.ModelResource modelResource, final int id, final boolean flag)
    {
        // Boolean attribute writes handle all five ids, 4845 included.
        setBooleanAttribute((AudioOutputPrefs) modelResource,
                            id,
                            flag
        );
    }


    @Override
    protected com.drarovan.ramona.core.ModelObject createObject()
    {
        // Delegates to createState, so a subclass that overrides createState also changes what
        // createObject returns.
        return createState();
    }

}
