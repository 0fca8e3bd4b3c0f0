/*
 * Defines the single component type for a MIDI clock master with six parameters: two model
 * references (a source and an engine), a millisecond offset and three boolean flags. Each
 * parameter object is built lazily by its getter, held in a static field and handed to the base
 * class by collect. Reads and writes against a MidiClockMasterResource come in through the generic
 * overrides at the end of the class. These cast the resource and route to typed dispatchers that
 * switch on the parameter id, and ids this type does not own fall through to the superclass. The
 * id passed to each parameter constructor must match the case labels in those dispatchers.
 */
package unnamed;

import java.util.List;

/**
 * Has a private constructor and one static instance, so every parameter getter and dispatcher
 * below works for that one type object.
 */
public class MidiClockMasterComponent extends ComponentType {
    /**
     * Built first in the static block, before the parameter fields are reset, so the getters can
     * pass it as the owner of each parameter they create.
     */
    public static final MidiClockMasterComponent INSTANCE;

    /**
     * Parameter descriptors are static and start null; each is created on the first call to its
     * getter and reused afterwards.
     */
    private static ObjectParameter sourceToPull;
    private static ObjectParameter selectedEngineDestination;
    private static DoubleSetting2 offsetInMilliseconds;
    private static BooleanParameter2 enableStartStop;
    private static BooleanParameter2 enableSongPositionPointer;
    private static BooleanParameter2 alwaysSendClock;

    static {
        INSTANCE = new MidiClockMasterComponent();
        // These resets run after INSTANCE is constructed, so a parameter built during construction
        // would be dropped and rebuilt on the next getter call.
        sourceToPull = null;
        selectedEngineDestination = null;
        offsetInMilliseconds = null;
        enableStartStop = null;
        enableSongPositionPointer = null;
        alwaysSendClock = null;
    }

    private MidiClockMasterComponent() {
        // Passes the type key string and the number 1950 to the base constructor.
        super("midi_clock_master_component", 1950);
    }

    @Override
    public void register() {
        // Registers this type beneath the base component type.
        registerWith(ComponentType.BASE_TYPE);
    }

    @Override
    protected void collect(List list) {
        // The inherited parameters are collected first, and this type's six are appended after
        // them in a fixed order.
        super.collect(list);
        addParameter(getSourceToPull(), list);
        addParameter(getSelectedEngineDestination(), list);
        addParameter(getOffsetInMilliseconds(), list);
        addParameter(getEnableStartStop(), list);
        addParameter(getEnableSongPositionPointer(), list);
        addParameter(getAlwaysSendClock(), list);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public Class getEntryClass() {
        // The resource class reported here must be the class created by createResource, because
        // every dispatcher below casts incoming resources to it.
        return MidiClockMasterResource.class;
    }

    protected MidiClockMasterResource createResource() {
        // Each call returns a new resource; createParameterResource at the end of the class routes
        // to this method.
        return new MidiClockMasterResource();
    }

    @Override
    public boolean isMultiInstance() {
        // Reports that this component type is not multi-instance.
        return false;
    }

    @Override
    public String getCategory() {
        return "midi";
    }

    public ObjectParameter getSourceToPull() {
        // Lazily creates the source reference parameter with id 6959, which setReferenceParameter
        // and getReferenceParameter map to the resource's sourceToPull.
        if (sourceToPull == null)
            sourceToPull = new ObjectParameter("source_to_pull", 6959, INSTANCE, ParameterGroup3.SOURCES, ReferenceStrength.STRONG, "source_to_pull", true, 257);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(sourceToPull != null);
        return sourceToPull;
    }

    public ObjectParameter getSelectedEngineDestination() {
        // Id 6960 is declared with WEAK reference strength and a false flag, while the source
        // parameter uses STRONG and true.
        if (selectedEngineDestination == null)
            selectedEngineDestination = new ObjectParameter("selected_engine_destination", 6960, INSTANCE, EngineGroup.ENGINES, ReferenceStrength.WEAK, "selected_engine_destination", false, 257);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(selectedEngineDestination != null);
        return selectedEngineDestination;
    }

    public DoubleSetting2 getOffsetInMilliseconds() {
        // Id 7239 is the only double parameter of this type, and it is created with 0.0 and two
        // null arguments.
        if (offsetInMilliseconds == null)
            offsetInMilliseconds = new DoubleSetting2("offset_in_milliseconds", 7239, INSTANCE, 0.0D, 387, null, null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(offsetInMilliseconds != null);
        return offsetInMilliseconds;
    }

    public BooleanParameter2 getEnableStartStop() {
        // The boolean ids 9919, 7131 and 13346 created in these three getters are the case labels
        // in every boolean and boolean-value dispatcher below.
        if (enableStartStop == null)
            enableStartStop = new BooleanParameter2("enable_start_stop", 9919, INSTANCE, true, 387);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(enableStartStop != null);
        return enableStartStop;
    }

    public BooleanParameter2 getEnableSongPositionPointer() {
        if (enableSongPositionPointer == null)
            enableSongPositionPointer = new BooleanParameter2("enable_song_position_pointer", 7131, INSTANCE, false, 387);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(enableSongPositionPointer != null);
        return enableSongPositionPointer;
    }

    public BooleanParameter2 getAlwaysSendClock() {
        if (alwaysSendClock == null)
            alwaysSendClock = new BooleanParameter2("always_send_clock", 13346, INSTANCE, true, 387);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(alwaysSendClock != null);
        return alwaysSendClock;
    }

    /**
     * Writes the offset straight into the resource field without calling a setter;
     * assignResourceDouble is routed here.
     */
    protected void setDoubleParameter(MidiClockMasterResource resource, int id, double value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Example: id 7239 with value 12.5 sets resource.offsetInMilliseconds to 12.5, while any
        // other id, such as 9919, goes to the superclass's assignResourceDouble.
        switch (id) {
            default:
                super.assignResourceDouble(resource, id, value);
                break;
            case 7239:
                resource.offsetInMilliseconds = value;
                break;
        }
    }

    /**
     * Returns the offset through the resource getter for 7239; other ids are answered by the
     * superclass.
     */
    public double getDoubleParameter(MidiClockMasterResource resource, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                return super.getResourceDouble(resource, id);
            case 7239:
                return resource.getOffsetInMilliseconds();
        }
    }

    /**
     * Routes id 7239 to the resource's apply method, which is a separate path from both the raw
     * field write and the setter.
     */
    public void applyDoubleParameter(MidiClockMasterResource resource, int id, double value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.applyResourceDouble(resource, id, value);
                break;
            case 7239:
                resource.applyOffsetInMilliseconds(value);
                break;
        }
    }

