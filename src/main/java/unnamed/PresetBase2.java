/*
 * Base of the preset-kind descriptors: static lists shared by every kind, a chain of set-up steps
 * ending in the base descriptor's initialize, a set-up mode, and many property accessors. Each
 * accessor that takes an item and an id passes the id and PresetBase2.class to superDescriptorFor,
 * then calls the same-named method on the result with the arguments unchanged, returning its
 * answer where there is one. The ParameterTarget3 forms instead cast the target to Res and call
 * the base descriptor's Res forms directly. Set-up runs initialize, then initDefaults, then setup,
 * then the super initialize, so each step a subclass overrides must still reach the next.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of preset, with the properties it declares.
 */
public abstract class PresetBase2<T> extends AbstractDescriptor<T> {
    /**
     * The list the preset descriptors collect their settings into.
     */
    public static final List SETTINGS = new ArrayList();

    /**
     * The list the preset kinds register their parameters into in their set-up pass
     * (RoutingAtomPreset.registerParams, ModulationSourceAtomPreset.initDefaults).
     */
    public static final List ROOT = new ArrayList();

    /**
     * The descriptor of presets as such, the base type the preset kinds name
     * (AuxiliaryDeviceGridPreset).
     */
    public static final ItemDescriptor PRESET_BASE_TYPE = new ItemDescriptor("preset", 25350) {
    };

    /**
     * Passes the name and id straight to AbstractDescriptor; being protected, only subclasses can
     * create a descriptor.
     */
    protected PresetBase2(final String name, final int id) {
        super(name, id);
    }

    /** The list the preset kinds register their parameters into when no schema registry is named (MixerChainPreset). */
    protected static final List defaultRegistry = new ArrayList();

    /** The shared group that a preset kind's set-up pass fills with its properties. */
    protected static final List defaultGroup = new ArrayList();

    /** Whether presets of this kind are saved on their own; kinds are unless they say otherwise. */
    public boolean isSaveable() {
        return true;
    }

    /** The set-up pass that collects the kind's properties into the shared group. */
    public void initGroups() {
        // Always targets the static defaultGroup, so every kind calling initGroups adds into the
        // same list; to fill another list, call addGroup with it instead.
        addGroup(defaultGroup);
    }

    /** Collects the kind's properties into the group, as {@link #initProperties(List)}. */
    protected void addGroup(final List group) {
        // Delegates to the super descriptor's initProperties; the group is filled in place and
        // nothing is returned.
        initProperties(group);
    }

    /** The set-up pass that registers the kind's members into the list (as {@link #ROOT}), then the base set-up. */
    protected void setRoot(final List list) {
        // Order matters: members go into the list first, then setup runs and ends in the super
        // initialize. The one-argument initDefaults called here is a different method from the
        // no-argument step below.
        initDefaults(list);
        setup();
    }

    /** The kind of preset, as its type name gives it. */
    public String getKind() {
        // Returns the type name unchanged, so two kinds with the same type name report the same
        // kind.
        return getTypeName();
    }

    /** The root object of a new preset of the kind, as createInstance makes it. */
    protected ModelObject createRoot() {
        // Each call makes a new root through createInstance; nothing is cached here.
        return createInstance();
    }

    /** Adds a child list setting of the kind to the list of its members. */
    protected void collectChildList(final ListSetting setting, final List list) {
        // Note the argument order: addChild receives the setting first, then the list it goes
        // into.
        addChild(setting, list);
    }

    /** Whether the engine keeps presets of this kind too, as {@link #isEngineBacked()}. */
    public boolean isEngineItem() {
        // Answers exactly what isEngineBacked answers.
        return isEngineBacked();
    }

    /**
     * The class of preset objects of this kind, taken from getInstanceClass; it is a raw Class, so
     * any instance made from it must be cast by the caller.
     */
    public Class getPresetClass() {
        return getInstanceClass();
    }

    /**
     * Base answer is false for every kind; only an override in a kind changes it.
     */
    public boolean isShared() {
        return false;
    }

