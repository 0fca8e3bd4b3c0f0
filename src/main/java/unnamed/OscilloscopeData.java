/*
 * Singleton descriptor that declares nine oscilloscope parameters and routes typed reads and
 * writes, keyed by integer parameter id, onto an OscilloscopeState. Each parameter object is built
 * lazily by its getter from a name and an id. addParameters registers all nine into the schema
 * registry's parameter list, after the superclass's own parameters. Every get/set override follows
 * one pattern: it switches on the id, makes one call on the state (a direct field write, a getter,
 * a setter, an apply, an attach or a detach), and passes any id not listed here to the superclass.
 * The ids given to the getters must match the case labels in the switches, or that parameter's
 * traffic would fall to the superclass instead.
 */
package unnamed;

import java.util.List;

/**
 * Describes the oscilloscope's data: its parameters and their dispatch by id to an
 * {@link OscilloscopeState}.
 */
public class OscilloscopeData extends AbstractDescriptor<OscilloscopeState> {

    
    /**
     * The sole instance, since the constructor is private. Every parameter getter below passes
     * INSTANCE as the owning descriptor.
     */
    public static final OscilloscopeData INSTANCE = new OscilloscopeData();

    /**
     * Parameter objects are kept in statics and built on first use by their getters, so each
     * getter returns the same object on every later call. Static initializers run top to bottom,
     * so these explicit nulls are assigned only after INSTANCE above has been constructed.
     * Reordering the declarations changes which of the two runs first.
     */
    private static FloatArrayParam samplesA = null;
    private static FloatArrayParam samplesB = null;
    private static FloatParam scaleA = null;
    private static FloatParam scaleB = null;
    private static BooleanParameter2 showB = null;
    private static IntParameter triggerIndex = null;
    private static FloatParam triggerLevel = null;
    private static IntParameter numSamples = null;
    private static Signal2 dataUpdated = null;

    
    private OscilloscopeData()
    {
        // Passes the kind name oscilloscope_data and its numeric id to the superclass.
        super("oscilloscope_data", 1655);
    }

    /** The schema the kind is set up in, under the name its parameter set-up reaches it by. */
    public DescriptorSchema getContext()
    {
        return getSchema();
    }

    /**
     * Entry point without arguments. It fetches the parameter list from the registry of the schema
     * returned by getContext and fills it through the protected overload.
     */
    @Override
    public void addParameters()
    {
        addParameters(getContext().getRegistry().getParameterList());
    }

    @Override
    protected void addParameters(List list)
    {
        // The superclass adds its parameters first, so the nine below follow them in the order
        // written.
        super.addParameters(list);
        
        // Calling each getter here also builds any parameter object that does not exist yet.
        addParameter(getSamplesA(), list);
        addParameter(getSamplesB(), list);
        addParameter(getScaleA(), list);
        addParameter(getScaleB(), list);
        addParameter(getShowB(), list);
        addParameter(getTriggerIndex(), list);
        addParameter(getTriggerLevel(), list);
        addParameter(getNumSamples(), list);
        addParameter(getDataUpdated(), list);
        
        // Marks the descriptor itself with not_engine, the same attribute the data_updated signal
        // gets in its getter.
        setAttribute("not_engine", Boolean.TRUE);
        
    }

    /**
     * Only delegates to the superclass. Nothing specific to the oscilloscope is cleared here.
     */
    @Override
    public void resetState()
    {
        super.resetState();
        
    }

    /**
     * Reports the state class, which has to agree with the type createState builds.
     */
    @Override
    public Class getStateClass()
    {
        return OscilloscopeState.class;
    }

    /**
     * Each new state is a fresh OscilloscopeState built with no arguments. Because the generic
     * type is fixed to this class, the dispatch methods below can call its members without
     * casting.
     */
    @Override
    protected OscilloscopeState createState()
    {
        return new OscilloscopeState();
    }

