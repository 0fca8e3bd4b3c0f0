/*
 * Base descriptor for engine-side kinds. It supplies one shared root kind under four names, chains
 * member collection and instance creation through overridable hooks, and forwards a long set of
 * per-member property operations by id. Each forwarding method asks superDescriptorFor for the
 * descriptor tied to the id and calls the same-named method there with unchanged arguments, so a
 * subclass overrides only the operations for the ids it owns. Creation runs createInstance, then
 * createValue, then createStateBase, then the parent's createInstance. Collection runs
 * collectProperties, then collect, then the parent's collectProperties.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * Descriptor of a kind of object that also exists in the audio engine. Its members are listed in
 * {@link #collect(List)}; its instances are the engine's entries of that kind.
 */
public abstract class EngineObjectDescriptor<T> extends NodeDescriptor<T> implements com.drarovan.ramona.core.UndoTarget {
    /**
     * The root kind of all engine objects; the engine kinds register under it. Callers name it
     * also REGISTRY and REGISTERED_PROPERTIES.
     */
    public static final EngineObjectDescriptor<Object> INSTANCE = new EngineObjectDescriptor<Object>("engine_object", 0) {
    };
    /**
     * Holds the very object INSTANCE holds, so == between these names is true. It must stay below
     * INSTANCE, because a static initializer may not read a field by simple name before that
     * field's declaration.
     */
    public static final EngineObjectDescriptor<Object> REGISTRY = INSTANCE;
    /**
     * A further name for the same root kind; whatever registers or looks up through it reaches
     * INSTANCE.
     */
    public static final EngineObjectDescriptor<Object> REGISTERED_PROPERTIES = INSTANCE;
    /**
     * The kind a custom bounce point reference takes (TrackDisplaySettings): any engine object,
     * which its data casts to AbstractBase.
     */
    public static final EngineObjectDescriptor<Object> BOUNCE_POINT = INSTANCE;

    /**
     * Name and id go to NodeDescriptor unchanged. The root kind passes id 0 through an anonymous
     * subclass, since this class is abstract and cannot be made directly.
     */
    protected EngineObjectDescriptor(final String name, final int id) {
        super(name, id);
    }

    /** Whether objects of this kind show in a device chain; a kind the chain hides (the monitoring router) says no. */
    public boolean isVisibleInChain() {
        // Kinds that do not override this stay visible; changing this default would change every
        // such kind at once.
        return true;
    }

    /** Whether an object of this kind routes to several destinations at once (the monitoring router does). */
    public boolean supportsMultiRouting() {
        return false;
    }

    /** Whether the engine leaves objects of this kind out; a kind says so where it does. */
    public boolean isIgnored() {
        return false;
    }

    /** Undo asks a kind for unsaved changes: it has them while its set-up has not finished. */
    @Override
    public boolean isDirty() {
        // Reverses isFinished: a kind whose set-up is still running reports true, so undo treats
        // it as changed, and it reports false once isFinished turns true.
        return !isFinished();
    }

