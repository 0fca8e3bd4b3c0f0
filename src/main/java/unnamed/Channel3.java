/*
 * Routes reads and writes of a described item's properties, each picked by an int id, from a kind
 * of atom or parameter to the descriptor that answers that id. Most methods taking a Res hand
 * their arguments unchanged to the Channel3 that superDescriptorFor returns for the id, and pass
 * back any result. The untyped, node and channel entry points narrow or recast their arguments and
 * end in those dispatchers. Set-up, property collection and reset each run as a chain of single
 * calls that ends in ParameterKind, so a subclass can hook any link. One static list object is
 * shared under four names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of atom or parameter, with the properties it declares.
 */
public abstract class Channel3<T> extends ParameterKind {
    /** The list the kinds of this descriptor gather their parameters into. */
    public static final List PARAMETERS = new ArrayList();

    /** The same list under the name the analysis atoms use (AnalysisAtom). */
    public static final List DEFAULT_PARAMS = PARAMETERS;

    /** The same list under the names the audio atom kinds use (InvertAudioType, IntToAudioAtom). */
    public static final List parameters = PARAMETERS;
    /**
     * Like DEFAULT_PARAMS and parameters, this holds the PARAMETERS object itself, not a copy: an
     * addition or a clear through any of the four names shows through all of them, and none can be
     * pointed at another list since all are final.
     */
    public static final List audioParameters = PARAMETERS;

    /**
     * Passes the name and id straight to ParameterKind; this class declares no instance fields, so
     * a descriptor's state lives in ParameterKind or in a subclass.
     */
    protected Channel3(final String name, final int id) {
        super(name, id);
    }

    /**
     * Entry class and node class both come from getInstanceClass(), so for one descriptor they
     * always name the same class unless a subclass overrides one of them.
     */
    public Class getEntryClass() {
        return getInstanceClass();
    }

    /**
     * Same answer as getEntryClass; a subclass that overrides getInstanceClass changes both at
     * once.
     */
    public Class getNodeClass() {
        return getInstanceClass();
    }

