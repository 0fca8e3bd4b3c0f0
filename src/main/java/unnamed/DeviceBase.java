package unnamed;

/**
 * Base of the device models of this package (plain, external, parameterized and context devices).
 * Not the device descriptor of com.drarovan.flt.document.core.master.device, which has the same
 * name.
 */
public abstract class DeviceBase extends AudioNode
        implements com.drarovan.flt.document.core.master.device.DeviceElement, com.drarovan.flt.document.core.master.device.DeviceComponent {
    protected DeviceBase() {
    }

    /** The first step of a create method; see {@link #bindChildren()}. */
    protected void initCore() {
        bindChildren();
    }

    /**
     * The model object's first step (see {@link #initialize()}), under the name the devices that own
     * child nodes build them by, after calling this.
     */
    protected void bindChildren() {
        initialize();
    }

    /** The step of a create method that follows initCore, before configure; see {@link #setUp()}. */
    protected void initParams() {
        setUp();
    }

    /** The last step of a create method, once the members are set; see {@link #finishInit()}. */
    protected void configure() {
        finishInit();
    }

    /** Whether the device was made completely and its members agree. */
    public boolean isReady() {
        return isConsistent();
    }

    /** A deep copy of this device; see {@link #copyModelObject()}. */
    public DeviceBase copyDeviceBase() {
        return (DeviceBase) copyModelObject();
    }

    /*
     * The device's descriptor and copy under the types its subclasses hand them back as (the
     * descriptor is each of these kinds; see getDescriptor and copyModelObject).
     */

    public ObjectKind getObjectKind() {
        return (ObjectKind) getDescriptor();
    }

    public ClassDescriptor getClassDescriptor() {
        return (ClassDescriptor) getDescriptor();
    }

    public NodeObject copyNodeObject() {
        return (NodeObject) copyModelObject();
    }

    public TypeDescriptor getTypeDescriptor() {
        return (TypeDescriptor) getDescriptor();
    }

    public ModelItem copyModelItem() {
        return (ModelItem) copyModelObject();
    }

    public ValueKind getValueKind() {
        return (ValueKind) getDescriptor();
    }

    public ControlType getControlType() {
        return (ControlType) getDescriptor();
    }

    public AudioParameterKind getAudioParameterKind() {
        return (AudioParameterKind) getDescriptor();
    }

    public Channel3 getChannel() {
        return (Channel3) getDescriptor();
    }

    public Setting2 copySetting() {
        return (Setting2) copyModelObject();
    }

    public IdentifierSet getIdentifiers() {
        return (IdentifierSet) getDescriptor();
    }

    public AltIdentifierSet getIdentifiersAlt() {
        return (AltIdentifierSet) getDescriptor();
    }

    public Registry getRegistry() {
        return (Registry) getDescriptor();
    }

    public NameRegistry getNameRegistry() {
        return (NameRegistry) getDescriptor();
    }

    public LabelRegistry getLabelRegistry() {
        return (LabelRegistry) getDescriptor();
    }

    public TimingRegistry getTimingRegistry() {
        return (TimingRegistry) getDescriptor();
    }

    public EnvelopeRegistry getEnvelopeRegistry() {
        return (EnvelopeRegistry) getDescriptor();
    }

    public LookupRegistry getLookupRegistry() {
        return (LookupRegistry) getDescriptor();
    }

    public com.drarovan.ramona.core.Res copyAsDevice() {
        return (com.drarovan.ramona.core.Res) copyModelObject();
    }

    public DeviceBase copyAsView() {
        return (DeviceBase) copyModelObject();
    }

    public PresetObject copyAsPreset() {
        return (PresetObject) copyModelObject();
    }

    public TemplateObject copyAsTemplate() {
        return (TemplateObject) copyModelObject();
    }

    public SnapshotObject copyAsSnapshot() {
        return (SnapshotObject) copyModelObject();
    }

    public StateObject copyAsState() {
        return (StateObject) copyModelObject();
    }

    public com.drarovan.ramona.core.ModelObject copyAsDocument() {
        return copyModelObject();
    }

    /*
     * The device's parameters by member name, as the parameterized devices give them: the
     * descriptor's member of that name, bound to this device.
     */

    public com.drarovan.ramona.core.IntegerProperty getValueParameter() {
        return new com.drarovan.ramona.core.IntegerProperty(this, (IntParameter) getDescriptor().findProperty("value"));
    }

    public com.drarovan.ramona.core.IntegerProperty getStepsParameter() {
        return new com.drarovan.ramona.core.IntegerProperty(this, (IntParameter) getDescriptor().findProperty("steps"));
    }

    public com.drarovan.ramona.core.IntegerProperty getVelocityParameter() {
        return new com.drarovan.ramona.core.IntegerProperty(this, (IntParameter) getDescriptor().findProperty("velocity"));
    }

    public com.drarovan.ramona.core.IntegerProperty getVoicesParameter() {
        return new com.drarovan.ramona.core.IntegerProperty(this, (IntParameter) getDescriptor().findProperty("voices"));
    }

    public com.drarovan.ramona.core.PassThroughValue getCurveParameter() {
        return new com.drarovan.ramona.core.PassThroughValue(this, (EnumParameter2) getDescriptor().findProperty("curve"));
    }

    /** Enables or bypasses the device: a disabled device is a bypassed one (see isEnabled). */
    @Override
    public void setEnabled(final boolean enabled) {
        setBypassed(!enabled);
    }

    /** The device's numeric fields by name, as its descriptor declares them. */
    @Override
    public com.drarovan.flt.document.core.master.device.ComponentFields getFields() {
        return name -> (NumericParameter) getDescriptor().findProperty(name);
    }

    public com.drarovan.ramona.core.BooleanValueParameter getEnabledParameter() {
        return new com.drarovan.ramona.core.BooleanValueParameter(this, (BooleanParameter2) getDescriptor().findProperty("enabled"));
    }

    public com.drarovan.ramona.core.IntegerProperty getDecayParameter() {
        return new com.drarovan.ramona.core.IntegerProperty(this, (IntParameter) getDescriptor().findProperty("decay"));
    }

    public com.drarovan.ramona.core.PassThroughValue getInterpolationParameter() {
        return new com.drarovan.ramona.core.PassThroughValue(this, (EnumParameter2) getDescriptor().findProperty("interpolation"));
    }
}