    /**
     * Uses the resource setter for 7239; setResourceDouble is routed here, not to
     * setDoubleParameter.
     */
    public void assignDoubleParameter(MidiClockMasterResource resource, int id, double value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.setResourceDouble(resource, id, value);
                break;
            case 7239:
                resource.setOffsetInMilliseconds(value);
                break;
        }
    }

    /**
     * Among this type's parameters only the offset id is handled here, so a value for a boolean id
     * is passed on to the superclass.
     */
    public void setValueParameter(MidiClockMasterResource resource, int id, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.setResourceValue(resource, id, value);
                break;
            case 7239:
                resource.setOffsetInMillisecondsValue(value);
                break;
        }
    }

    /**
     * Covers the same single id as setValueParameter but calls the resource's apply variant.
     */
    public void applyValueParameter(MidiClockMasterResource resource, int id, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.applyResourceValue(resource, id, value);
                break;
            case 7239:
                resource.applyOffsetInMillisecondsValue(value);
                break;
        }
    }

    /**
     * Writes the three flags directly into resource fields; assignResourceBoolean is routed here.
     */
    protected void setBooleanParameter(MidiClockMasterResource resource, int id, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.assignResourceBoolean(resource, id, value);
                break;
            case 9919:
                resource.enableStartStop = value;
                break;
            case 7131:
                resource.enableSongPositionPointer = value;
                break;
            case 13346:
                resource.alwaysSendClock = value;
                break;
        }
    }

    /**
     * Each of the three ids has a matching is-getter on the resource, and unknown ids are resolved
     * by the superclass.
     */
    public boolean getBooleanParameter(MidiClockMasterResource resource, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                return super.getResourceBoolean(resource, id);
            case 9919:
                return resource.isEnableStartStop();
            case 7131:
                return resource.isEnableSongPositionPointer();
            case 13346:
                return resource.isAlwaysSendClock();
        }
    }

    /**
     * Routes each flag to its apply method on the resource.
     */
    public void applyBooleanParameter(MidiClockMasterResource resource, int id, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.applyResourceBoolean(resource, id, value);
                break;
            case 9919:
                resource.applyEnableStartStop(value);
                break;
            case 7131:
                resource.applyEnableSongPositionPointer(value);
                break;
            case 13346:
                resource.applyAlwaysSendClock(value);
                break;
        }
    }

    /**
     * Uses the resource setters for the flags; setResourceBoolean is routed here.
     */
    public void assignBooleanParameter(MidiClockMasterResource resource, int id, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.setResourceBoolean(resource, id, value);
                break;
            case 9919:
                resource.setEnableStartStop(value);
                break;
            case 7131:
                resource.setEnableSongPositionPointer(value);
                break;
            case 13346:
                resource.setAlwaysSendClock(value);
                break;
        }
    }

    /**
     * Unlike setValueParameter, this handles only the three boolean ids, so the offset id falls
     * through to the superclass.
     */
    public void assignValueParameter(MidiClockMasterResource resource, int id, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.assignResourceValue(resource, id, value);
                break;
            case 9919:
                resource.assignEnableStartStopValue(value);
                break;
            case 7131:
                resource.assignEnableSongPositionPointerValue(value);
                break;
            case 13346:
                resource.assignAlwaysSendClockValue(value);
                break;
        }
    }

    /**
     * Stores parameter values for the three boolean ids through the resource's store methods; the
     * offset id falls through to the superclass.
     */
    public void storeValueParameter(MidiClockMasterResource resource, int id, ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.storeResourceValue(resource, id, value);
                break;
            case 9919:
                resource.storeEnableStartStopValue(value);
                break;
            case 7131:
                resource.storeEnableSongPositionPointerValue(value);
                break;
            case 13346:
                resource.storeAlwaysSendClockValue(value);
                break;
        }
    }

    /**
     * The reference is cast to the concrete type for its id, so passing a reference of the wrong
     * class for 6959 or 6960 raises a ClassCastException.
     */
    protected void setReferenceParameter(MidiClockMasterResource resource, int id, com.drarovan.ramona.core.ModelObject reference) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.setParameterReference(resource, id, reference);
                break;
            case 6959:
                resource.sourceToPull = (SourceReference) reference;
                break;
            case 6960:
                resource.selectedEngineDestination = (EngineReference) reference;
                break;
        }
    }

    /**
     * Id 6194 returns the resource's base reference; setReferenceParameter has no case for it, so
     * this type only reads that id directly.
     */
    public com.drarovan.ramona.core.ModelObject getReferenceParameter(MidiClockMasterResource resource, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resource != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                return super.getParameterReference(resource, id);
            case 6194:
                return resource.getBaseReference();
            case 6959:
                return resource.getSourceToPull();
            case 6960:
                return resource.getSelectedEngineDestination();
        }
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getParameterReference(Bounded bounded, int id) {
        // Every generic override below casts its argument to MidiClockMasterResource, so passing
        // another resource class raises a ClassCastException.
        return getReferenceParameter((MidiClockMasterResource) bounded, id);
    }

    @Override
    protected void setParameterReference(Bounded bounded, int id, com.drarovan.ramona.core.ModelObject reference) {
        setReferenceParameter((MidiClockMasterResource) bounded, id, reference);
    }

    @Override
    protected void setResourceReference(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.ModelObject reference) {
        // Resource reference writes share the same dispatcher as parameter reference writes.
        setReferenceParameter((MidiClockMasterResource) res, id, reference);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getResourceReference(com.drarovan.ramona.core.Res res, int id) {
        return getReferenceParameter((MidiClockMasterResource) res, id);
    }

    @Override
    public void applyResourceValue(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        applyValueParameter((MidiClockMasterResource) res, id, value);
    }

    @Override
    public void setResourceValue(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        setValueParameter((MidiClockMasterResource) res, id, value);
    }

    @Override
    public void setResourceDouble(com.drarovan.ramona.core.Res res, int id, double value) {
        // Routing is crossed by name: setResourceDouble goes to assignDoubleParameter, which uses
        // setters, and assignResourceDouble goes to setDoubleParameter, which writes fields.
        assignDoubleParameter((MidiClockMasterResource) res, id, value);
    }

    @Override
    public void applyResourceDouble(com.drarovan.ramona.core.Res res, int id, double value) {
        applyDoubleParameter((MidiClockMasterResource) res, id, value);
    }

    @Override
    protected void assignResourceDouble(com.drarovan.ramona.core.Res res, int id, double value) {
        setDoubleParameter((MidiClockMasterResource) res, id, value);
    }

    @Override
    public double getResourceDouble(com.drarovan.ramona.core.Res res, int id) {
        return getDoubleParameter((MidiClockMasterResource) res, id);
    }

    @Override
    public void storeResourceValue(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        storeValueParameter((MidiClockMasterResource) res, id, value);
    }

    @Override
    public void assignResourceValue(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
        assignValueParameter((MidiClockMasterResource) res, id, value);
    }

    @Override
    public void setResourceBoolean(com.drarovan.ramona.core.Res res, int id, boolean value) {
        // Follows the same crossed routing as the double overrides: setResourceBoolean uses
        // setters and assignResourceBoolean writes fields.
        assignBooleanParameter((MidiClockMasterResource) res, id, value);
    }

    @Override
    public void applyResourceBoolean(com.drarovan.ramona.core.Res res, int id, boolean value) {
        applyBooleanParameter((MidiClockMasterResource) res, id, value);
    }

    @Override
    protected void assignResourceBoolean(com.drarovan.ramona.core.Res res, int id, boolean value) {
        setBooleanParameter((MidiClockMasterResource) res, id, value);
    }

    @Override
    public boolean getResourceBoolean(com.drarovan.ramona.core.Res res, int id) {
        return getBooleanParameter((MidiClockMasterResource) res, id);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createParameterResource() {
        // Lets the base class obtain a new resource through this type's own factory.
        return createResource();
    }
}