    /**
     * Collection runs collectProperties, then addDefaults, then ParameterKind.collectProperties. A
     * subclass that overrides addDefaults and calls super.addDefaults first adds its own members
     * after the inherited ones; one that never calls it leaves the inherited properties out of the
     * list.
     */
    @Override
    protected void collectProperties(final List list) {
        addDefaults(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addDefaults(final List list) {
        super.collectProperties(list);
    }

    /**
     * Set-up runs initialize, registerParameters, prepare, then ParameterKind.initialize; an
     * override of a middle step that drops its super call stops the chain before the base set-up.
     */
    @Override
    public void initialize() {
        registerParameters();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void registerParameters() {
        // Public, so calling it directly runs the rest of the chain without passing through
        // initialize or any subclass override of initialize.
        prepare();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void prepare() {
        // The super call reaches ParameterKind's initialize without virtual dispatch; calling this
        // class's initialize here instead would start the chain over and never end.
        super.initialize();
    }

    /**
     * One step of resetting the descriptor; each leads to the next and the last to the base one.
     */
    public void clear() {
        // Calls ParameterKind's reset directly, so a subclass override of reset is skipped when
        // clear is used, while a call to reset on the descriptor still goes through that override.
        super.reset();
    }

    // The untyped entry points that kinds taking their state as a node or model object override; they
    // end in the dispatchers for a Res.

    public com.drarovan.ramona.core.ModelObject readObjectValue(final Bounded target, final int id) {
        // Reads through the inherited getObject with the same target and id; the Bounded target
        // goes in as it is, with no narrowing.
        return getObject(target, id);
    }

    protected void applyObjectValue(final Bounded target, final int id, final com.drarovan.ramona.core.ModelObject value) {
        // The cast to Object keeps this method out of overload selection, so the call reaches the
        // overload that takes any value instead of calling itself without end.
        applyObjectValue(target, id, (Object) value);
    }

    protected void applyIntValue(final com.drarovan.ramona.core.ModelObject target, final int id, final int value) {
        // Narrows a ModelObject target to Res so the Res overload, which forwards by id, handles
        // it; a target that is not a Res fails with ClassCastException before any value is set.
        applyIntValue((com.drarovan.ramona.core.Res) target, id, value);
    }

    /**
     * Same narrowing as applyIntValue, for a read: a non-Res target throws ClassCastException and
     * nothing is read.
     */
    public int readIntValue(final com.drarovan.ramona.core.ModelObject target, final int id) {
        return readIntValue((com.drarovan.ramona.core.Res) target, id);
    }

    protected void applyObjectField(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        // As with applyObjectValue for a Bounded target, the Object cast picks the overload that
        // takes any value, so the model object is stored through that untyped path.
        applyObjectValue(item, id, (Object) value);
    }

    public String readStringValue(final com.drarovan.ramona.core.Res item, final int id) {
        // Casting the item to Object selects the overload with an Object target; without the cast
        // this call would resolve to this very method and recurse.
        return readStringValue((Object) item, id);
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected void applyActionRef(final com.drarovan.ramona.core.Res item, final int id, final ActionRef ref) {
        // The returned descriptor is typed as Channel3; if its class does not override this
        // method, its inherited copy here forwards again, so the call climbs one descriptor per
        // step.
        superDescriptorFor(id, Channel3.class).applyActionRef(item, id, ref);
    }

    /**
     * The id passes on unchanged, so the descriptor that finally takes the call sees the same id
     * it was chosen by.
     */
    public void applyBoolOption(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).applyBoolOption(item, id, value);
    }

    public void applyBoolSetting(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).applyBoolSetting(item, id, value);
    }

    /**
     * Write side of readBoolValue; both pick their descriptor with the same superDescriptorFor(id,
     * Channel3.class) call.
     */
    protected void applyBoolValue(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).applyBoolValue(item, id, value);
    }

    public void applyBooleanForResource(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).applyBooleanForResource(item, id, value);
    }

    /**
     * One of four routes for the same kind of flag, with setBooleanOnResult, writeBooleanOnResult
     * and getBooleanOnResult; each is overridden on its own, so handling an id in one does not
     * handle it in the others.
     */
    public void applyBooleanOnResult(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).applyBooleanOnResult(item, id, value);
    }