    /**
     * Returns false in every case, so this kind is reported as not persistent.
     */
    @Override
    public boolean isPersistent()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        // A fixed category string. No other code in this class reads it.
        return "analysis";
    }

    /**
     * Builds samples_a on the first call with id 5946, the id the float-array switches below use
     * for samplesA. The argument 394 is passed to every parameter in this class.
     */
    public FloatArrayParam getSamplesA()
    {
        if(samplesA == null)
            samplesA = new FloatArrayParam("samples_a", 5946, INSTANCE, 394);
            
        // The null check is handed to FloatCoreEnumRegistry.isCodeGenEnabled inside an assert. It
        // is therefore evaluated only when the JVM runs with assertions enabled; without them the
        // getter simply returns the field.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(samplesA != null);
        return samplesA;
    }

    /**
     * Same pattern as getSamplesA, with name samples_b and id 5958. Both channels share the
     * float-array dispatch methods.
     */
    public FloatArrayParam getSamplesB()
    {
        if(samplesB == null)
            samplesB = new FloatArrayParam("samples_b", 5958, INSTANCE, 394);
            
        assert FloatCoreEnumRegistry.isCodeGenEnabled(samplesB != null);
        return samplesB;
    }

    /**
     * scale_a, id 5951, built with 1.0F and two null trailing arguments. The float switches route
     * 5951 to scaleA.
     */
    public FloatParam getScaleA()
    {
        if(scaleA == null)
            scaleA = new FloatParam("scale_a", 5951, INSTANCE, 1.0F, 394, null, null);
            
        assert FloatCoreEnumRegistry.isCodeGenEnabled(scaleA != null);
        return scaleA;
    }

    /**
     * scale_b, id 5960. For example, setFloatProperty(state, 5960, 2.5F) matches the second case
     * and ends in state.setScaleB(2.5F).
     */
    public FloatParam getScaleB()
    {
        if(scaleB == null)
            scaleB = new FloatParam("scale_b", 5960, INSTANCE, 1.0F, 394, null, null);
            
        assert FloatCoreEnumRegistry.isCodeGenEnabled(scaleB != null);
        return scaleB;
    }

    /**
     * show_b, id 5969, built with true. It is the only boolean parameter, so every boolean switch
     * below has a single case.
     */
    public BooleanParameter2 getShowB()
    {
        if(showB == null)
            showB = new BooleanParameter2("show_b", 5969, INSTANCE, true, 394);
            
        assert FloatCoreEnumRegistry.isCodeGenEnabled(showB != null);
        return showB;
    }

    /**
     * trigger_index, id 5974. It is built with 0 and then Integer.MIN_VALUE (written 0x80000000)
     * and Integer.MAX_VALUE as its last two arguments.
     */
    public IntParameter getTriggerIndex()
    {
        if(triggerIndex == null)
            triggerIndex = new IntParameter("trigger_index", 5974, INSTANCE, 0, 394, 0x80000000, 2147483647);
            
        assert FloatCoreEnumRegistry.isCodeGenEnabled(triggerIndex != null);
        return triggerIndex;
    }

    /**
     * trigger_level, id 5986, built with 0.0F. It is the third float id, beside the two scales.
     */
    public FloatParam getTriggerLevel()
    {
        if(triggerLevel == null)
            triggerLevel = new FloatParam("trigger_level", 5986, INSTANCE, 0.0F, 394, null, null);
            
        assert FloatCoreEnumRegistry.isCodeGenEnabled(triggerLevel != null);
        return triggerLevel;
    }

    /**
     * num_samples, id 5989, built with the same integer arguments as trigger_index.
     */
    public IntParameter getNumSamples()
    {
        if(numSamples == null)
            numSamples = new IntParameter("num_samples", 5989, INSTANCE, 0, 394, 0x80000000, 2147483647);
            
        assert FloatCoreEnumRegistry.isCodeGenEnabled(numSamples != null);
        return numSamples;
    }

    /**
     * data_updated, id 5955, is a signal rather than a value: it has a void type and an empty
     * argument array. Unlike the other parameters, it gets the not_engine attribute right after
     * creation, inside the same null check, so the attribute is set only when the object is first
     * built.
     */
    public Signal2 getDataUpdated()
    {
        if(dataUpdated == null) {
            dataUpdated = new Signal2("data_updated", 5955, INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
            dataUpdated.setAttribute("not_engine", Boolean.TRUE);
        }
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(dataUpdated != null);
        return dataUpdated;
    }

    /**
     * Field writers assign the state's field directly and bypass its setters. Ids 5974 and 5989
     * are the only int ids; any other id goes to the superclass.
     */
    @Override
    protected void setIntField(OscilloscopeState point, int field, int value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        // With assertions on, the id must be non-zero. With assertions off, a zero id reaches the
        // default branch like any other unknown id.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5974:
            point.triggerIndex = value;
            break;
        
        case 5989:
            point.numSamples = value;
            break;
        
        default:
            super.setIntField(point, field, value);
            break;
        }
        
    }

    /**
     * Int reads go through the state's getters. Id 14 is answered by getTypeCode, ahead of the two
     * parameter ids.
     */
    @Override
    public int getIntField(OscilloscopeState point, int field)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 14:
            return point.getTypeCode();
        
        case 5974:
            return point.getTriggerIndex();
        
        case 5989:
            return point.getNumSamples();
        
        default:
            // Ids not listed, including any other id the superclass declares, are resolved by the
            // superclass.
            return super.getIntField(point, field);
        }
        
    }

    /**
     * Property writes go through the state's setters, such as setTriggerIndex, rather than the raw
     * field.
     */
    @Override
    public void setIntProperty(OscilloscopeState point, int field, int value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5974:
            point.setTriggerIndex(value);
            break;
        
        case 5989:
            point.setNumSamples(value);
            break;
        
        default:
            super.setIntProperty(point, field, value);
            break;
        }
        
    }

    /**
     * Setting writes call the state's apply methods for the same two ids.
     */
    @Override
    public void setIntSetting(OscilloscopeState point, int field, int value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5974:
            point.applyTriggerIndex(value);
            break;
        
        case 5989:
            point.applyNumSamples(value);
            break;
        
        default:
            super.setIntSetting(point, field, value);
            break;
        }
        
    }

    /**
     * For int ids, setValueField attaches the ParameterValue and setValueProperty below detaches
     * it. The float-array, float, boolean and signal groups use other method names for the same
     * pair.
     */
    @Override
    public void setValueField(OscilloscopeState point, int field, ParameterValue value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5974:
            point.attachTriggerIndex(value);
            break;
        
        case 5989:
            point.attachNumSamples(value);
            break;
        
        default:
            super.setValueField(point, field, value);
            break;
        }
        
    }

    @Override
    public void setValueProperty(OscilloscopeState point, int field, ParameterValue value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5974:
            point.detachTriggerIndex(value);
            break;
        
        case 5989:
            point.detachNumSamples(value);
            break;
        
        default:
            super.setValueProperty(point, field, value);
            break;
        }
        
    }

    /**
     * Stores the given array reference in the state field as is. The float-array ids are 5946 for
     * samplesA and 5958 for samplesB.
     */
    @Override
    protected void setFloatArrayField(OscilloscopeState point, int field, float value[])
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5946:
            point.samplesA = value;
            break;
        
        case 5958:
            point.samplesB = value;
            break;
        
        default:
            super.setFloatArrayField(point, field, value);
            break;
        }
        
    }

    /**
     * Returns whatever the state's getters give for either channel.
     */
    @Override
    public float[] getFloatArrayProperty(OscilloscopeState point, int field)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5946:
            return point.getSamplesA();
        
        case 5958:
            return point.getSamplesB();
        
        default:
            return super.getFloatArrayProperty(point, field);
        }
        
    }

    /**
     * Passes the array to the state's setters for either channel.
     */
    @Override
    public void setFloatArrayProperty(OscilloscopeState point, int field, float value[])
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5946:
            point.setSamplesA(value);
            break;
        
        case 5958:
            point.setSamplesB(value);
            break;
        
        default:
            super.setFloatArrayProperty(point, field, value);
            break;
        }
        
    }

    /**
     * The apply path for the two sample arrays.
     */
    @Override
    public void setFloatArraySetting(OscilloscopeState point, int field, float value[])
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5946:
            point.applySamplesA(value);
            break;
        
        case 5958:
            point.applySamplesB(value);
            break;
        
        default:
            super.setFloatArraySetting(point, field, value);
            break;
        }
        
    }

    /**
     * For float arrays the attach step sits in setValueSetting and the detach step in
     * setValueOption below.
     */
    @Override
    public void setValueSetting(OscilloscopeState point, int field, ParameterValue value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5946:
            point.attachSamplesA(value);
            break;
        
        case 5958:
            point.attachSamplesB(value);
            break;
        
        default:
            super.setValueSetting(point, field, value);
            break;
        }
        
    }

    /**
     * The detach counterpart of setValueSetting for the two sample arrays.
     */
    @Override
    public void setValueOption(OscilloscopeState point, int field, ParameterValue value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5946:
            point.detachSamplesA(value);
            break;
        
        case 5958:
            point.detachSamplesB(value);
            break;
        
        default:
            super.setValueOption(point, field, value);
            break;
        }
        
    }

    /**
     * Raw writes for the three float ids: 5951 goes to scaleA, 5960 to scaleB and 5986 to
     * triggerLevel.
     */
    @Override
    protected void setFloatField(OscilloscopeState point, int field, float value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5951:
            point.scaleA = value;
            break;
        
        case 5960:
            point.scaleB = value;
            break;
        
        case 5986:
            point.triggerLevel = value;
            break;
        
        default:
            super.setFloatField(point, field, value);
            break;
        }
        
    }

    /**
     * Despite its name, this reads through the state's getters. It is the float counterpart of
     * getIntField.
     */
    @Override
    public float getFloatSetting(OscilloscopeState point, int field)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5951:
            return point.getScaleA();
        
        case 5960:
            return point.getScaleB();
        
        case 5986:
            return point.getTriggerLevel();
        
        default:
            return super.getFloatSetting(point, field);
        }
        
    }

    /**
     * Setter path for the three float ids.
     */
    @Override
    public void setFloatProperty(OscilloscopeState point, int field, float value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5951:
            point.setScaleA(value);
            break;
        
        case 5960:
            point.setScaleB(value);
            break;
        
        case 5986:
            point.setTriggerLevel(value);
            break;
        
        default:
            super.setFloatProperty(point, field, value);
            break;
        }
        
    }

    /**
     * Apply path for the three float ids.
     */
    @Override
    public void setFloatSetting(OscilloscopeState point, int field, float value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5951:
            point.applyScaleA(value);
            break;
        
        case 5960:
            point.applyScaleB(value);
            break;
        
        case 5986:
            point.applyTriggerLevel(value);
            break;
        
        default:
            super.setFloatSetting(point, field, value);
            break;
        }
        
    }

    /**
     * The float attach path uses setValueAux, and its detach path is setValueAux2 below.
     */
    @Override
    public void setValueAux(OscilloscopeState point, int field, ParameterValue value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5951:
            point.attachScaleA(value);
            break;
        
        case 5960:
            point.attachScaleB(value);
            break;
        
        case 5986:
            point.attachTriggerLevel(value);
            break;
        
        default:
            super.setValueAux(point, field, value);
            break;
        }
        
    }

    @Override
    public void setValueAux2(OscilloscopeState point, int field, ParameterValue value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5951:
            point.detachScaleA(value);
            break;
        
        case 5960:
            point.detachScaleB(value);
            break;
        
        case 5986:
            point.detachTriggerLevel(value);
            break;
        
        default:
            super.setValueAux2(point, field, value);
            break;
        }
        
    }

    /**
     * The boolean group has one id, 5969 for showB. Each of its operations has a single case:
     * field write, read, setter, apply, attach (setValueExtra) and detach (setValueMore).
     */
    @Override
    protected void setBoolField(OscilloscopeState point, int field, boolean value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5969:
            point.showB = value;
            break;
        
        default:
            super.setBoolField(point, field, value);
            break;
        }
        
    }

    /**
     * Reads showB through isShowB, not from the field directly.
     */
    @Override
    public boolean getBoolField(OscilloscopeState point, int field)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5969:
            return point.isShowB();
        
        default:
            return super.getBoolField(point, field);
        }
        
    }

    @Override
    public void setBoolProperty(OscilloscopeState point, int field, boolean value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5969:
            point.setShowB(value);
            break;
        
        default:
            super.setBoolProperty(point, field, value);
            break;
        }
        
    }

    @Override
    public void setBoolSetting(OscilloscopeState point, int field, boolean value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5969:
            point.applyShowB(value);
            break;
        
        default:
            super.setBoolSetting(point, field, value);
            break;
        }
        
    }

    @Override
    public void setValueExtra(OscilloscopeState point, int field, ParameterValue value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5969:
            point.attachShowB(value);
            break;
        
        default:
            super.setValueExtra(point, field, value);
            break;
        }
        
    }

    @Override
    public void setValueMore(OscilloscopeState point, int field, ParameterValue value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5969:
            point.detachShowB(value);
            break;
        
        default:
            super.setValueMore(point, field, value);
            break;
        }
        
    }

    /**
     * Builds a DataSink bound to the given state for the data_updated id 5955. Any other id gets
     * null here, and the superclass is not consulted.
     */
    @Override
    protected Object createObject(OscilloscopeState state, int field, Object params[])
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5955:
            return new DataSink(state);
        
        default:
            return null;
        }
        
    }

    @Override
    protected void setObjectField(OscilloscopeState point, int field, Object value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        // With assertions on, a null object is rejected before the switch.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        
        switch(field) {
        case 5955:
            // The cast means a value that is not a DataSink throws ClassCastException for id 5955
            // before setDataUpdated runs.
            point.setDataUpdated((DataSink)value);
            break;
        
        default:
            super.setObjectField(point, field, value);
            break;
        }
        
    }

    /**
     * The attach path for the data_updated signal; setValueTail2 below is its detach path.
     */
    @Override
    protected void setValueTail(OscilloscopeState point, int field, ParameterValue value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5955:
            point.attachDataUpdated(value);
            break;
        
        default:
            super.setValueTail(point, field, value);
            break;
        }
        
    }

    /**
     * The detach counterpart of setValueTail. Ids other than 5955 go to the superclass.
     */
    @Override
    protected void setValueTail2(OscilloscopeState point, int field, ParameterValue value)
    {
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(point != null);
        
        assert FloatCoreEnumRegistry.isCodeGenEnabled(field != 0);
        
        switch(field) {
        case 5955:
            point.detachDataUpdated(value);
            break;
        
        default:
            super.setValueTail2(point, field, value);
            break;
        }
        
    }

}