    @Override
    protected void collectProperties(final List list) {
        // Delegates to collect, so a subclass extends one hook and calls super.collect first to
        // keep the parent's members ahead of its own.
        collect(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collect(final List list) {
        // This must be super.collectProperties, not a plain call: collectProperties here would
        // dispatch back to the override above and recurse into collect without end.
        super.collectProperties(list);
    }

    public Class getEntryClass() {
        return getInstanceClass();
    }

    /** A new item of this kind, made by {@link #createValue()}. */
    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance() {
        // Overriding createValue or createStateBase changes what every creation path in this class
        // makes, including getFileManagerModel and getDefaultResource.
        return createValue();
    }

    /** Makes the new item of this kind; a kind whose items have a factory of their own makes it there. */
    protected com.drarovan.ramona.core.ModelObject createValue() {
        return createStateBase();
    }

    /** Makes the state object of a new item; a kind with a state class of its own makes it there. */
    protected com.drarovan.ramona.core.ModelObject createStateBase() {
        // Calls the parent's createInstance directly; a plain createInstance call would return to
        // this class's override and recurse through createValue.
        return super.createInstance();
    }

    /** The model object that manages the files of this kind's items: a new item of the kind. */
    public com.drarovan.ramona.core.ModelObject getFileManagerModel() {
        // Runs createInstance on every call and keeps nothing, so a caller that needs the same
        // model again must hold on to the one it got.
        return createInstance();
    }

    /** The kind's default resource: a new item of the kind; a kind that keeps one resource answers it. */
    public com.drarovan.ramona.core.ModelObject getDefaultResource() {
        // Shares the creation path of getFileManagerModel; each call runs createInstance anew.
        return createInstance();
    }

    /** Registers the kind's settings, as the other life-cycle steps do. */
    public void initSettings() {
        // Runs the descriptor's initialize step and adds no work before or after it.
        initialize();
    }

    public boolean isEditable() {
        return isUserEditable();
    }

    /** The section the kind's settings are shown under: its category. */
    public String getSectionName() {
        return getCategory();
    }

    /** A root kind inherits from no other kind. */
    public boolean isRootType() {
        return isTopLevel();
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    public void addBlockRanges(final com.drarovan.ramona.core.Res item, final int id, final int[] values) {
        // Every dispatcher from here on has one shape. superDescriptorFor(id,
        // EngineObjectDescriptor.class) picks the descriptor for the id, and the call goes to the
        // same-named method there with the item, id and other arguments unchanged, returning its
        // result where there is one. A subclass overrides a dispatcher, handles its own ids and
        // calls super for the rest. Example: a kind that owns id 5 answers addBlockRanges for 5
        // itself, and for id 9 its super call forwards to the descriptor picked for 9.
        superDescriptorFor(id, EngineObjectDescriptor.class).addBlockRanges(item, id, values);
    }

    public void addObjectProperty(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        // The value is forwarded as the same reference; this layer makes no null check and does no
        // wrapping.
        superDescriptorFor(id, EngineObjectDescriptor.class).addObjectProperty(item, id, value);
    }

    protected void addObjectRef(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        // Protected, like many dispatchers below, so only subclasses and classes of this package
        // can call it.
        superDescriptorFor(id, EngineObjectDescriptor.class).addObjectRef(item, id, value);
    }

    protected void applyEnum(final com.drarovan.ramona.core.Res item, final int id, final MessageBuilder messageBuilder) {
        // The caller's own MessageBuilder instance is handed on, so the chosen descriptor works on
        // that builder directly.
        superDescriptorFor(id, EngineObjectDescriptor.class).applyEnum(item, id, messageBuilder);
    }

    protected void applyFlags(final com.drarovan.ramona.core.Res item, final int id, final MessageBuilder messageBuilder) {
        superDescriptorFor(id, EngineObjectDescriptor.class).applyFlags(item, id, messageBuilder);
    }

    protected void applyListProperty(final com.drarovan.ramona.core.Res item, final int id, final List newValue) {
        // newValue is the caller's own List; no copy is taken before forwarding.
        superDescriptorFor(id, EngineObjectDescriptor.class).applyListProperty(item, id, newValue);
    }

    public void applyRecordingNumber(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        // Public, unlike the setRecordingNumber overloads below, which stay protected.
        superDescriptorFor(id, EngineObjectDescriptor.class).applyRecordingNumber(item, id, value);
    }

    public void applyResourceBoolean(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).applyResourceBoolean(item, id, value);
    }

    public void applyResourceDouble(final com.drarovan.ramona.core.Res item, final int id, final double value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).applyResourceDouble(item, id, value);
    }

    public void applyResourceValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).applyResourceValue(item, id, value);
    }

    protected void assignObjectField(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject modelObject) {
        // The model object passes along unchanged; what gets assigned is decided by the descriptor
        // chosen for the id.
        superDescriptorFor(id, EngineObjectDescriptor.class).assignObjectField(item, id, modelObject);
    }

    protected void assignResourceBoolean(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).assignResourceBoolean(item, id, value);
    }

    protected void assignResourceDouble(final com.drarovan.ramona.core.Res item, final int id, final double value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).assignResourceDouble(item, id, value);
    }

    protected void assignResourceIntField(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).assignResourceIntField(item, id, value);
    }

    public void assignResourceValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).assignResourceValue(item, id, value);
    }

    protected void attachActions(final com.drarovan.ramona.core.Res item, final int id, final ActionRef c) {
        // Pairs with detachActions. A subclass that overrides one of them for an id leaves the
        // other forwarding unless it overrides both.
        superDescriptorFor(id, EngineObjectDescriptor.class).attachActions(item, id, c);
    }

    protected void bindListField(final com.drarovan.ramona.core.Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, EngineObjectDescriptor.class).bindListField(item, id, actionRef);
    }

    public void changeBoolean(final com.drarovan.ramona.core.Res item, final int id, final boolean c) {
        superDescriptorFor(id, EngineObjectDescriptor.class).changeBoolean(item, id, c);
    }

    protected Object createSubObjectFor(final com.drarovan.ramona.core.Res item, final int id, final Object[] args) {
        // Returns whatever the chosen descriptor builds. The args array is forwarded as the same
        // reference, so any change made to it there is visible to the caller.
        return superDescriptorFor(id, EngineObjectDescriptor.class).createSubObjectFor(item, id, args);
    }

    protected void detachActions(final com.drarovan.ramona.core.Res item, final int id, final ActionRef c) {
        superDescriptorFor(id, EngineObjectDescriptor.class).detachActions(item, id, c);
    }

    protected void dispatchData(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        // dispatchData takes a ParameterValue and dispatchValue takes any Object; they are
        // separate methods, not overloads, so overriding one leaves the other forwarding.
        superDescriptorFor(id, EngineObjectDescriptor.class).dispatchData(item, id, value);
    }

    protected void dispatchValue(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).dispatchValue(item, id, value);
    }

    public String getBaseName(final com.drarovan.ramona.core.Res item, final int id) {
        // The name comes back exactly as the chosen descriptor gives it; no fallback name is
        // supplied here.
        return superDescriptorFor(id, EngineObjectDescriptor.class).getBaseName(item, id);
    }

    public boolean getBoolField(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).getBoolField(item, id);
    }

    public float[] getFloatArray(final com.drarovan.ramona.core.Res item, final int id) {
        // Returns the array the chosen descriptor returns; this method makes no copy.
        return superDescriptorFor(id, EngineObjectDescriptor.class).getFloatArray(item, id);
    }

    public int[] getIntArrayProperty(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).getIntArrayProperty(item, id);
    }

    protected java.util.Map getMapField(final com.drarovan.ramona.core.Res item, final int id) {
        // Returns a raw Map, so callers get no compile-time check of key or value types.
        return superDescriptorFor(id, EngineObjectDescriptor.class).getMapField(item, id);
    }

    public boolean getResourceBoolean(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).getResourceBoolean(item, id);
    }

    public double getResourceDouble(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).getResourceDouble(item, id);
    }

    public int getResourceIntField(final com.drarovan.ramona.core.Res item, final int id) {
        // getResourceIntField and getResourceIntProperty are distinct hooks with distinct
        // overrides, although both take an item and an id and return an int.
        return superDescriptorFor(id, EngineObjectDescriptor.class).getResourceIntField(item, id);
    }

    public int getResourceIntProperty(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).getResourceIntProperty(item, id);
    }

    public com.drarovan.ramona.core.ModelObject getResourceReference(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).getResourceReference(item, id);
    }

    public java.util.UUID getUuidValue(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).getUuidValue(item, id);
    }

    protected void initObject(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).initObject(item, id, value);
    }

    protected Object invokeActionField(final com.drarovan.ramona.core.Res item, final int id, final Object[] array) {
        // The result is typed Object; this layer neither inspects nor converts it.
        return superDescriptorFor(id, EngineObjectDescriptor.class).invokeActionField(item, id, array);
    }

    protected com.drarovan.ramona.core.ModelObject lookupObject(final com.drarovan.ramona.core.Res item, final int id, final String s) {
        // The lookup string is forwarded untouched; how it is matched is up to the descriptor
        // chosen for the id.
        return superDescriptorFor(id, EngineObjectDescriptor.class).lookupObject(item, id, s);
    }

    public void pushBoolean(final com.drarovan.ramona.core.Res item, final int id, final boolean messageBuilder) {
        // The boolean parameter is named messageBuilder, but it is the value being pushed and is
        // forwarded as a boolean.
        superDescriptorFor(id, EngineObjectDescriptor.class).pushBoolean(item, id, messageBuilder);
    }

    public void pushDouble(final com.drarovan.ramona.core.Res item, final int id, final double messageBuilder) {
        // The double parameter follows the same naming. The PropertyOwner pushDouble further down
        // is a separate method with its own overrides.
        superDescriptorFor(id, EngineObjectDescriptor.class).pushDouble(item, id, messageBuilder);
    }

    public void pushRawValue(final com.drarovan.ramona.core.Res item, final int id, final MessageBuilder messageBuilder) {
        // pushRawValue and pushValue share a signature but are separate hooks; overriding
        // pushValue leaves this one forwarding.
        superDescriptorFor(id, EngineObjectDescriptor.class).pushRawValue(item, id, messageBuilder);
    }

    public void pushValue(final com.drarovan.ramona.core.Res item, final int id, final MessageBuilder messageBuilder) {
        superDescriptorFor(id, EngineObjectDescriptor.class).pushValue(item, id, messageBuilder);
    }

    public com.drarovan.ramona.core.NamedBinding readBindingField(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).readBindingField(item, id);
    }

    public com.drarovan.ramona.core.ModelObject readModelField(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).readModelField(item, id);
    }

    protected void removeChild(final com.drarovan.ramona.core.Res item, final int id, final ActionRef child) {
        superDescriptorFor(id, EngineObjectDescriptor.class).removeChild(item, id, child);
    }

    protected void addChild(final com.drarovan.ramona.core.Res item, final int id, final ActionRef child) {
        // Mirrors removeChild just above; both forward the same ActionRef reference to the
        // descriptor picked for the id.
        superDescriptorFor(id, EngineObjectDescriptor.class).addChild(item, id, child);
    }

    protected void setRecordingNumber(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        // Two overloads exist, one for Res items and one for ModelObject items. Java picks between
        // them by the argument's declared type at compile time, so a subclass must override the
        // one its callers reach.
        superDescriptorFor(id, EngineObjectDescriptor.class).setRecordingNumber(item, id, value);
    }

    protected void setRecordingNumber(final com.drarovan.ramona.core.ModelObject item, final int id, final int value) {
        // Forwards to the ModelObject overload on the chosen descriptor, never to the Res form,
        // because the static type of item decides.
        superDescriptorFor(id, EngineObjectDescriptor.class).setRecordingNumber(item, id, value);
    }

    public int getIntSetting(final com.drarovan.ramona.core.Res item, final int id) {
        // Same split as setRecordingNumber: the Res and ModelObject overloads of getIntSetting are
        // overridden separately.
        return superDescriptorFor(id, EngineObjectDescriptor.class).getIntSetting(item, id);
    }

    public int getIntSetting(final com.drarovan.ramona.core.ModelObject item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).getIntSetting(item, id);
    }

    protected void removeListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, EngineObjectDescriptor.class).removeListener(item, id, listener);
    }

    protected void removeObjectRef(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).removeObjectRef(item, id, value);
    }

    public void replaceObject(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        // Public, while storeObject and storeModelField, which take the same kind of arguments,
        // are protected.
        superDescriptorFor(id, EngineObjectDescriptor.class).replaceObject(item, id, value);
    }

    protected void setBaseName(final com.drarovan.ramona.core.Res item, final int id, final String s) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setBaseName(item, id, s);
    }

    public void setBlockRanges(final com.drarovan.ramona.core.Res item, final int id, final int[] values) {
        // Hands on the caller's array unchanged; addBlockRanges above has the same signature but
        // is a different hook.
        superDescriptorFor(id, EngineObjectDescriptor.class).setBlockRanges(item, id, values);
    }

    protected void setBoolField(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setBoolField(item, id, value);
    }

    protected void setBoolMeta(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setBoolMeta(item, id, value);
    }

    public void setBooleanSource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setBooleanSource(item, id, value);
    }

    public void setBooleanSourceFuzzy(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        // Each Fuzzy variant is a method of its own, so overriding setBooleanSource does not cover
        // setBooleanSourceFuzzy, and the same holds for the Double, Object, Signal and String
        // pairs.
        superDescriptorFor(id, EngineObjectDescriptor.class).setBooleanSourceFuzzy(item, id, value);
    }

    protected void setColorField(final com.drarovan.ramona.core.Res item, final int id, final Color2 color) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setColorField(item, id, color);
    }

    protected void setColorMeta(final com.drarovan.ramona.core.Res item, final int id, final Color2 color) {
        // setColorField and setColorMeta both take a Color2 but are separate hooks, as are
        // setBoolField and setBoolMeta, and setUuidField and setUuidMeta.
        superDescriptorFor(id, EngineObjectDescriptor.class).setColorMeta(item, id, color);
    }

    protected void setConnectionAtFlagged(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject modelObject, final int index, final boolean insert) {
        // index and insert pass through unchecked; any bounds rule is the chosen descriptor's.
        superDescriptorFor(id, EngineObjectDescriptor.class).setConnectionAtFlagged(item, id, modelObject, index, insert);
    }

    public void setDoubleSource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setDoubleSource(item, id, value);
    }

    public void setDoubleSourceFuzzy(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setDoubleSourceFuzzy(item, id, value);
    }

    protected void setFloatArray(final com.drarovan.ramona.core.Res item, final int id, final float[] values) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setFloatArray(item, id, values);
    }

    public void setFzwAux(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        // setFzwAux through setFzwTarget are twelve distinct hooks with one signature; a subclass
        // overrides only those whose ids it owns.
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwAux(item, id, value);
    }

    protected void setFzwCallback(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        // setFzwCallback and setFzwListener are protected; the other ten setFzw methods are
        // public.
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwCallback(item, id, value);
    }

    public void setFzwHint(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwHint(item, id, value);
    }

    public void setFzwLabel(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwLabel(item, id, value);
    }

    protected void setFzwListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwListener(item, id, value);
    }

    public void setFzwNote(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwNote(item, id, value);
    }

    public void setFzwNote2(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwNote2(item, id, value);
    }

    public void setFzwOption(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwOption(item, id, value);
    }

    public void setFzwOption2(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwOption2(item, id, value);
    }

    public void setFzwRange(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwRange(item, id, value);
    }

    public void setFzwSpan(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwSpan(item, id, value);
    }

    public void setFzwTarget(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setFzwTarget(item, id, value);
    }

    protected void setIntArrayProperty(final com.drarovan.ramona.core.Res item, final int id, final int[] values) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setIntArrayProperty(item, id, values);
    }

    public void setIntMeta(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setIntMeta(item, id, value);
    }

    protected void setListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        // Pairs with removeListener above. Both forward the same listener reference, so removal
        // depends on the chosen descriptor recognising that exact object.
        superDescriptorFor(id, EngineObjectDescriptor.class).setListener(item, id, listener);
    }

    protected void setObjectSource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setObjectSource(item, id, value);
    }

    protected void setObjectSourceFuzzy(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setObjectSourceFuzzy(item, id, value);
    }

    protected void setResourceBoolean(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setResourceBoolean(item, id, value);
    }

    public void setResourceDouble(final com.drarovan.ramona.core.Res item, final int id, final double value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setResourceDouble(item, id, value);
    }

    protected void setResourceIntProperty(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setResourceIntProperty(item, id, value);
    }

    protected void setResourceReference(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject reference) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setResourceReference(item, id, reference);
    }

    public void setResourceValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setResourceValue(item, id, value);
    }

    protected void setSignalSource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setSignalSource(item, id, value);
    }

    protected void setSignalSourceFuzzy(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setSignalSourceFuzzy(item, id, value);
    }

    protected void setSourceParam(final com.drarovan.ramona.core.Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setSourceParam(item, id, actionRef);
    }

    protected void setSourceParamDirect(final com.drarovan.ramona.core.Res item, final int id, final ActionRef actionRef) {
        // A separate hook from setSourceParam, so overriding one of the two leaves the other
        // forwarding.
        superDescriptorFor(id, EngineObjectDescriptor.class).setSourceParamDirect(item, id, actionRef);
    }

    protected void setStringMeta(final com.drarovan.ramona.core.Res item, final int id, final String s) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setStringMeta(item, id, s);
    }

    public void setStringSource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setStringSource(item, id, value);
    }

    public void setStringSourceFuzzy(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setStringSourceFuzzy(item, id, value);
    }

    protected void setUuidField(final com.drarovan.ramona.core.Res item, final int id, final java.util.UUID uuid) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setUuidField(item, id, uuid);
    }

    protected void setUuidMeta(final com.drarovan.ramona.core.Res item, final int id, final java.util.UUID uuid) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setUuidMeta(item, id, uuid);
    }

    protected void storeActionField(final com.drarovan.ramona.core.Res item, final int id, final Object o) {
        // Stores an untyped Object; no type check happens at this layer.
        superDescriptorFor(id, EngineObjectDescriptor.class).storeActionField(item, id, o);
    }

    protected void storeBindingField(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding binding) {
        superDescriptorFor(id, EngineObjectDescriptor.class).storeBindingField(item, id, binding);
    }

    protected void storeIntField(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).storeIntField(item, id, value);
    }

    protected void storeModelField(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject model) {
        superDescriptorFor(id, EngineObjectDescriptor.class).storeModelField(item, id, model);
    }

    public void storeResourceValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).storeResourceValue(item, id, value);
    }

    public void bindIntField(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        // bindIntField and unbindIntField are both public and look up the descriptor the same way
        // for the same id; overriding only one leaves the other forwarding.
        superDescriptorFor(id, EngineObjectDescriptor.class).bindIntField(item, id, parameterValue);
    }

    public void unbindIntField(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, EngineObjectDescriptor.class).unbindIntField(item, id, parameterValue);
    }

    protected void assignIntField(final com.drarovan.ramona.core.ModelObject item, final int id, final int value) {
        // Takes a ModelObject rather than a Res, unlike storeIntField and updateIntField nearby,
        // so it is no overload of either.
        superDescriptorFor(id, EngineObjectDescriptor.class).assignIntField(item, id, value);
    }

    protected void unbindListField(final com.drarovan.ramona.core.Res item, final int id, final ActionRef actionRef) {
        superDescriptorFor(id, EngineObjectDescriptor.class).unbindListField(item, id, actionRef);
    }

    public void updateBindingField(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding binding) {
        superDescriptorFor(id, EngineObjectDescriptor.class).updateBindingField(item, id, binding);
    }

    public void updateBooleanField(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).updateBooleanField(item, id, value);
    }

    public void updateIntField(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).updateIntField(item, id, value);
    }

    public void writeBindingField(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding binding) {
        superDescriptorFor(id, EngineObjectDescriptor.class).writeBindingField(item, id, binding);
    }

    public void writeValue(final com.drarovan.ramona.core.Res item, final int id, final MessageBuilder messageBuilder) {
        superDescriptorFor(id, EngineObjectDescriptor.class).writeValue(item, id, messageBuilder);
    }

    public void applyValue(final com.drarovan.ramona.core.Res item, final int id, final MessageBuilder messageBuilder) {
        superDescriptorFor(id, EngineObjectDescriptor.class).applyValue(item, id, messageBuilder);
    }

    // The same dispatchers for a property owner, which kinds that take their items as owners answer.

    public void writeValue(final PropertyOwner owner, final int id, final MessageBuilder messageBuilder) {
        // Java picks this overload for an argument declared as PropertyOwner. A kind that handles
        // owners must override these forms, since overriding the Res forms above does not reach
        // them.
        superDescriptorFor(id, EngineObjectDescriptor.class).writeValue(owner, id, messageBuilder);
    }

    public void applyValue(final PropertyOwner owner, final int id, final MessageBuilder messageBuilder) {
        superDescriptorFor(id, EngineObjectDescriptor.class).applyValue(owner, id, messageBuilder);
    }

    public void pushDouble(final PropertyOwner owner, final int id, final double value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).pushDouble(owner, id, value);
    }

    public void writeDouble(final PropertyOwner owner, final int id, final double value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).writeDouble(owner, id, value);
    }

    public double readDouble(final PropertyOwner owner, final int id) {
        // Returns whatever the chosen descriptor reads for the owner and id; writeDouble just
        // above sends the value the other way.
        return superDescriptorFor(id, EngineObjectDescriptor.class).readDouble(owner, id);
    }

    protected void applyDouble(final PropertyOwner owner, final int id, final double value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).applyDouble(owner, id, value);
    }

    protected Object createObject(final com.drarovan.ramona.core.Res item, final int id, final Object[] arguments) {
        // createObject and createSubObjectFor share a signature but are separate hooks, each
        // returning the chosen descriptor's result as Object.
        return superDescriptorFor(id, EngineObjectDescriptor.class).createObject(item, id, arguments);
    }

    public Color2 getColorValue(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).getColorValue(item, id);
    }

    public void setBoolValue(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setBoolValue(item, id, value);
    }

    // The int field of an item seen as a model object, as some kinds override it.

    protected void setModelIntField(final com.drarovan.ramona.core.ModelObject item, final int id, final int value) {
        // A protected setter paired with the public getModelIntField below; both look up the
        // descriptor by the same id and differ from the Res-based int methods.
        superDescriptorFor(id, EngineObjectDescriptor.class).setModelIntField(item, id, value);
    }

    public int getModelIntField(final com.drarovan.ramona.core.ModelObject item, final int id) {
        return superDescriptorFor(id, EngineObjectDescriptor.class).getModelIntField(item, id);
    }

    // The same dispatchers for items of the kind's own class T, which kinds declared with their item class
    // override for the ids they know; other ids go to the super descriptor.

    public void sendBoolean(final T item, final int id, final boolean value) {
        // The dispatchers from here take the kind's own item class T. After erasure T is Object at
        // run time, so a subclass declared with its item class overrides them using that class in
        // place of T.
        superDescriptorFor(id, EngineObjectDescriptor.class).sendBoolean(item, id, value);
    }

    public void setValueSource(final T item, final int id, final ParameterValue value) {
        // setValueSource, applyValueSource and the protected sendValueSource and pushValueSource
        // are four separate hooks of one signature.
        superDescriptorFor(id, EngineObjectDescriptor.class).setValueSource(item, id, value);
    }

    public void applyValueSource(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).applyValueSource(item, id, value);
    }

    public void applyReference(final T item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).applyReference(item, id, value);
    }

    public void sendReference(final T item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        // Mirrors applyReference just above; the two share a signature and are overridden
        // independently.
        superDescriptorFor(id, EngineObjectDescriptor.class).sendReference(item, id, value);
    }

    protected void sendValueSource(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).sendValueSource(item, id, value);
    }

    protected void pushValueSource(final T item, final int id, final ParameterValue value) {
        superDescriptorFor(id, EngineObjectDescriptor.class).pushValueSource(item, id, value);
    }

    public com.drarovan.ramona.core.ModelObject getRouteAt(final T item, final int id, final int index) {
        // The index is forwarded unchecked; any range rule is the chosen descriptor's.
        return superDescriptorFor(id, EngineObjectDescriptor.class).getRouteAt(item, id, index);
    }

    public int getRouteIndex(final T item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        // Returns the index the chosen descriptor reports for the value; no default is substituted
        // here.
        return superDescriptorFor(id, EngineObjectDescriptor.class).getRouteIndex(item, id, value);
    }

    protected void setRouteAt(final T item, final int id, final com.drarovan.ramona.core.ModelObject value, final int index) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setRouteAt(item, id, value, index);
    }

    protected void setRouteAtFlagged(final T item, final int id, final com.drarovan.ramona.core.ModelObject value, final int index, final boolean prepend) {
        // The prepend flag passes through unchanged; setRouteAt above has no flag and is a
        // separate hook.
        superDescriptorFor(id, EngineObjectDescriptor.class).setRouteAtFlagged(item, id, value, index, prepend);
    }

    protected void clearRoutes(final T item, final int id) {
        // Takes no value: only the item and the id reach the chosen descriptor.
        superDescriptorFor(id, EngineObjectDescriptor.class).clearRoutes(item, id);
    }

    protected void setConnection(final T item, final int id, final ActionRef action) {
        superDescriptorFor(id, EngineObjectDescriptor.class).setConnection(item, id, action);
    }

    protected void applyConnection(final T item, final int id, final ActionRef action) {
        // Shares its signature with setConnection above; the two are overridden independently.
        superDescriptorFor(id, EngineObjectDescriptor.class).applyConnection(item, id, action);
    }

    // Property dispatchers that subclasses answer for the ids they know; other ids go to the super descriptor.

    protected void storeIntValue(final ModelObject item, final int id, final int value) {
        // Takes a ModelObject item, so it is not an overload of storeIntField, which takes a Res.
        superDescriptorFor(id, EngineObjectDescriptor.class).storeIntValue(item, id, value);
    }

    protected void storeObject(final Res item, final int id, final ModelObject value) {
        // The Res item and the ModelObject value both go to the chosen descriptor; replaceObject
        // above is the public hook of the same shape.
        superDescriptorFor(id, EngineObjectDescriptor.class).storeObject(item, id, value);
    }
}