    /**
     * The ParameterValue is forwarded as the same object, so whatever the handling descriptor
     * writes into it is what the caller sees afterwards.
     */
    public void applyDataForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).applyDataForResource(item, id, value);
    }

    public void applyEnumAlias(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).applyEnumAlias(item, id, value);
    }

    public void applyEnumChoice(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).applyEnumChoice(item, id, value);
    }

    public void applyEnumOption(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).applyEnumOption(item, id, value);
    }

    public void applyEnumTarget(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).applyEnumTarget(item, id, value);
    }

    public void applyEnumValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).applyEnumValue(item, id, value);
    }

    /**
     * Protected, unlike applyIntOption and applyIntSetting; outside callers in other packages
     * reach int values only through those public routes.
     */
    protected void applyIntField(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, Channel3.class).applyIntField(item, id, value);
    }

    public void applyIntOption(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, Channel3.class).applyIntOption(item, id, value);
    }

    public void applyIntSetting(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, Channel3.class).applyIntSetting(item, id, value);
    }

    /**
     * Returns the int that the chosen descriptor gives back, unchanged; this layer adds no meaning
     * to it and no check on it.
     */
    public int applyModelObject(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        return superDescriptorFor(id, Channel3.class).applyModelObject(item, id, child);
    }

    public void applyObjectParam(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).applyObjectParam(item, id, parameterValue);
    }

    public void applyRefParam(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject modelObject) {
        superDescriptorFor(id, Channel3.class).applyRefParam(item, id, modelObject);
    }

    public void applyResBooleanParameter(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).applyResBooleanParameter(item, id, value);
    }

    /**
     * Protected twin of the public applyResBooleanParameter; a subclass that handles an id in only
     * one of them leaves the other path climbing past it.
     */
    protected void applyResBooleanState(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).applyResBooleanState(item, id, value);
    }

    public void applyResParameterValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).applyResParameterValue(item, id, value);
    }

    public void applyStringOption(final com.drarovan.ramona.core.Res item, final int id, final String value) {
        superDescriptorFor(id, Channel3.class).applyStringOption(item, id, value);
    }

    public void applyStringParam(final com.drarovan.ramona.core.Res item, final int id, final String s) {
        superDescriptorFor(id, Channel3.class).applyStringParam(item, id, s);
    }

    public void applyStringSetting(final com.drarovan.ramona.core.Res item, final int id, final String value) {
        superDescriptorFor(id, Channel3.class).applyStringSetting(item, id, value);
    }

    public void applyValueForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).applyValueForResource(item, id, value);
    }

    /**
     * Protected, while updateBinding, setResValue and the other public binding setters forward by
     * the same rule; they differ only in which method a subclass overrides.
     */
    protected void assignBinding(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        superDescriptorFor(id, Channel3.class).assignBinding(item, id, namedBinding);
    }

    public void assignBindingValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).assignBindingValue(item, id, parameterValue);
    }

    public void assignBooleanForResource(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).assignBooleanForResource(item, id, value);
    }

    public void assignBooleanValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).assignBooleanValue(item, id, parameterValue);
    }

    public void assignDataForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).assignDataForResource(item, id, value);
    }

    public void assignDoubleValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).assignDoubleValue(item, id, parameterValue);
    }

    protected void assignResValue(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        superDescriptorFor(id, Channel3.class).assignResValue(item, id, namedBinding);
    }

    protected void assignStringForResource(final com.drarovan.ramona.core.Res item, final int id, final String string) {
        superDescriptorFor(id, Channel3.class).assignStringForResource(item, id, string);
    }

    /**
     * Attach and detach each pick their descriptor by their own id, so a detach must be given the
     * id the attach used, or it may reach a different descriptor than the one that took the
     * listener.
     */
    public void attachListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, Channel3.class).attachListener(item, id, listener);
    }

    /**
     * The argument array is handed on as the same array object and the created object comes back
     * as returned; any change the handler makes to the array is seen by the caller.
     */
    protected Object createValueObject(final com.drarovan.ramona.core.Res item, final int id, final Object[] objArr) {
        return superDescriptorFor(id, Channel3.class).createValueObject(item, id, objArr);
    }

    public void detachListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, Channel3.class).detachListener(item, id, listener);
    }

    /**
     * Read counterpart of setBooleanOnResult; the boolean comes back exactly as the handling
     * descriptor returns it.
     */
    public boolean getBooleanOnResult(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).getBooleanOnResult(item, id);
    }

    /**
     * The array comes back as the handler returned it; this layer neither copies it nor checks its
     * length.
     */
    public byte[] getBytesValue(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).getBytesValue(item, id);
    }

    public com.drarovan.ramona.core.ModelObject getChildField(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).getChildField(item, id);
    }

    /**
     * Returns nothing: the ParameterValue is forwarded as the same object, so the only way a
     * result reaches the caller is through that object.
     */
    public void getDoublePointer(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).getDoublePointer(item, id, parameterValue);
    }

    public com.drarovan.ramona.core.NamedBinding getNamedBindingValue(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).getNamedBindingValue(item, id);
    }

    /**
     * Same shape as getDoublePointer: void, with the ParameterValue as the one carrier of anything
     * handed back.
     */
    public void getPointer(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).getPointer(item, id, parameterValue);
    }

    public boolean getResParameter(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).getResParameter(item, id);
    }

    /**
     * The argument list is passed on as the same raw List and the result comes back as a bare
     * Object, so a caller must know from the id what the result holds.
     */
    public Object invokeEngineMethod(final com.drarovan.ramona.core.Res item, final int id, final List arguments) {
        return superDescriptorFor(id, Channel3.class).invokeEngineMethod(item, id, arguments);
    }

    protected void loadObjectParam(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).loadObjectParam(item, id, parameterValue);
    }

    public boolean readBoolValue(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).readBoolValue(item, id);
    }

    public boolean readBooleanForResource(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).readBooleanForResource(item, id);
    }

    /**
     * Returns the NamedBinding reference the handling descriptor returns, with no copy and no null
     * check here.
     */
    public com.drarovan.ramona.core.NamedBinding readEngineValue(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).readEngineValue(item, id);
    }

    public com.drarovan.ramona.core.ModelObject readRefParam(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).readRefParam(item, id);
    }

    public String readStringForResource(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).readStringForResource(item, id);
    }

    public String readStringParam(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).readStringParam(item, id);
    }

    public void setBooleanOnResult(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).setBooleanOnResult(item, id, value);
    }

    public void setBooleanReference(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).setBooleanReference(item, id, value);
    }

    protected void setBooleanResource(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).setBooleanResource(item, id, value);
    }

    public void setBooleanTarget(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).setBooleanTarget(item, id, value);
    }

    /**
     * Protected twin of setBytesValue; both forward the same array reference, and each is
     * overridden separately.
     */
    protected void setBytesField(final com.drarovan.ramona.core.Res item, final int id, final byte[] bytes) {
        superDescriptorFor(id, Channel3.class).setBytesField(item, id, bytes);
    }

    public void setBytesValue(final com.drarovan.ramona.core.Res item, final int id, final byte[] bytes) {
        superDescriptorFor(id, Channel3.class).setBytesValue(item, id, bytes);
    }

    protected void setChildField(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject modelObject) {
        superDescriptorFor(id, Channel3.class).setChildField(item, id, modelObject);
    }

    /**
     * Only the first id chooses the descriptor; flagId travels along as data, so it plays no part
     * in routing even when only another descriptor knows it.
     */
    protected void setChildFlag(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject obj, final int flagId, final boolean value) {
        superDescriptorFor(id, Channel3.class).setChildFlag(item, id, obj, flagId, value);
    }

    public void setCodeStorageParameter(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).setCodeStorageParameter(item, id, value);
    }

    public void setCodeStorageTarget(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).setCodeStorageTarget(item, id, value);
    }

    /**
     * The int delay value is passed through as given; this layer applies no range check, so any
     * int, negative included, reaches the handler.
     */
    public void setDelayValue(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, Channel3.class).setDelayValue(item, id, value);
    }

    public void setDoublePointer(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).setDoublePointer(item, id, parameterValue);
    }

    /**
     * Forwards the double as given, NaN and infinities included; any checking is left to the
     * handling descriptor.
     */
    protected void setDoubleResource(final com.drarovan.ramona.core.Res item, final int id, final double value) {
        superDescriptorFor(id, Channel3.class).setDoubleResource(item, id, value);
    }

    public void setEvent(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, Channel3.class).setEvent(item, id, listener);
    }

    protected void setNamedBindingField(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, Channel3.class).setNamedBindingField(item, id, value);
    }

    public void setNamedBindingProperty(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, Channel3.class).setNamedBindingProperty(item, id, value);
    }

    public void setNamedBindingReference(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).setNamedBindingReference(item, id, value);
    }

    public void setNamedBindingTarget(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).setNamedBindingTarget(item, id, value);
    }

    public void setNamedBindingValue(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, Channel3.class).setNamedBindingValue(item, id, value);
    }

    protected void setObjectCache(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).setObjectCache(item, id, parameterValue);
    }

    /**
     * Protected, like setObjectCache; setObjectSlot is the public route that takes the same
     * arguments.
     */
    protected void setObjectHolder(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).setObjectHolder(item, id, parameterValue);
    }

    public void setObjectSlot(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).setObjectSlot(item, id, parameterValue);
    }

    public void setParameterReference(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).setParameterReference(item, id, value);
    }

    public void setParameterTarget(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).setParameterTarget(item, id, value);
    }

    public void setPointer(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).setPointer(item, id, parameterValue);
    }

    public void setPropertyValue(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, Channel3.class).setPropertyValue(item, id, value);
    }

    public void setResBooleanParameter(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).setResBooleanParameter(item, id, value);
    }

    public void setResEvent(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue valueChange) {
        superDescriptorFor(id, Channel3.class).setResEvent(item, id, valueChange);
    }

    public void setResParameterValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).setResParameterValue(item, id, value);
    }

    public void setResValue(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        superDescriptorFor(id, Channel3.class).setResValue(item, id, namedBinding);
    }

    /**
     * Takes any Object; this layer makes no type check, so a value of the wrong kind for the id
     * first meets the descriptor that handles it.
     */
    protected void setValueObject(final com.drarovan.ramona.core.Res item, final int id, final Object obj) {
        superDescriptorFor(id, Channel3.class).setValueObject(item, id, obj);
    }

    public void setValueOnResult(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).setValueOnResult(item, id, value);
    }

    public void setValueOnResultBase(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).setValueOnResultBase(item, id, value);
    }

    protected void storeBinding(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        superDescriptorFor(id, Channel3.class).storeBinding(item, id, namedBinding);
    }

    /**
     * Protected store path; the public writeObjectParam and setObjectSlot forward the same
     * arguments along their own chains.
     */
    protected void storeObjectParam(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).storeObjectParam(item, id, parameterValue);
    }

    public void storeRefParam(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject modelObject) {
        superDescriptorFor(id, Channel3.class).storeRefParam(item, id, modelObject);
    }

    public void storeStringParam(final com.drarovan.ramona.core.Res item, final int id, final String s) {
        superDescriptorFor(id, Channel3.class).storeStringParam(item, id, s);
    }

    public void updateBinding(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        superDescriptorFor(id, Channel3.class).updateBinding(item, id, namedBinding);
    }

    public void updateBindingValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).updateBindingValue(item, id, parameterValue);
    }

    public void updateDoubleValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).updateDoubleValue(item, id, parameterValue);
    }

    public void updateEvent(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, Channel3.class).updateEvent(item, id, listener);
    }

    public void updateResEvent(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue valueChange) {
        superDescriptorFor(id, Channel3.class).updateResEvent(item, id, valueChange);
    }

    /**
     * updateNodeValue reaches this method on the same descriptor, and updateChannelValue reaches
     * it on the descriptor superDescriptorFor returns.
     */
    public void updateResValue(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        superDescriptorFor(id, Channel3.class).updateResValue(item, id, namedBinding);
    }

    protected void writeBooleanForResource(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).writeBooleanForResource(item, id, value);
    }

    protected void writeBooleanOnResult(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).writeBooleanOnResult(item, id, value);
    }

    public void writeBooleanResource(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, Channel3.class).writeBooleanResource(item, id, value);
    }

    public void writeDataForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, Channel3.class).writeDataForResource(item, id, value);
    }

    public void writeObjectParam(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameterValue) {
        superDescriptorFor(id, Channel3.class).writeObjectParam(item, id, parameterValue);
    }

    protected void writeRefParam(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject modelObject) {
        superDescriptorFor(id, Channel3.class).writeRefParam(item, id, modelObject);
    }

    protected void writeStringParam(final com.drarovan.ramona.core.Res item, final int id, final String s) {
        superDescriptorFor(id, Channel3.class).writeStringParam(item, id, s);
    }

    /**
     * Read side of setResValue, updateResValue and assignResValue; getNodeValue ends in it on this
     * descriptor, getChannelValue on the one chosen for the id.
     */
    public com.drarovan.ramona.core.NamedBinding getResValue(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, Channel3.class).getResValue(item, id);
    }

    // Entry points for engine nodes; a kind that knows its node class answers them, others treat the node as any item.

    protected void assignNodeValue(final com.drarovan.ramona.core.ModelNode node, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        // Called on this descriptor itself, so a subclass override of assignResValue sees node
        // calls first; the ModelNode goes in as the Res parameter without a cast.
        assignResValue(node, id, namedBinding);
    }

    /**
     * Same path as assignNodeValue: this descriptor's getResValue, override included, runs before
     * any forwarding.
     */
    public com.drarovan.ramona.core.NamedBinding getNodeValue(final com.drarovan.ramona.core.ModelNode node, final int id) {
        return getResValue(node, id);
    }

    /**
     * This descriptor's own setResValue takes the call first, so a subclass can answer node ids
     * there without overriding setNodeValue.
     */
    public void setNodeValue(final com.drarovan.ramona.core.ModelNode node, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        setResValue(node, id, namedBinding);
    }

    public void updateNodeValue(final com.drarovan.ramona.core.ModelNode node, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        updateResValue(node, id, namedBinding);
    }

    /**
     * Event calls follow the same rule: setNodeEvent reaches setResEvent on this descriptor,
     * override included.
     */
    public void setNodeEvent(final com.drarovan.ramona.core.ModelNode node, final int id, final ParameterValue valueChange) {
        setResEvent(node, id, valueChange);
    }

    public void updateNodeEvent(final com.drarovan.ramona.core.ModelNode node, final int id, final ParameterValue valueChange) {
        updateResEvent(node, id, valueChange);
    }

    // The channel level of a kind's typed handlers: ids a subclass doesn't know go to the super descriptor.

    protected void assignChannelValue(final Bounded node, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        // Unlike assignNodeValue, this skips this descriptor's own assignResValue and goes
        // straight to the one superDescriptorFor picks, so a subclass override of assignResValue
        // is passed over for channel calls; the Bounded node fits the Res parameter without a
        // cast.
        superDescriptorFor(id, Channel3.class).assignResValue(node, id, namedBinding);
    }

    /**
     * Example: for a kind whose getResValue answers id 3, getNodeValue(n, 3) is answered by that
     * override, while getChannelValue(n, 3) asks the descriptor superDescriptorFor returns for 3,
     * reaching the override only if that descriptor is this one.
     */
    public com.drarovan.ramona.core.NamedBinding getChannelValue(final Bounded node, final int id) {
        return superDescriptorFor(id, Channel3.class).getResValue(node, id);
    }

    /**
     * Writes follow the same split as getChannelValue: this descriptor's setResValue override is
     * reached only if it is the descriptor chosen for the id.
     */
    public void setChannelValue(final Bounded node, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        superDescriptorFor(id, Channel3.class).setResValue(node, id, namedBinding);
    }

    /**
     * Mirrors updateNodeValue, but starts at the chosen descriptor rather than at this one.
     */
    public void updateChannelValue(final Bounded node, final int id, final com.drarovan.ramona.core.NamedBinding namedBinding) {
        superDescriptorFor(id, Channel3.class).updateResValue(node, id, namedBinding);
    }

    /**
     * The ParameterValue is forwarded as the same object to setResEvent on the chosen descriptor.
     */
    public void setChannelEvent(final Bounded node, final int id, final ParameterValue valueChange) {
        superDescriptorFor(id, Channel3.class).setResEvent(node, id, valueChange);
    }

    /**
     * Last of the channel entry points: like the others here, it bypasses this descriptor's own
     * Res handler and starts at the descriptor chosen for the id.
     */
    public void updateChannelEvent(final Bounded node, final int id, final ParameterValue valueChange) {
        superDescriptorFor(id, Channel3.class).updateResEvent(node, id, valueChange);
    }
}