    @Override
    protected void collectProperties(final List list) {
        // Adds nothing beyond the super descriptor's properties; an override must call super to
        // keep the inherited properties ahead of its own.
        super.collectProperties(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectSettings(final List list) {
        // The base form adds no setting of its own, so the list holds only what the super
        // descriptor puts there.
        super.collectSettings(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void collectFields(final List list) {
        // Again only the super descriptor's fields are added; a kind's override adds its own after
        // calling this.
        super.collectFields(list);
    }

    /**
     * Adds the members of this kind to the list, after those of the super descriptor.
     */
    protected void addFields(final List list) {
        // Same pattern as collectFields: without an override, the list gets only the inherited
        // fields.
        super.addFields(list);
    }

    @Override
    public void initialize() {
        // Entry of the set-up chain. A subclass that overrides initDefaults without calling super
        // skips setup, and with it the base set-up.
        initDefaults();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void initDefaults() {
        // Runs setup, so a kind adding a step here should call super last to keep the base set-up
        // reached once.
        setup();
    }

    /**
     * One step of setting the descriptor up; each such step leads to the next and the last to the base set-up.
     */
    public void setup() {
        // Calls the super initialize directly rather than this class's initialize, which would
        // loop back into initDefaults and setup without end.
        super.initialize();
    }

    /**
     * The set-up mode a preset kind starts from (ParamKind's set-up names it); the value is made
     * up here.
     */
    protected static final int DEFAULT_MODE = 38500;

    /**
     * Starts at DEFAULT_MODE, so getMode answers 38500 for a descriptor whose setMode was never
     * called.
     */
    private int mode = DEFAULT_MODE;

    /**
     * A step of setting the descriptor up under the set-up mode the kind names: the descriptor
     * keeps the mode, then runs the base set-up.
     */
    protected void setMode(final int mode) {
        // The mode is stored before the base set-up runs, so any getMode call made during that
        // set-up already sees it; for example, setMode(3) then getMode() answers 3.
        this.mode = mode;
        // Goes straight to the super initialize, skipping initDefaults and setup, so steps a kind
        // put into those do not run on this path.
        super.initialize();
    }

    /** The set-up mode the descriptor was set up in. */
    public int getMode() {
        // No check is made on the value; any int given to setMode comes back as is, zero and
        // negatives included.
        return mode;
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    protected void addActionRef(final com.drarovan.ramona.core.Res item, final int id, final ActionRef action) {
        // Looks up the answering descriptor from the id and PresetBase2.class, then calls its
        // addActionRef with the same three arguments; nothing is done here before or after.
        superDescriptorFor(id, PresetBase2.class).addActionRef(item, id, action);
    }

    protected void addListAction(final com.drarovan.ramona.core.Res item, final int id, final ActionRef action) {
        // Same forwarding as addActionRef, for the list form; item, id and action pass unchanged.
        superDescriptorFor(id, PresetBase2.class).addListAction(item, id, action);
    }

    protected void addListReference(final com.drarovan.ramona.core.Res item, final int id, final ActionRef ref) {
        // The Res item is not inspected here; only the id decides where the reference goes.
        superDescriptorFor(id, PresetBase2.class).addListReference(item, id, ref);
    }

    public void applyBoolRes(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        // Boolean write form; the value reaches the chosen descriptor unchanged, whether true or
        // false.
        superDescriptorFor(id, PresetBase2.class).applyBoolRes(item, id, value);
    }

    protected void applyFzwRes(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        // The plain fzw form; applyFzwValueRes below is a separate method, routed the same way and
        // not through this one.
        superDescriptorFor(id, PresetBase2.class).applyFzwRes(item, id, value);
    }

    public void applyFzwValueRes(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, PresetBase2.class).applyFzwValueRes(item, id, value);
    }

    public void applyIntParameterValueForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        // Int form of the ParameterValue appliers; which of the int, object and ref forms runs is
        // fixed by the method called, not by the parameter.
        superDescriptorFor(id, PresetBase2.class).applyIntParameterValueForResource(item, id, parameter);
    }

    public void applyObjectParameterValueForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, PresetBase2.class).applyObjectParameterValueForResource(item, id, parameter);
    }

    protected void applyRefParameterValueForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, PresetBase2.class).applyRefParameterValueForResource(item, id, parameter);
    }

    protected void applyRefRes(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        // No null check is made on the ModelObject value here; it goes to the chosen descriptor as
        // given.
        superDescriptorFor(id, PresetBase2.class).applyRefRes(item, id, value);
    }

    public void applyStringRes(final com.drarovan.ramona.core.Res item, final int id, final String value) {
        // The string passes unchanged, so an empty or null string reaches the chosen descriptor as
        // given.
        superDescriptorFor(id, PresetBase2.class).applyStringRes(item, id, value);
    }

