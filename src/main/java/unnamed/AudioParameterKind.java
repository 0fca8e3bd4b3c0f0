/*
 * Describes one kind of audio model item to the parameter framework. It adds an oversampling enum
 * parameter to the channel parameters it inherits, and it maps parameter ids onto the fields and
 * methods of AudioNode. Ids 607 and 608 are handled here by the get, set, update, assign and event
 * handlers, and any other id goes to the matching channel method of the superclass. The generic
 * ModelNode and Res entry points cast their item to AudioNode and call those handlers. A long run
 * of typed handlers passes every call on to the descriptor that superDescriptorFor returns for the
 * id. The set-up steps lead to registerParameters, prepare or clear, and the item class getters
 * and item factories lead to getInstanceClass and createInstance.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import java.util.List;
import com.drarovan.ramona.core.ModelNode;

public class AudioParameterKind extends Channel3 {

   /**
    * True when assertions are disabled for this class. Every check below is skipped in that case,
    * so the null-node and zero-id preconditions are enforced only in runs with assertions enabled.
    */
   static final boolean assertionsDisabled = !AudioParameterKind.class.desiredAssertionStatus();

   /**
    * The one kind made through the private constructor. getOversampling builds its parameter
    * against this instance, whichever instance calls it.
    */
   public static final AudioParameterKind INSTANCE = new AudioParameterKind();
    /**
     * Static, so the oversampling parameter is built once and then shared by every
     * AudioParameterKind, including subclass instances made through the protected constructor.
     */
    private static EnumParameter2 oversamplingCache = null;
    /**
     * Filled on the first call to getSharedObject and kept for this kind from then on.
     */
    private com.drarovan.ramona.core.ModelObject sharedObject;

    /**
     * For subclasses, which pass their own name and number in place of the ones the private
     * constructor passes.
     */
    protected AudioParameterKind(String str, int i) {
        super(str, i);
    }

    private AudioParameterKind() {
        super("atom", 233);
    }

    @Override
    public void registerParameters() {
        // Fills the list held in Channel3.PARAMETERS. The set-up steps further down all call this
        // method, so running more than one of them calls collectParameters on that list again.
        collectParameters(Channel3.PARAMETERS);
    }

    @Override
    protected void collectParameters(List list) {
        // The inherited parameters are added first, so the oversampling parameter comes after them
        // in the list.
        super.collectParameters(list);
        addParameter(getOversampling(), list);
    }

    @Override
    public void prepare() {
        super.prepare();
    }

    @Override
    public Class getNodeClass() {
        // The node and Res entry points below cast their items to this same class.
        return AudioNode.class;
    }

    @Override
    public String getTypeName() {
        return "component";
    }

    public EnumParameter2 getOversampling() {
        // Built on the first call, after which the same object is returned. Its id is 608, the id
        // the handlers below route to the oversampling mode. Its default is the first value of
        // OversamplingParameter.
        if (oversamplingCache == null) {
            oversamplingCache = new EnumParameter2("oversampling", 608, INSTANCE, OversamplingParameter.INSTANCE, OversamplingParameter.INSTANCE.valueAt(0), 394);
            // Tags the parameter with the audio category; this happens only once, when the
            // parameter is first built.
            oversamplingCache.setAttribute("category", "audio");
        }
        // With assertions enabled, passes the null test through
        // FloatCoreEnumRegistry.isCodeGenEnabled and throws AssertionError when that returns
        // false.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(oversamplingCache != null)) {
            throw new AssertionError();
        }
        return oversamplingCache;
    }

    /**
     * Writes straight into the node's fields for id 607 (audioSetting) and id 608
     * (oversamplingMode), whereas setValue goes through the node's setters. Any other id goes to
     * assignChannelValue. The binding is cast to the field's type, so a binding of another type
     * throws ClassCastException. With assertions enabled, a null node or an id of 0 throws
     * AssertionError.
     */
    protected void assignValue(AudioNode audioNode, int i, NamedBinding namedBinding) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            // For example, i = 608 with an OversamplingMode binding sets
            // audioNode.oversamplingMode and returns without calling the superclass.
            switch (i) {
                case 607:
                    audioNode.audioSetting = (AudioSetting) namedBinding;
                    return;
                case 608:
                    audioNode.oversamplingMode = (OversamplingMode) namedBinding;
                    return;
                default:
                    super.assignChannelValue(audioNode, i, namedBinding);
                    return;
            }
        }
    }

    /**
     * Reads through the node's getters for ids 607 and 608 and asks getChannelValue for every
     * other id. The same assertion checks as in assignValue apply.
     */
    public NamedBinding getValue(AudioNode audioNode, int i) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {
                case 607:
                    return audioNode.getAudioSetting();
                case 608:
                    return audioNode.getOversamplingMode();
                default:
                    return super.getChannelValue(audioNode, i);
            }
        }
    }

    /**
     * Changes the value through the node's setters rather than its fields. Ids other than 607 and
     * 608 go to setChannelValue.
     */
    public void setValue(AudioNode audioNode, int i, NamedBinding namedBinding) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {
                case 607:
                    audioNode.setAudioSetting((AudioSetting) namedBinding);
                    return;
                case 608:
                    audioNode.setOversamplingMode((OversamplingMode) namedBinding);
                    return;
                default:
                    super.setChannelValue(audioNode, i, namedBinding);
                    return;
            }
        }
    }

    /**
     * Same routing as setValue, but through the node's update methods and, for other ids,
     * updateChannelValue.
     */
    public void updateValue(AudioNode audioNode, int i, NamedBinding namedBinding) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {
                case 607:
                    audioNode.updateAudioSetting((AudioSetting) namedBinding);
                    return;
                case 608:
                    audioNode.updateOversamplingMode((OversamplingMode) namedBinding);
                    return;
                default:
                    super.updateChannelValue(audioNode, i, namedBinding);
                    return;
            }
        }
    }

    /**
     * Passes the ParameterValue change on uncast to the node's event setter for the id. Unknown
     * ids go to setChannelEvent.
     */
    public void setEvent(AudioNode audioNode, int i, ParameterValue valueChange) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {
                case 607:
                    audioNode.setAudioSettingEvent(valueChange);
                    return;
                case 608:
                    audioNode.setOversamplingModeEvent(valueChange);
                    return;
                default:
                    super.setChannelEvent(audioNode, i, valueChange);
                    return;
            }
        }
    }

    /**
     * Event form of updateValue: ids 607 and 608 reach the node's update-event methods, and other
     * ids go to updateChannelEvent.
     */
    public void updateEvent(AudioNode audioNode, int i, ParameterValue valueChange) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(audioNode != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {
                case 607:
                    audioNode.updateAudioSettingEvent(valueChange);
                    return;
                case 608:
                    audioNode.updateOversamplingModeEvent(valueChange);
                    return;
                default:
                    super.updateChannelEvent(audioNode, i, valueChange);
                    return;
            }
        }
    }

    // Untyped entry points forward to the AudioNode-specific handlers above.
    @Override
    public void updateNodeEvent(ModelNode node, int i, ParameterValue valueChange) {
        // A node that is not an AudioNode throws ClassCastException here, before any id check
        // runs.
        updateEvent((AudioNode) node, i, valueChange);
    }

    @Override
    public void setNodeEvent(ModelNode node, int i, ParameterValue valueChange) {
        setEvent((AudioNode) node, i, valueChange);
    }

    @Override
    public void updateNodeValue(ModelNode node, int i, NamedBinding namedBinding) {
        updateValue((AudioNode) node, i, namedBinding);
    }

    @Override
    public void setNodeValue(ModelNode node, int i, NamedBinding namedBinding) {
        setValue((AudioNode) node, i, namedBinding);
    }

    @Override
    public NamedBinding getNodeValue(ModelNode node, int i) {
        return getValue((AudioNode) node, i);
    }

    @Override
    protected void assignNodeValue(ModelNode node, int i, NamedBinding namedBinding) {
        // This path reaches the direct field writes of assignValue and skips the node's setters.
        assignValue((AudioNode) node, i, namedBinding);
    }

    @Override
    public void updateResEvent(Res res, int i, ParameterValue valueChange) {
        // Res items go through the same AudioNode handlers, so the Res passed in must also be an
        // AudioNode or the cast throws ClassCastException.
        updateEvent((AudioNode) res, i, valueChange);
    }

    @Override
    public void setResEvent(Res res, int i, ParameterValue valueChange) {
        setEvent((AudioNode) res, i, valueChange);
    }

    @Override
    public void updateResValue(Res res, int i, NamedBinding namedBinding) {
        updateValue((AudioNode) res, i, namedBinding);
    }

    @Override
    public void setResValue(Res res, int i, NamedBinding namedBinding) {
        setValue((AudioNode) res, i, namedBinding);
    }

    @Override
    protected void assignResValue(Res res, int i, NamedBinding namedBinding) {
        assignValue((AudioNode) res, i, namedBinding);
    }

    @Override
    public NamedBinding getResValue(Res res, int i) {
        return getValue((AudioNode) res, i);
    }

    // Steps of setting the kind up, under the names the subclasses use; each leads to the next.

    public void initKind() {
        // This method, like declareParameters, addDefaults, registerFields, populateParameters,
        // applyDefaults and collectParameters(), only runs registerParameters; none of them calls
        // prepare.
        registerParameters();
    }

    public void declareParameters() {
        registerParameters();
    }

    public void addDefaults() {
        registerParameters();
    }

    public void registerFields() {
        registerParameters();
    }

    public void populateParameters() {
        registerParameters();
    }

    public void applyDefaults() {
        registerParameters();
    }

    public void completeKind() {
        // completeKind and finishSetUp both run prepare, which in this class only calls the
        // superclass prepare.
        prepare();
    }

    public void finishSetUp() {
        prepare();
    }

    public void resetDefaults() {
        // Runs the inherited clear. The oversampling cache is private to this class, so inherited
        // code cannot reset it.
        clear();
    }

    public void collectParameters() {
        // The no-argument overload. collectParameters(List) is a different method, which adds to
        // the list it is given.
        registerParameters();
    }

    /** The list step of {@link #collectParameters(List)}, under the name the subclasses use. */
    protected void applyItems(final List list) {
        // The call dispatches virtually, so a subclass override of collectParameters(List) runs
        // here too.
        collectParameters(list);
    }

    // What the kind is, read from its instance class and its attributes.

    public boolean isAbstractKind() {
        // isAbstractKind through getCategoryName each return an inherited query unchanged.
        return isAbstract();
    }

    public boolean isLeafKind() {
        return isLeaf();
    }

    public boolean usesSharedInstance() {
        return isShared();
    }

    public boolean isEnabledByDefault() {
        return isEnabled();
    }

    public String getCategoryName() {
        return getCategory();
    }

    public boolean isAudioType() {
        // False when no instance class is set; true for AudioNode and for any subclass of it.
        return getInstanceClass() != null && AudioNode.class.isAssignableFrom(getInstanceClass());
    }

    public boolean isBypassable() {
        // Each attribute check from here on asks isAttributeSet with its own key; isMultiChannel,
        // for example, asks about "multi_channel".
        return isAttributeSet("bypassable");
    }

    public boolean isConstant() {
        return isAttributeSet("constant");
    }

    public boolean isRepeatable() {
        return isAttributeSet("repeatable");
    }

    public boolean isStreaming() {
        return isAttributeSet("streaming");
    }

    public boolean isSilent() {
        return isAttributeSet("silent");
    }

    public boolean isLinkable() {
        return isAttributeSet("linkable");
    }

    public boolean isIndexed() {
        return isAttributeSet("indexed");
    }

    public boolean isMultiChannel() {
        return isAttributeSet("multi_channel");
    }

    public boolean isEventBased() {
        return isAttributeSet("event");
    }

    public boolean isContinuous() {
        // Any kind without the "event" attribute counts as continuous, so exactly one of
        // isEventBased and isContinuous is true.
        return !isEventBased();
    }

    /** The one item that the users of a shared kind share, made on first use. */
    public com.drarovan.ramona.core.ModelObject getSharedObject() {
        // After the first call, createInstance is not called again for this kind, so every caller
        // gets the same object. The factories below, by contrast, call createInstance on each
        // call.
        if (sharedObject == null) {
            sharedObject = createInstance();
        }
        return sharedObject;
    }

    // The kind's item class and new items, under the names the subclasses use.

    public Class getResType() {
        // All five class getters return the same getInstanceClass result.
        return getInstanceClass();
    }

    public Class getEngineClass() {
        return getInstanceClass();
    }

    public Class getTargetClass() {
        return getInstanceClass();
    }

    public Class getWrapperClass() {
        return getInstanceClass();
    }

    public Class getBufferClass() {
        return getInstanceClass();
    }

    public com.drarovan.ramona.core.CoreObject newCoreObject() {
        // From here to getDefaultRes, every factory calls createInstance on each call and keeps
        // nothing.
        return createInstance();
    }

    protected com.drarovan.ramona.core.CoreObject createCoreObject() {
        return createInstance();
    }

    public com.drarovan.ramona.core.Atom getAtom() {
        return createInstance();
    }

    protected com.drarovan.ramona.core.ModelObject createResultType() {
        return createInstance();
    }

    protected com.drarovan.ramona.core.ModelObject instantiateState() {
        return createInstance();
    }

    public com.drarovan.ramona.core.ModelObject getResultType() {
        return createInstance();
    }

    public com.drarovan.ramona.core.ModelObject createEventModel() {
        return createInstance();
    }

    public com.drarovan.ramona.core.ModelObject newEventModel() {
        return createInstance();
    }

    public com.drarovan.ramona.core.ModelObject getDefaultRes() {
        return createInstance();
    }

    // Typed handlers of the subclasses: ids a subclass doesn't know go to the super descriptor.

    /** The super descriptor as an AudioParameterKind, for an id this kind doesn't know. */
    private AudioParameterKind superKindFor(final int id) {
        // Asks superDescriptorFor for the descriptor that handles the id and casts it. A result
        // that is not an AudioParameterKind throws ClassCastException, and every typed handler
        // below goes through this method.
        return (AudioParameterKind) superDescriptorFor(id, AudioParameterKind.class);
    }

    protected void applyActionRef(final Bounded item, final int id, final ActionRef actionRef) {
        // Like each handler below, this adds no logic of its own: the item, the id and the
        // remaining arguments go unchanged to the same-named method of the descriptor for the id.
        superKindFor(id).applyActionRef(item, id, actionRef);
    }

    protected void attachValue(final Bounded item, final int id, final ParameterValue value) {
        superKindFor(id).attachValue(item, id, value);
    }

    protected void attachValue(final Res item, final int id, final ParameterValue value) {
        superKindFor(id).attachValue(item, id, value);
    }

    protected void clearChildren(final Bounded item, final int id) {
        superKindFor(id).clearChildren(item, id);
    }

    protected void detachValue(final Bounded item, final int id, final ParameterValue value) {
        superKindFor(id).detachValue(item, id, value);
    }

    protected void detachValue(final Res item, final int id, final ParameterValue value) {
        superKindFor(id).detachValue(item, id, value);
    }

    protected void loadObjectParam(final Bounded item, final int id, final ParameterValue value) {
        superKindFor(id).loadObjectParam(item, id, value);
    }

    protected void setActionRef(final Bounded item, final int id, final ActionRef actionRef) {
        superKindFor(id).setActionRef(item, id, actionRef);
    }

    protected void setChild(final Bounded item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        superKindFor(id).setChild(item, id, child);
    }

    /**
     * The index n, and in setChildFlag the flag as well, is passed through unchanged; no range
     * check happens here.
     */
    protected void setChildAt(final Bounded item, final int id, final com.drarovan.ramona.core.ModelObject child, final int n) {
        superKindFor(id).setChildAt(item, id, child, n);
    }

    protected void setChildFlag(final Bounded item, final int id, final com.drarovan.ramona.core.ModelObject child, final int n, final boolean flag) {
        superKindFor(id).setChildFlag(item, id, child, n, flag);
    }

    /**
     * The three setEngineValue overloads differ only in item type. Java picks the overload from
     * the argument's static type, and the same-named overload then runs on the super descriptor.
     */
    protected void setEngineValue(final AtomObject item, final int id, final NamedBinding value) {
        superKindFor(id).setEngineValue(item, id, value);
    }

    protected void setEngineValue(final Res item, final int id, final NamedBinding value) {
        superKindFor(id).setEngineValue(item, id, value);
    }

    protected void setEngineValue(final com.drarovan.ramona.core.ResourceObject item, final int id, final NamedBinding value) {
        superKindFor(id).setEngineValue(item, id, value);
    }

    protected void setIntOnNode(final com.drarovan.ramona.core.ModelObject item, final int id, final int n) {
        superKindFor(id).setIntOnNode(item, id, n);
    }

    protected void setListField(final Bounded item, final int id, final List list) {
        superKindFor(id).setListField(item, id, list);
    }

    /**
     * The AudioNode and Setting2 overloads are forwarded too, so ids 607 and 608 get no special
     * handling here, unlike in assignValue.
     */
    protected void setNamedBindingField(final AudioNode item, final int id, final NamedBinding value) {
        superKindFor(id).setNamedBindingField(item, id, value);
    }

    protected void setNamedBindingField(final Setting2 item, final int id, final NamedBinding value) {
        superKindFor(id).setNamedBindingField(item, id, value);
    }

    protected void setValue(final Bounded item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        superKindFor(id).setValue(item, id, child);
    }

    protected void setValue(final Res item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        superKindFor(id).setValue(item, id, child);
    }

    protected void storeObjectParam(final Bounded item, final int id, final ParameterValue value) {
        superKindFor(id).storeObjectParam(item, id, value);
    }

    /**
     * Unlike updateValue(AudioNode, int, NamedBinding), this overload makes no null or id
     * assertion before forwarding.
     */
    protected void updateValue(final Res item, final int id, final int n) {
        superKindFor(id).updateValue(item, id, n);
    }

    protected void writeRefParam(final Bounded item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        superKindFor(id).writeRefParam(item, id, child);
    }

    /**
     * Return values come straight from the super descriptor, with no caching or conversion.
     */
    public List getListValue(final Bounded item, final int id) {
        return superKindFor(id).getListValue(item, id);
    }

    public com.drarovan.ramona.core.ModelObject getChild(final Bounded item, final int id) {
        return superKindFor(id).getChild(item, id);
    }

    public com.drarovan.ramona.core.ModelObject getModelObject(final Bounded item, final int id, final int n) {
        return superKindFor(id).getModelObject(item, id, n);
    }

    public com.drarovan.ramona.core.ModelObject getModelObject(final Res item, final int id, final int n) {
        return superKindFor(id).getModelObject(item, id, n);
    }

    public com.drarovan.ramona.core.ModelObject getValue(final Bounded item, final int id) {
        return superKindFor(id).getValue(item, id);
    }

    public com.drarovan.ramona.core.ModelObject getValue(final Res item, final int id) {
        return superKindFor(id).getValue(item, id);
    }

    public com.drarovan.ramona.core.ModelObject readRefParam(final Bounded item, final int id) {
        return superKindFor(id).readRefParam(item, id);
    }

    public NamedBinding getEngineValue(final AtomObject item, final int id) {
        return superKindFor(id).getEngineValue(item, id);
    }

    public NamedBinding getEngineValue(final com.drarovan.ramona.core.ResourceObject item, final int id) {
        return superKindFor(id).getEngineValue(item, id);
    }

    /**
     * The argument list is handed on as it is, and whatever the super descriptor returns,
     * including null, is returned.
     */
    public Object invokeEngineMethod(final InvocableObject item, final int id, final List arguments) {
        return superKindFor(id).invokeEngineMethod(item, id, arguments);
    }

    public NamedBinding getNamedBindingValue(final AudioNode item, final int id) {
        return superKindFor(id).getNamedBindingValue(item, id);
    }

    public NamedBinding getNamedBindingValue(final Setting2 item, final int id) {
        return superKindFor(id).getNamedBindingValue(item, id);
    }

    public int applyModelObject(final Bounded item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        return superKindFor(id).applyModelObject(item, id, child);
    }

    public int getIntOnNode(final com.drarovan.ramona.core.ModelObject item, final int id) {
        return superKindFor(id).getIntOnNode(item, id);
    }

    public int getIntValue(final Bounded item, final int id) {
        return superKindFor(id).getIntValue(item, id);
    }

    public void applyRefParam(final Bounded item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        superKindFor(id).applyRefParam(item, id, child);
    }

    /**
     * These public assignValue overloads are separate from the protected assignValue(AudioNode,
     * int, NamedBinding) above and never reach its direct field writes.
     */
    public void assignValue(final Bounded item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        superKindFor(id).assignValue(item, id, child);
    }

    public void assignValue(final Res item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        superKindFor(id).assignValue(item, id, child);
    }

    public void assignValue(final Res item, final int id, final int n) {
        superKindFor(id).assignValue(item, id, n);
    }

    public void bindListener(final AtomObject item, final int id, final ParameterValue value) {
        superKindFor(id).bindListener(item, id, value);
    }

    public void bindListener(final com.drarovan.ramona.core.ResourceObject item, final int id, final ParameterValue value) {
        superKindFor(id).bindListener(item, id, value);
    }

    public void setLinkedValue(final AtomObject item, final int id, final NamedBinding value) {
        superKindFor(id).setLinkedValue(item, id, value);
    }

    public void setLinkedValue(final Res item, final int id, final NamedBinding value) {
        superKindFor(id).setLinkedValue(item, id, value);
    }

    public void setLinkedValue(final com.drarovan.ramona.core.ResourceObject item, final int id, final NamedBinding value) {
        superKindFor(id).setLinkedValue(item, id, value);
    }

    public void setNamedBindingProperty(final AudioNode item, final int id, final NamedBinding value) {
        superKindFor(id).setNamedBindingProperty(item, id, value);
    }

    public void setNamedBindingProperty(final Setting2 item, final int id, final NamedBinding value) {
        superKindFor(id).setNamedBindingProperty(item, id, value);
    }

    public void setNamedBindingReference(final AudioNode item, final int id, final ParameterValue value) {
        superKindFor(id).setNamedBindingReference(item, id, value);
    }

    public void setNamedBindingReference(final Setting2 item, final int id, final ParameterValue value) {
        superKindFor(id).setNamedBindingReference(item, id, value);
    }

    public void setNamedBindingTarget(final AudioNode item, final int id, final ParameterValue value) {
        superKindFor(id).setNamedBindingTarget(item, id, value);
    }

    public void setNamedBindingTarget(final Setting2 item, final int id, final ParameterValue value) {
        superKindFor(id).setNamedBindingTarget(item, id, value);
    }

    public void setNamedBindingValue(final AudioNode item, final int id, final NamedBinding value) {
        superKindFor(id).setNamedBindingValue(item, id, value);
    }

    public void setNamedBindingValue(final Setting2 item, final int id, final NamedBinding value) {
        superKindFor(id).setNamedBindingValue(item, id, value);
    }

    public void setObjectAttribute(final Res item, final int id, final ParameterValue value) {
        superKindFor(id).setObjectAttribute(item, id, value);
    }

    public void setObjectProperty(final Res item, final int id, final ParameterValue value) {
        superKindFor(id).setObjectProperty(item, id, value);
    }

    public void setValue(final Res item, final int id, final int n) {
        superKindFor(id).setValue(item, id, n);
    }

    public void storeRefParam(final Bounded item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        superKindFor(id).storeRefParam(item, id, child);
    }

    public void unbindListener(final AtomObject item, final int id, final ParameterValue value) {
        superKindFor(id).unbindListener(item, id, value);
    }

    public void unbindListener(final com.drarovan.ramona.core.ResourceObject item, final int id, final ParameterValue value) {
        superKindFor(id).unbindListener(item, id, value);
    }

    public void updateEngineValue(final AtomObject item, final int id, final NamedBinding value) {
        superKindFor(id).updateEngineValue(item, id, value);
    }

    public void updateEngineValue(final Res item, final int id, final NamedBinding value) {
        superKindFor(id).updateEngineValue(item, id, value);
    }

    public void updateEngineValue(final com.drarovan.ramona.core.ResourceObject item, final int id, final NamedBinding value) {
        superKindFor(id).updateEngineValue(item, id, value);
    }

    public void updateValue(final Bounded item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        superKindFor(id).updateValue(item, id, child);
    }

    public void updateValue(final Res item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        superKindFor(id).updateValue(item, id, child);
    }

    /**
     * BindingTarget and ModelObject each get their own set of binding handlers, and both sets
     * forward in the same way.
     */
    public void assignNodeBindingValue(final com.drarovan.ramona.core.BindingTarget item, final int id, final ParameterValue value) {
        superKindFor(id).assignNodeBindingValue(item, id, value);
    }

    public void updateNodeBindingValue(final com.drarovan.ramona.core.BindingTarget item, final int id, final ParameterValue value) {
        superKindFor(id).updateNodeBindingValue(item, id, value);
    }

    public void updateBinding(final com.drarovan.ramona.core.BindingTarget item, final int id, final NamedBinding value) {
        superKindFor(id).updateBinding(item, id, value);
    }

    public void assignBinding(final com.drarovan.ramona.core.BindingTarget item, final int id, final NamedBinding value) {
        superKindFor(id).assignBinding(item, id, value);
    }

    public NamedBinding readNodeBinding(final com.drarovan.ramona.core.BindingTarget item, final int id) {
        return superKindFor(id).readNodeBinding(item, id);
    }

    protected void storeBinding(final com.drarovan.ramona.core.BindingTarget item, final int id, final NamedBinding value) {
        superKindFor(id).storeBinding(item, id, value);
    }

    public void assignNodeBindingValue(final com.drarovan.ramona.core.ModelObject item, final int id, final ParameterValue value) {
        superKindFor(id).assignNodeBindingValue(item, id, value);
    }

    public void updateNodeBindingValue(final com.drarovan.ramona.core.ModelObject item, final int id, final ParameterValue value) {
        superKindFor(id).updateNodeBindingValue(item, id, value);
    }

    public void updateBinding(final com.drarovan.ramona.core.ModelObject item, final int id, final NamedBinding value) {
        superKindFor(id).updateBinding(item, id, value);
    }

    public void assignBinding(final com.drarovan.ramona.core.ModelObject item, final int id, final NamedBinding value) {
        superKindFor(id).assignBinding(item, id, value);
    }

    public NamedBinding readNodeBinding(final com.drarovan.ramona.core.ModelObject item, final int id) {
        return superKindFor(id).readNodeBinding(item, id);
    }

    protected void storeBinding(final com.drarovan.ramona.core.ModelObject item, final int id, final NamedBinding value) {
        superKindFor(id).storeBinding(item, id, value);
    }

    /**
     * readBinding exists here only in a Res form.
     */
    public NamedBinding readBinding(final Res item, final int id) {
        return superKindFor(id).readBinding(item, id);
    }

    public void assignStringValue(final Res item, final int id, final ParameterValue value) {
        superKindFor(id).assignStringValue(item, id, value);
    }

    public void updateStringValue(final Res item, final int id, final ParameterValue value) {
        superKindFor(id).updateStringValue(item, id, value);
    }

    /**
     * The last of the forwarders. Booleans have only an update form, while strings have both
     * assign and update forms.
     */
    public void updateBooleanValue(final Res item, final int id, final ParameterValue value) {
        superKindFor(id).updateBooleanValue(item, id, value);
    }
}