    public void bindFzwOverride(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, PresetBase2.class).bindFzwOverride(item, id, value);
    }

    public void clearBooleanParameterValueForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        // Clear form for boolean parameter values; resetBooleanParameterValueForResource takes the
        // same arguments but is a separate method with its own routing.
        superDescriptorFor(id, PresetBase2.class).clearBooleanParameterValueForResource(item, id, parameter);
    }

    public List getChildList(final com.drarovan.ramona.core.Res item, final int id) {
        // Returns the chosen descriptor's list as it is; no copy is made here.
        return superDescriptorFor(id, PresetBase2.class).getChildList(item, id);
    }

    public boolean readBoolRes(final com.drarovan.ramona.core.Res item, final int id) {
        // Read form: the boolean comes back from the chosen descriptor unaltered.
        return superDescriptorFor(id, PresetBase2.class).readBoolRes(item, id);
    }

    public boolean readBooleanValueForResource(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readBooleanValueForResource(item, id);
    }

    public int readIntFieldForResource(final com.drarovan.ramona.core.Res item, final int id) {
        // Int read; the value is returned as the descriptor gives it, with no range check here.
        return superDescriptorFor(id, PresetBase2.class).readIntFieldForResource(item, id);
    }

    public com.drarovan.ramona.core.NamedBinding readObjectValueForResource(final com.drarovan.ramona.core.Res item, final int id) {
        // Returns the NamedBinding the chosen descriptor answers, null included.
        return superDescriptorFor(id, PresetBase2.class).readObjectValueForResource(item, id);
    }

    public com.drarovan.ramona.core.ModelObject readRefRes(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readRefRes(item, id);
    }

    public com.drarovan.ramona.core.ModelObject readRefValueForResource(final com.drarovan.ramona.core.Res item, final int id) {
        // Routed like readRefRes, to whichever descriptor superDescriptorFor gives for the id.
        return superDescriptorFor(id, PresetBase2.class).readRefValueForResource(item, id);
    }

    public String readStringRes(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readStringRes(item, id);
    }

    protected void removeActionRef(final com.drarovan.ramona.core.Res item, final int id, final ActionRef action) {
        // Removal counterpart of addActionRef; both pass the id to superDescriptorFor in the same
        // way.
        superDescriptorFor(id, PresetBase2.class).removeActionRef(item, id, action);
    }

    protected void removeChild(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.Node ch, final int position, final boolean moving) {
        // The position and the moving flag reach the chosen descriptor untouched; this class
        // interprets neither.
        superDescriptorFor(id, PresetBase2.class).removeChild(item, id, ch, position, moving);
    }

    protected void removeListAction(final com.drarovan.ramona.core.Res item, final int id, final ActionRef action) {
        superDescriptorFor(id, PresetBase2.class).removeListAction(item, id, action);
    }

    protected void removeListReference(final com.drarovan.ramona.core.Res item, final int id, final ActionRef ref) {
        superDescriptorFor(id, PresetBase2.class).removeListReference(item, id, ref);
    }

    public void resetBooleanParameterValueForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, PresetBase2.class).resetBooleanParameterValueForResource(item, id, parameter);
    }

    public void resetBooleanValueForResource(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        // Reset forms take the value to reset to; the int, object and ref variants below route the
        // same way.
        superDescriptorFor(id, PresetBase2.class).resetBooleanValueForResource(item, id, value);
    }

    public void resetIntValueForResource(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, PresetBase2.class).resetIntValueForResource(item, id, value);
    }

    public void resetObjectValueForResource(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, PresetBase2.class).resetObjectValueForResource(item, id, value);
    }

    public void resetRefValueForResource(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        superDescriptorFor(id, PresetBase2.class).resetRefValueForResource(item, id, value);
    }

    protected void setBoolRes(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        // Protected write form; setBooleanValueForResource is its public counterpart and is routed
        // separately.
        superDescriptorFor(id, PresetBase2.class).setBoolRes(item, id, value);
    }

    public void setBooleanValueForResource(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, PresetBase2.class).setBooleanValueForResource(item, id, value);
    }

    protected void setChild(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject modelObject, final int index) {
        // The index is passed as given; no bounds check is made here.
        superDescriptorFor(id, PresetBase2.class).setChild(item, id, modelObject, index);
    }

    protected void setChildList(final com.drarovan.ramona.core.Res item, final int id, final List list) {
        // Hands the whole list to the chosen descriptor; this class keeps no reference to it.
        superDescriptorFor(id, PresetBase2.class).setChildList(item, id, list);
    }

    protected void setChildWithFlag(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject modelObject, final int index, final boolean b) {
        // Same as setChild, with an extra boolean passed straight through.
        superDescriptorFor(id, PresetBase2.class).setChildWithFlag(item, id, modelObject, index, b);
    }

    public void setFzwRes(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, PresetBase2.class).setFzwRes(item, id, value);
    }

    public void setIntParameterValueForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, PresetBase2.class).setIntParameterValueForResource(item, id, parameter);
    }

    public void setIntValueForResource(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, PresetBase2.class).setIntValueForResource(item, id, value);
    }

    protected void setListElementWithFlag(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.CoreObject element, final int index, final boolean flag) {
        // The CoreObject element, index and flag reach the chosen descriptor, none of them checked
        // here.
        superDescriptorFor(id, PresetBase2.class).setListElementWithFlag(item, id, element, index, flag);
    }

    public void setObjectParameterValueForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, PresetBase2.class).setObjectParameterValueForResource(item, id, parameter);
    }

    public void setObjectValueForResource(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, PresetBase2.class).setObjectValueForResource(item, id, value);
    }

    protected void setRefParameterValueForResource(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue parameter) {
        superDescriptorFor(id, PresetBase2.class).setRefParameterValueForResource(item, id, parameter);
    }

    public void setRefRes(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        superDescriptorFor(id, PresetBase2.class).setRefRes(item, id, value);
    }

    public void setRefValueForResource(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        superDescriptorFor(id, PresetBase2.class).setRefValueForResource(item, id, value);
    }

    public void writeBoolRes(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        // Public write form; writeBooleanFieldForResource below is the protected field form and
        // routes on its own.
        superDescriptorFor(id, PresetBase2.class).writeBoolRes(item, id, value);
    }

    protected void writeBooleanFieldForResource(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
        superDescriptorFor(id, PresetBase2.class).writeBooleanFieldForResource(item, id, value);
    }

    protected void writeFzwRes(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, PresetBase2.class).writeFzwRes(item, id, value);
    }

    public void writeFzwValueRes(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, PresetBase2.class).writeFzwValueRes(item, id, value);
    }

    protected void writeIntFieldForResource(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        superDescriptorFor(id, PresetBase2.class).writeIntFieldForResource(item, id, value);
    }

    protected void writeListItem(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject target, final int index) {
        // The target object and index go through unchanged; a negative index is not caught here.
        superDescriptorFor(id, PresetBase2.class).writeListItem(item, id, target, index);
    }

    protected void writeObjectFieldForResource(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, PresetBase2.class).writeObjectFieldForResource(item, id, value);
    }

    protected void writeRefFieldForResource(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        superDescriptorFor(id, PresetBase2.class).writeRefFieldForResource(item, id, value);
    }

    public void writeRefRes(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        superDescriptorFor(id, PresetBase2.class).writeRefRes(item, id, value);
    }

    public void writeStringRes(final com.drarovan.ramona.core.Res item, final int id, final String value) {
        superDescriptorFor(id, PresetBase2.class).writeStringRes(item, id, value);
    }

    // The ParameterTarget3 forms (the state a device conversion writes into, e.g. a modulator's state)
    // are answered by the Res forms of the base descriptor. Per value: adding (setValue) and removing
    // (setValueFlag) a listener, and the boolean field's get and set.
    public void setValueFlag(final ParameterTarget3 target, final int flags, final ParameterValue value) {
        // The cast to Res comes first, so a ParameterTarget3 that is not also a Res throws
        // ClassCastException before any listener changes. The flags argument fills the super
        // method's int slot.
        super.removePropertyListener((com.drarovan.ramona.core.Res) target, flags, value);
    }

    public void setValue(final ParameterTarget3 target, final int flags, final ParameterValue value) {
        // Calls super directly rather than superDescriptorFor, so the listener goes to the base
        // descriptor's own Res form whatever the flags are.
        super.addPropertyListener((com.drarovan.ramona.core.Res) target, flags, value);
    }

    public void setBooleanState(final ParameterTarget3 target, final int flags, final boolean yesno) {
        // Routed to the super setBooleanState of the same name, unlike setBooleanFlag, which maps
        // to setBooleanValue.
        super.setBooleanState((com.drarovan.ramona.core.Res) target, flags, yesno);
    }

    public void setBooleanFlag(final ParameterTarget3 target, final int flags, final boolean flag) {
        // Lands on the same super.setBooleanValue as the protected setBooleanValue below; the two
        // differ only in access.
        super.setBooleanValue((com.drarovan.ramona.core.Res) target, flags, flag);
    }

    public boolean getBooleanValue(final ParameterTarget3 target, final int index) {
        // The index reaches the super Res form as its int argument; as in the other
        // ParameterTarget3 forms, the cast can throw ClassCastException.
        return super.getBooleanValue((com.drarovan.ramona.core.Res) target, index);
    }

    protected void setBooleanValue(final ParameterTarget3 target, final int index, final boolean value) {
        super.setBooleanValue((com.drarovan.ramona.core.Res) target, index, value);
    }

    // Property dispatchers that subclasses answer for the ids they know; other ids go to the super descriptor.

    protected void writeIntFieldForObject(final ModelObject item, final int id, final int value) {
        // Object-typed counterpart of writeIntFieldForResource; Java picks between them by the
        // static type of the item.
        superDescriptorFor(id, PresetBase2.class).writeIntFieldForObject(item, id, value);
    }

    public int readIntFieldForObject(final ModelObject item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readIntFieldForObject(item, id);
    }

    public void setResourceParameter(final PresetObject item, final int id, final ModulationSource value) {
        // PresetObject form; a Resource item goes to setResourceValue or the other Resource forms,
        // which route the same way.
        superDescriptorFor(id, PresetBase2.class).setResourceParameter(item, id, value);
    }

    public void storeResourceField(final PresetObject item, final int id, final ModulationSource value) {
        superDescriptorFor(id, PresetBase2.class).storeResourceField(item, id, value);
    }

    public void writeStringParameter(final PresetObject item, final int id, final String value) {
        superDescriptorFor(id, PresetBase2.class).writeStringParameter(item, id, value);
    }

    public void setStringParameter(final PresetObject item, final int id, final String value) {
        superDescriptorFor(id, PresetBase2.class).setStringParameter(item, id, value);
    }

    public String readStringField(final PresetObject item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readStringField(item, id);
    }

    protected void storeStringField(final PresetObject item, final int id, final String value) {
        superDescriptorFor(id, PresetBase2.class).storeStringField(item, id, value);
    }

    protected void storeModulatorField(final com.drarovan.ramona.core.Resource item, final int id, final ModelObject value) {
        // Modulator field write; readModulatorField reads it back by passing the same id to
        // superDescriptorFor.
        superDescriptorFor(id, PresetBase2.class).storeModulatorField(item, id, value);
    }

    public ModelObject readModulatorField(final com.drarovan.ramona.core.Resource item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readModulatorField(item, id);
    }

    protected void storeTransferField(final com.drarovan.ramona.core.Resource item, final int id, final com.drarovan.ramona.core.NamedBinding value) {
        superDescriptorFor(id, PresetBase2.class).storeTransferField(item, id, value);
    }

    public com.drarovan.ramona.core.NamedBinding readTransferField(final com.drarovan.ramona.core.Resource item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readTransferField(item, id);
    }

    public void setResourceValue(final com.drarovan.ramona.core.Resource item, final int id, final ModulationSource value) {
        superDescriptorFor(id, PresetBase2.class).setResourceValue(item, id, value);
    }

    public void storeResourceValue(final com.drarovan.ramona.core.Resource item, final int id, final ModulationSource value) {
        superDescriptorFor(id, PresetBase2.class).storeResourceValue(item, id, value);
    }

    public void writeStringParameter(final com.drarovan.ramona.core.Resource item, final int id, final String value) {
        superDescriptorFor(id, PresetBase2.class).writeStringParameter(item, id, value);
    }

    public void setStringParameter(final com.drarovan.ramona.core.Resource item, final int id, final String value) {
        superDescriptorFor(id, PresetBase2.class).setStringParameter(item, id, value);
    }

    protected void storeStringField(final com.drarovan.ramona.core.Resource item, final int id, final String value) {
        superDescriptorFor(id, PresetBase2.class).storeStringField(item, id, value);
    }

    public String readStringValue(final com.drarovan.ramona.core.Resource item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readStringValue(item, id);
    }

    public void applyResourceField(final com.drarovan.ramona.core.Resource item, final int id, final ModulationSource value) {
        superDescriptorFor(id, PresetBase2.class).applyResourceField(item, id, value);
    }

    public void writeResourceParameter(final com.drarovan.ramona.core.Resource item, final int id, final ModulationSource value) {
        superDescriptorFor(id, PresetBase2.class).writeResourceParameter(item, id, value);
    }

    public void writeDoubleParameter(final com.drarovan.ramona.core.Resource item, final int id, final double value) {
        // Double write; values pass unchanged, NaN and infinities included, since nothing here
        // checks them.
        superDescriptorFor(id, PresetBase2.class).writeDoubleParameter(item, id, value);
    }

    public void setDoubleParameter(final com.drarovan.ramona.core.Resource item, final int id, final double value) {
        superDescriptorFor(id, PresetBase2.class).setDoubleParameter(item, id, value);
    }

    protected void storeDoubleField(final com.drarovan.ramona.core.Resource item, final int id, final double value) {
        superDescriptorFor(id, PresetBase2.class).storeDoubleField(item, id, value);
    }

    public double readDoubleField(final com.drarovan.ramona.core.Resource item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readDoubleField(item, id);
    }

    protected void storeBooleanField(final com.drarovan.ramona.core.Resource item, final int id, final boolean value) {
        superDescriptorFor(id, PresetBase2.class).storeBooleanField(item, id, value);
    }

    public boolean readBooleanField(final com.drarovan.ramona.core.Resource item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readBooleanField(item, id);
    }

    protected void insertChild(final Res item, final int id, final com.drarovan.ramona.core.Node child, final int index) {
        // Inserts the child at the index through the chosen descriptor; indexOfChild below reads
        // positions back the same way.
        superDescriptorFor(id, PresetBase2.class).insertChild(item, id, child, index);
    }

    public int indexOfChild(final Res item, final int id, final com.drarovan.ramona.core.Node value) {
        // Returns the chosen descriptor's index; what it answers for a child that is not in the
        // list is decided there, not here.
        return superDescriptorFor(id, PresetBase2.class).indexOfChild(item, id, value);
    }

    protected void setListElement(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.CoreObject element, final int index) {
        superDescriptorFor(id, PresetBase2.class).setListElement(item, id, element, index);
    }

    public int indexOfListElement(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.CoreObject value) {
        return superDescriptorFor(id, PresetBase2.class).indexOfListElement(item, id, value);
    }

    protected void insertListItem(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject element, final int index, final boolean flag) {
        // The flag is forwarded with the element and index; insertChild above is the form without
        // it, for Node children.
        superDescriptorFor(id, PresetBase2.class).insertListItem(item, id, element, index, flag);
    }

    protected void writeReference(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject value) {
        superDescriptorFor(id, PresetBase2.class).writeReference(item, id, value);
    }

    public com.drarovan.ramona.core.ModelObject readReference(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readReference(item, id);
    }

    public void applyFzw(final PresetObject item, final int id, final ParameterValue value) {
        // PresetObject forms of the fzw and string accessors route by id, like the Res forms.
        superDescriptorFor(id, PresetBase2.class).applyFzw(item, id, value);
    }

    public void writeFzw(final PresetObject item, final int id, final ParameterValue value) {
        superDescriptorFor(id, PresetBase2.class).writeFzw(item, id, value);
    }

    public void applyString(final PresetObject item, final int id, final java.lang.String value) {
        superDescriptorFor(id, PresetBase2.class).applyString(item, id, value);
    }

    public void writeString(final PresetObject item, final int id, final java.lang.String value) {
        superDescriptorFor(id, PresetBase2.class).writeString(item, id, value);
    }

    public java.lang.String readString(final PresetObject item, final int id) {
        return superDescriptorFor(id, PresetBase2.class).readString(item, id);
    }

    protected void setString(final PresetObject item, final int id, final java.lang.String value) {
        superDescriptorFor(id, PresetBase2.class).setString(item, id, value);
    }

    public void setValueFlag(final Res item, final int id, final ParameterValue value) {
        // Res overload of setValueFlag: the ParameterTarget3 form goes to the super listener
        // removal, while this one routes through superDescriptorFor to the chosen descriptor's
        // setValueFlag.
        superDescriptorFor(id, PresetBase2.class).setValueFlag(item, id, value);
    }

    public void setBooleanFlag(final Res item, final int id, final boolean value) {
        // Res overload of setBooleanFlag, routed by id; the ParameterTarget3 form instead calls
        // the super setBooleanValue directly.
        superDescriptorFor(id, PresetBase2.class).setBooleanFlag(item, id, value);
    }
}
