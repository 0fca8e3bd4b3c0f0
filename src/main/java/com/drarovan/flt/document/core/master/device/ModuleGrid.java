/*
 * Describes the module grid device type to a field-based model framework: it declares the type's
 * settings, parameters and signal as lazily built static descriptors, and routes generic reads,
 * writes, list edits and observer calls to typed methods of ModuleGridDevice by numeric field id.
 * Each descriptor getter builds its descriptor with a field id, and the dispatchers switch on
 * those same ids; for example, 10351 ties the min_grid_x descriptor to the device's minGridX field
 * and accessors. Ids not handled here go to the DeviceDefinition superclass. The Res and
 * ModelObject overloads at the end cast the object and call the typed dispatchers, so callers
 * holding a base type reach the same switches. New objects come from createInstance or newObject,
 * which use different ModuleGridDevice entry points.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.ActionArgument;
import unnamed.ActionRef;
import unnamed.ChildNode;
import unnamed.ChildNodeRef;
import unnamed.DeviceComponentRef;
import unnamed.DeviceNodeRef;
import unnamed.ModuleGridDisplaySettings;
import unnamed.DisplaySettingsParameter;
import unnamed.FloatCoreEnumRegistry;
import unnamed.IntParameter;
import unnamed.ListSetting;
import unnamed.ModuleRef;
import unnamed.ModulesChangedEvent;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.Signal2;
import unnamed.StringSetting;
import unnamed.VoidType;

/**
 * Holds no per-device data: every value lives in ModuleGridDevice objects, and this class only
 * describes fields and forwards calls to those objects, with INSTANCE passed as the owner argument
 * to each descriptor it builds.
 */
public class ModuleGrid extends DeviceDefinition {
    /**
     * Static fields initialize in textual order, so INSTANCE is constructed while
     * assertionsDisabled is still false and before the explicit null initializers of the
     * descriptor caches below have run.
     */
    public static final ModuleGrid INSTANCE = new ModuleGrid();
    /**
     * True when assertions are disabled for this class, so every guard below evaluates its check
     * only when assertions are on; a guard then throws AssertionError when
     * FloatCoreEnumRegistry.isCodeGenEnabled returns false for the condition it is given.
     */
    static final boolean assertionsDisabled = !ModuleGrid.class.desiredAssertionStatus();
    /**
     * The descriptor caches are static, so one descriptor per field serves all devices of this
     * type; each stays null until its getter first runs.
     */
    private static StringSetting presetIdentifier = null;
    private static ListSetting playbackAuxiliaryDevices = null;
    private static ListSetting auxiliaryDevices = null;
    private static ObjectParameter displaySettings = null;
    private static ListSetting previewHideModules = null;
    private static IntParameter minGridX = null;
    private static IntParameter maxGridX = null;
    private static IntParameter minGridY = null;
    private static IntParameter maxGridY = null;
    /**
     * Cached descriptor for the modules_changed signal; its events are built by createSignalEvent
     * and delivered by fireSignal under id 10355.
     */
    private static Signal2 modulesChanged = null;

    /**
     * Passes the type name "module_grid" and type id 1901 to DeviceDefinition; being private, only
     * INSTANCE is built with this exact name and id.
     */
    private ModuleGrid() {
        super("module_grid", 1901);
    }

    /**
     * Lets a subclass reuse this type's descriptors and dispatchers under its own name and id; the
     * cached descriptors still name INSTANCE as their owner argument, since they are shared
     * statics.
     */
    protected ModuleGrid(String name, int id) {
        super(name, id);
    }

    @Override
    public void registerFields() {
        // Uses DeviceDefinition.DEFAULT_SCOPE by delegating to the scoped overload below.
        registerFields(DeviceDefinition.DEFAULT_SCOPE);
    }

    /**
     * Registers inherited fields first, then this type's seven descriptors in a fixed order; each
     * getter call here also creates its descriptor if it does not exist yet, so registration is
     * one of the points where the caches fill.
     */
    @Override
    protected void registerFields(List scope) {
        // Calling super first keeps the inherited fields ahead of this type's own fields in
        // registration order.
        super.registerFields(scope);
        registerField(getPresetIdentifier(), scope);
        registerField(getPreviewHideModules(), scope);
        registerField(getMinGridX(), scope);
        registerField(getMaxGridX(), scope);
        registerField(getMinGridY(), scope);
        registerField(getMaxGridY(), scope);
        registerField(getModulesChanged(), scope);
    }

    @Override
    public void initialize() {
        // Only runs the superclass initialization; this type adds no steps of its own.
        super.initialize();
    }

    @Override
    public Class getObjectClass() {
        // Names ModuleGridDevice as the object class, matching the objects produced by both
        // newEngine and createState.
        return ModuleGridDevice.class;
    }

    /**
     * Builds a device with the plain constructor; newObject at the end of the class routes here.
     */
    protected ModuleGridDevice newEngine() {
        return new ModuleGridDevice();
    }

    @Override
    public boolean isInstantiable() {
        // Reports the type as instantiable; objects come from createInstance or newObject.
        return true;
    }

    public ModuleGridDevice createState() {
        // Builds a device through the static ModuleGridDevice.create() rather than the
        // constructor; createInstance routes here, so the two creation routes use different entry
        // points.
        return ModuleGridDevice.create();
    }

    @Override
    public boolean isEngineDevice() {
        // Reports the type as not an engine device; most descriptors below likewise carry the
        // not_engine property.
        return false;
    }

    @Override
    public String getKind() {
        return "device";
    }

    /**
     * Builds the preset_identifier string setting with id 6765 on first call, adds two properties,
     * then returns the cached object; its 0x7fffffff argument is Integer.MAX_VALUE.
     */
    public StringSetting getPresetIdentifier() {
        // The null test creates the descriptor once per class; every later call returns that same
        // object.
        if (presetIdentifier == null) {
            presetIdentifier = new StringSetting("preset_identifier", 6765, INSTANCE, "MODULES", null, 0, 0x7fffffff, 394);
            // Properties are set right after construction, before the object is cached for any
            // other caller; this one is marked not_engine and placed in the "persistence"
            // category.
            presetIdentifier.setProperty("not_engine", Boolean.TRUE);
            presetIdentifier.setProperty("category", "persistence");
        }
        // Checked after the cache fills, so when assertions are on the guard examines a descriptor
        // that was just created or reused.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(presetIdentifier != null)) throw new AssertionError();
        return presetIdentifier;
    }

    /**
     * Overrides the DeviceDefinition getter, so a superclass caller asking for auxiliary devices
     * receives this auxiliary_devices list (id 6428), typed by DeviceTypes.INSTANCE with STRONG
     * references; unlike most descriptors here it gets no not_engine property.
     */
    @Override
    public ListSetting getAuxiliaryDevices() {
        if (auxiliaryDevices == null) {
            auxiliaryDevices = new ListSetting("auxiliary_devices", 6428, INSTANCE, DeviceTypes.INSTANCE, ReferenceStrength.STRONG, "auxiliary_device", 0, null, 409);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(auxiliaryDevices != null)) throw new AssertionError();
        return auxiliaryDevices;
    }

    /**
     * Same shape as the auxiliary list but under id 6633 with SHARED references, and also without
     * the not_engine property.
     */
    @Override
    public ListSetting getPlaybackAuxiliaryDevices() {
        if (playbackAuxiliaryDevices == null) {
            playbackAuxiliaryDevices = new ListSetting("playback_auxiliary_devices", 6633, INSTANCE, DeviceTypes.INSTANCE, ReferenceStrength.SHARED, "playback_auxiliary_device", 0, null, 389);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(playbackAuxiliaryDevices != null)) throw new AssertionError();
        return playbackAuxiliaryDevices;
    }

    /**
     * Builds the display_settings object parameter as a DisplaySettingsParameter typed by
     * ModuleGridDisplaySettings.INSTANCE, id 6728; that id has no case in any dispatcher here, so
     * every generic access to it goes to the superclass.
     */
    @Override
    public ObjectParameter getDisplaySettings() {
        if (displaySettings == null) {
            displaySettings = new DisplaySettingsParameter("display_settings", 6728, INSTANCE, ModuleGridDisplaySettings.INSTANCE, "display_settings", 265);
            displaySettings.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null)) throw new AssertionError();
        return displaySettings;
    }

    /**
     * Builds the preview_hide_modules list (id 10140) with WEAK references and the not_engine
     * property; the dispatchers below treat it as a fully editable list.
     */
    public ListSetting getPreviewHideModules() {
        if (previewHideModules == null) {
            previewHideModules = new ListSetting("preview_hide_modules", 10140, INSTANCE, DeviceTypes.INSTANCE, ReferenceStrength.WEAK, "preview_hide_module", 0, null, 389);
            previewHideModules.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(previewHideModules != null)) throw new AssertionError();
        return previewHideModules;
    }

    /**
     * Builds min_grid_x with id 10351; its last two arguments, 0x80000000 and 0x7fffffff, are
     * Integer.MIN_VALUE and Integer.MAX_VALUE.
     */
    public IntParameter getMinGridX() {
        if (minGridX == null) {
            minGridX = new IntParameter("min_grid_x", 10351, INSTANCE, 0, 389, 0x80000000, 0x7fffffff);
            minGridX.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(minGridX != null)) throw new AssertionError();
        return minGridX;
    }

    /**
     * Same as min_grid_x except the name and id 10352; the four grid bounds differ only in name
     * and id.
     */
    public IntParameter getMaxGridX() {
        if (maxGridX == null) {
            maxGridX = new IntParameter("max_grid_x", 10352, INSTANCE, 0, 389, 0x80000000, 0x7fffffff);
            maxGridX.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(maxGridX != null)) throw new AssertionError();
        return maxGridX;
    }

    /**
     * Id 10353, otherwise identical to the other grid bounds.
     */
    public IntParameter getMinGridY() {
        if (minGridY == null) {
            minGridY = new IntParameter("min_grid_y", 10353, INSTANCE, 0, 389, 0x80000000, 0x7fffffff);
            minGridY.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(minGridY != null)) throw new AssertionError();
        return minGridY;
    }

    /**
     * Id 10354, the last of the four grid bound ids 10351 to 10354.
     */
    public IntParameter getMaxGridY() {
        if (maxGridY == null) {
            maxGridY = new IntParameter("max_grid_y", 10354, INSTANCE, 0, 389, 0x80000000, 0x7fffffff);
            maxGridY.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(maxGridY != null)) throw new AssertionError();
        return maxGridY;
    }

    /**
     * Builds the modules_changed signal with id 10355, a void result type and an empty argument
     * array, so its events carry only the device that fires them.
     */
    public Signal2 getModulesChanged() {
        if (modulesChanged == null) {
            modulesChanged = new Signal2("modules_changed", 10355, INSTANCE, VoidType.get(), new ActionArgument[0], false);
            modulesChanged.setProperty("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(modulesChanged != null)) throw new AssertionError();
        return modulesChanged;
    }

    /**
     * Writes the device's field directly, bypassing setMinGridX and the other setters that setInt
     * uses; for example assignInt(dev, 10352, 8) stores 8 in dev.maxGridX, while assignInt(dev,
     * 14, 3) falls to the superclass because id 14 is only readable here.
     */
    protected void assignInt(ModuleGridDevice ref, int id, int value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 10351: {
                ref.minGridX = value;
                break;
            }
            case 10352: {
                ref.maxGridX = value;
                break;
            }
            case 10353: {
                ref.minGridY = value;
                break;
            }
            case 10354: {
                ref.maxGridY = value;
                break;
            }
            default: {
                // The cast to ModelObject selects the superclass overload that takes ModelObject.
                super.assignInt((com.drarovan.ramona.core.ModelObject) ref, id, value);
                break;
            }
        }
    }

    /**
     * Reads through the device's getters; id 14 returns the device's index, and the four grid ids
     * return their bounds.
     */
    public int getInt(ModuleGridDevice ref, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            // Id 14 is answered here for reads only; assignInt and setInt pass it to the
            // superclass.
            case 14: {
                return ref.getIndex();
            }
            case 10351: {
                return ref.getMinGridX();
            }
            case 10352: {
                return ref.getMaxGridX();
            }
            case 10353: {
                return ref.getMinGridY();
            }
            case 10354: {
                return ref.getMaxGridY();
            }
            default: {
                return super.getInt((com.drarovan.ramona.core.ModelObject) ref, id);
            }
        }
    }

    /**
     * Goes through the device's setters, unlike assignInt. Each bound is set on its own: this
     * method does not compare a min with its max, so setInt(dev, 10351, 5) reaches setMinGridX
     * even when max_grid_x holds 2.
     */
    public void setInt(ModuleGridDevice ref, int id, int value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 10351: {
                ref.setMinGridX(value);
                break;
            }
            case 10352: {
                ref.setMaxGridX(value);
                break;
            }
            case 10353: {
                ref.setMinGridY(value);
                break;
            }
            case 10354: {
                ref.setMaxGridY(value);
                break;
            }
            default: {
                super.setInt(ref, id, value);
                break;
            }
        }
    }

    /**
     * Attaches a ParameterValue observer to one of the four grid bounds; the id given to
     * removeIntObserver must match the id used here to reach the same device method.
     */
    public void addIntObserver(ModuleGridDevice ref, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 10351: {
                ref.addMinGridXObserver(value);
                break;
            }
            case 10352: {
                ref.addMaxGridXObserver(value);
                break;
            }
            case 10353: {
                ref.addMinGridYObserver(value);
                break;
            }
            case 10354: {
                ref.addMaxGridYObserver(value);
                break;
            }
            default: {
                super.addIntObserver(ref, id, value);
                break;
            }
        }
    }

    /**
     * Mirrors addIntObserver case by case, so ids 10351 to 10354 detach from the same bound they
     * were attached to.
     */
    public void removeIntObserver(ModuleGridDevice ref, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 10351: {
                ref.removeMinGridXObserver(value);
                break;
            }
            case 10352: {
                ref.removeMaxGridXObserver(value);
                break;
            }
            case 10353: {
                ref.removeMinGridYObserver(value);
                break;
            }
            case 10354: {
                ref.removeMaxGridYObserver(value);
                break;
            }
            default: {
                super.removeIntObserver(ref, id, value);
                break;
            }
        }
    }

    /**
     * Stores the string straight into the device's presetIdentifier field for id 6765, bypassing
     * setPresetIdentifier.
     */
    protected void assignString(ModuleGridDevice ref, int id, String value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 6765: {
                ref.presetIdentifier = value;
                break;
            }
            default: {
                super.assignString(ref, id, value);
                break;
            }
        }
    }

    /**
     * The cast to Res in the default case selects the superclass overload that takes Res.
     */
    public String getString(ModuleGridDevice ref, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 6765: {
                return ref.getPresetIdentifier();
            }
            default: {
                return super.getString((com.drarovan.ramona.core.Res) ref, id);
            }
        }
    }

    /**
     * Goes through setPresetIdentifier, unlike assignString, which writes the field.
     */
    public void setString(ModuleGridDevice ref, int id, String value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 6765: {
                ref.setPresetIdentifier(value);
                break;
            }
            default: {
                super.setString(ref, id, value);
                break;
            }
        }
    }

    /**
     * A third write path for id 6765, through updatePresetIdentifier; the three string writers
     * differ only in which device member they reach.
     */
    public void updateString(ModuleGridDevice ref, int id, String value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 6765: {
                ref.updatePresetIdentifier(value);
                break;
            }
            default: {
                super.updateString((com.drarovan.ramona.core.Res) ref, id, value);
                break;
            }
        }
    }

    /**
     * Only id 6765 is observable here; other string ids go to the superclass.
     */
    public void addStringObserver(ModuleGridDevice ref, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 6765: {
                ref.addPresetIdentifierObserver(value);
                break;
            }
            default: {
                super.addStringObserver(ref, id, value);
                break;
            }
        }
    }

    public void removeStringObserver(ModuleGridDevice ref, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 6765: {
                ref.removePresetIdentifierObserver(value);
                break;
            }
            default: {
                super.removeStringObserver(ref, id, value);
                break;
            }
        }
    }

    /**
     * Replaces the whole content of the list with the given items; the list observers hear of the
     * change. Ids 228 and 229 cannot be assigned here and fall through to the superclass.
     */
    protected void assignList(ModuleGridDevice ref, int id, List list) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        // Unlike the int and string assign methods, every list case here goes through the device's
        // setter rather than writing a field.
        switch (id) {
            case 6428: {
                ref.setAuxiliaryDevices(list);
                break;
            }
            case 6633: {
                ref.setPlaybackAuxiliaryDevices(list);
                break;
            }
            case 6723: {
                ref.setComponents(list);
                break;
            }
            case 10140: {
                ref.setPreviewHideModules(list);
                break;
            }
            case 11131: {
                ref.setParameterHolders(list);
                break;
            }
            default: {
                super.assignList(ref, id, list);
                break;
            }
        }
    }

    /**
     * Seven list ids are answered here: 228 and 229 for the child lists, plus the five editable
     * lists; 6723 (components) and 11131 (parameter holders) have no descriptor built in this
     * class.
     */
    public List getList(ModuleGridDevice ref, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 228: {
                return ref.getPrimaryChildren();
            }
            case 229: {
                return ref.getSecondaryChildren();
            }
            case 6428: {
                return ref.getAuxiliaryDevices();
            }
            case 6633: {
                return ref.getPlaybackAuxiliaryDevices();
            }
            case 6723: {
                return ref.getComponents();
            }
            case 10140: {
                return ref.getPreviewHideModules();
            }
            case 11131: {
                return ref.getParameterHolders();
            }
            default: {
                return super.getList(ref, id);
            }
        }
    }

    /**
     * Handles the same seven ids as getList, so for each handled id the size comes from the
     * matching count method of the same list.
     */
    public int getListSize(ModuleGridDevice ref, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 228: {
                return ref.getPrimaryChildCount();
            }
            case 229: {
                return ref.getSecondaryChildCount();
            }
            case 6428: {
                return ref.getAuxiliaryDeviceCount();
            }
            case 6633: {
                return ref.getPlaybackAuxiliaryDeviceCount();
            }
            case 6723: {
                return ref.getComponentCount();
            }
            case 10140: {
                return ref.getPreviewHideModuleCount();
            }
            case 11131: {
                return ref.getParameterHolderCount();
            }
            default: {
                return super.getListSize(ref, id);
            }
        }
    }

    /**
     * Only the lower bound of index is asserted; an index at or past getListSize is passed
     * unchanged to the device's accessor.
     */
    public com.drarovan.ramona.core.ModelObject getListElement(ModuleGridDevice ref, int id, int index) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) throw new AssertionError();
        switch (id) {
            case 228: {
                return ref.getPrimaryChild(index);
            }
            case 229: {
                return ref.getSecondaryChild(index);
            }
            case 6428: {
                return ref.getAuxiliaryDevice(index);
            }
            case 6633: {
                return ref.getPlaybackAuxiliaryDevice(index);
            }
            case 6723: {
                return ref.getComponent(index);
            }
            case 10140: {
                return ref.getPreviewHideModule(index);
            }
            case 11131: {
                return ref.getParameterHolder(index);
            }
            default: {
                return super.getListElement(ref, id, index);
            }
        }
    }

    public int indexOf(ModuleGridDevice ref, int id, com.drarovan.ramona.core.ModelObject child) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(child != null)) throw new AssertionError();
        // Each case casts twice, so child must be an instance of both types; for id 10140 it must
        // be both a DeviceNode and a ModuleRef, otherwise a ClassCastException is thrown before
        // any search.
        switch (id) {
            case 228: {
                return ref.indexOfPrimaryChild((ChildNodeRef) (ChildNode) child);
            }
            case 229: {
                return ref.indexOfSecondaryChild((ChildNodeRef) (ChildNode) child);
            }
            case 6428: {
                return ref.indexOfAuxiliaryDevice((DeviceNodeRef) (DeviceNode) child);
            }
            case 6633: {
                return ref.indexOfPlaybackAuxiliaryDevice((DeviceNodeRef) (DeviceNode) child);
            }
            case 6723: {
                return ref.indexOfComponent((DeviceComponentRef) (DeviceComponent) child);
            }
            case 10140: {
                return ref.indexOfPreviewHideModule((ModuleRef) (DeviceNode) child);
            }
            case 11131: {
                return ref.indexOfParameterHolder((DeviceNodeRef) (ParameterHolder) child);
            }
            default: {
                return super.indexOf(ref, id, child);
            }
        }
    }

    /**
     * Five ids are insertable here; 228 and 229 have no case, so inserting into the child lists
     * goes to the superclass.
     */
    protected void insertElement(ModuleGridDevice ref, int id, com.drarovan.ramona.core.ModelObject child, int index) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(child != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) throw new AssertionError();
        switch (id) {
            case 6428: {
                // For both auxiliary lists, child must be both a DeviceNode and a ParameterHolder
                // to pass the two casts.
                ref.insertAuxiliaryDevice((ParameterHolder) (DeviceNode) child, index);
                break;
            }
            case 6633: {
                ref.insertPlaybackAuxiliaryDevice((ParameterHolder) (DeviceNode) child, index);
                break;
            }
            case 6723: {
                ref.insertComponent((DeviceComponent) child, index);
                break;
            }
            case 10140: {
                ref.insertPreviewHideModule((DeviceNode) child, index);
                break;
            }
            case 11131: {
                ref.insertParameterHolder((ParameterHolder) child, index);
                break;
            }
            default: {
                super.insertElement(ref, id, child, index);
                break;
            }
        }
    }

    /**
     * The flag reaches the device only in the 6428 and 11131 cases and in the superclass call; the
     * other three removal methods take just the child and index.
     */
    protected void removeElement(ModuleGridDevice ref, int id, com.drarovan.ramona.core.ModelObject child, int index, boolean bool) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(child != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) throw new AssertionError();
        switch (id) {
            case 6428: {
                ref.removeAuxiliaryDevice((DeviceNode) child, index, bool);
                break;
            }
            case 6633: {
                ref.removePlaybackAuxiliaryDevice((DeviceNode) child, index);
                break;
            }
            case 6723: {
                ref.removeComponent((DeviceComponent) child, index);
                break;
            }
            case 10140: {
                ref.removePreviewHideModule((DeviceNode) child, index);
                break;
            }
            case 11131: {
                ref.removeParameterHolder((ParameterHolder) child, index, bool);
                break;
            }
            default: {
                super.removeElement(ref, id, child, index, bool);
                break;
            }
        }
    }

    /**
     * Covers the same five editable ids as insertElement; other ids, including 228 and 229, go to
     * the superclass.
     */
    protected void clearList(ModuleGridDevice ref, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 6428: {
                ref.clearAuxiliaryDevices();
                break;
            }
            case 6633: {
                ref.clearPlaybackAuxiliaryDevices();
                break;
            }
            case 6723: {
                ref.clearComponents();
                break;
            }
            case 10140: {
                ref.clearPreviewHideModules();
                break;
            }
            case 11131: {
                ref.clearParameterHolders();
                break;
            }
            default: {
                super.clearList(ref, id);
                break;
            }
        }
    }

    /**
     * All seven list ids are observable here, including the child lists 228 and 229, which this
     * class can read and watch but not edit.
     */
    protected void addListObserver(ModuleGridDevice ref, int id, ActionRef action) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(action != null)) throw new AssertionError();
        switch (id) {
            case 228: {
                ref.addPrimaryChildrenObserver(action);
                break;
            }
            case 229: {
                ref.addSecondaryChildrenObserver(action);
                break;
            }
            case 6428: {
                ref.addAuxiliaryDevicesObserver(action);
                break;
            }
            case 6633: {
                ref.addPlaybackAuxiliaryDevicesObserver(action);
                break;
            }
            case 6723: {
                ref.addComponentsObserver(action);
                break;
            }
            case 10140: {
                ref.addPreviewHideModulesObserver(action);
                break;
            }
            case 11131: {
                ref.addParameterHoldersObserver(action);
                break;
            }
            default: {
                super.addListObserver(ref, id, action);
                break;
            }
        }
    }

    /**
     * Mirrors addListObserver case by case, so removal must use the id that was used to add the
     * observer.
     */
    protected void removeListObserver(ModuleGridDevice ref, int id, ActionRef action) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(action != null)) throw new AssertionError();
        switch (id) {
            case 228: {
                ref.removePrimaryChildrenObserver(action);
                break;
            }
            case 229: {
                ref.removeSecondaryChildrenObserver(action);
                break;
            }
            case 6428: {
                ref.removeAuxiliaryDevicesObserver(action);
                break;
            }
            case 6633: {
                ref.removePlaybackAuxiliaryDevicesObserver(action);
                break;
            }
            case 6723: {
                ref.removeComponentsObserver(action);
                break;
            }
            case 10140: {
                ref.removePreviewHideModulesObserver(action);
                break;
            }
            case 11131: {
                ref.removeParameterHoldersObserver(action);
                break;
            }
            default: {
                super.removeListObserver(ref, id, action);
                break;
            }
        }
    }

    /**
     * Only id 10355 yields an event here, a ModulesChangedEvent built from the device alone; every
     * other id yields null without consulting the superclass.
     */
    protected Object createSignalEvent(ModuleGridDevice ref, int id, Object[] arguments) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 10355: {
                return new ModulesChangedEvent(ref);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Expects the event made by createSignalEvent for the same id: for 10355 the value is cast to
     * ModulesChangedEvent, so any other object type throws ClassCastException.
     */
    protected void fireSignal(ModuleGridDevice ref, int id, Object value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(value != null)) throw new AssertionError();
        switch (id) {
            case 10355: {
                ref.fireModulesChanged((ModulesChangedEvent) value);
                break;
            }
            default: {
                super.fireSignal(ref, id, value);
                break;
            }
        }
    }

    /**
     * Attaches a ParameterValue to modules_changed; other signal ids go to the superclass.
     */
    protected void addSignalObserver(ModuleGridDevice ref, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 10355: {
                ref.addModulesChangedObserver(value);
                break;
            }
            default: {
                super.addSignalObserver(ref, id, value);
                break;
            }
        }
    }

    /**
     * Mirrors addSignalObserver for id 10355.
     */
    protected void removeSignalObserver(ModuleGridDevice ref, int id, ParameterValue value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(ref != null)) throw new AssertionError();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) throw new AssertionError();
        switch (id) {
            case 10355: {
                ref.removeModulesChangedObserver(value);
                break;
            }
            default: {
                super.removeSignalObserver(ref, id, value);
                break;
            }
        }
    }

    /**
     * The overloads from here to the end only narrow ref to ModuleGridDevice and forward to the
     * typed dispatcher. Passing any other object type throws ClassCastException.
     */

    @Override
    protected void assignInt(com.drarovan.ramona.core.ModelObject ref, int id, int value) {
        // Both a ModelObject and a Res version of assignInt and getInt exist; each casts and
        // forwards, so either base type reaches the same switch.
        assignInt((ModuleGridDevice) ref, id, value);
    }

    @Override
    public int getInt(com.drarovan.ramona.core.ModelObject ref, int id) {
        return getInt((ModuleGridDevice) ref, id);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject createInstance() {
        // Routes through createState, so generic creation uses ModuleGridDevice.create().
        return createState();
    }

    @Override
    protected void removeSignalObserver(com.drarovan.ramona.core.Res ref, int id, ParameterValue value) {
        removeSignalObserver((ModuleGridDevice) ref, id, value);
    }

    @Override
    protected void addSignalObserver(com.drarovan.ramona.core.Res ref, int id, ParameterValue value) {
        addSignalObserver((ModuleGridDevice) ref, id, value);
    }

    @Override
    protected void fireSignal(com.drarovan.ramona.core.Res ref, int id, Object value) {
        // The non-null and type requirements of the typed fireSignal apply after this cast.
        fireSignal((ModuleGridDevice) ref, id, value);
    }

    @Override
    protected Object createSignalEvent(com.drarovan.ramona.core.Res ref, int id, Object[] arguments) {
        // The arguments array is passed through as given.
        return createSignalEvent((ModuleGridDevice) ref, id, arguments);
    }

    @Override
    protected void removeListObserver(com.drarovan.ramona.core.Res ref, int id, ActionRef action) {
        removeListObserver((ModuleGridDevice) ref, id, action);
    }

    @Override
    protected void addListObserver(com.drarovan.ramona.core.Res ref, int id, ActionRef action) {
        addListObserver((ModuleGridDevice) ref, id, action);
    }

    @Override
    protected void clearList(com.drarovan.ramona.core.Res ref, int id) {
        clearList((ModuleGridDevice) ref, id);
    }

    @Override
    protected void removeElement(com.drarovan.ramona.core.Res ref, int id, com.drarovan.ramona.core.ModelObject child, int index, boolean bool) {
        // The flag is forwarded unchanged to the typed removeElement.
        removeElement((ModuleGridDevice) ref, id, child, index, bool);
    }

    @Override
    protected void insertElement(com.drarovan.ramona.core.Res ref, int id, com.drarovan.ramona.core.ModelObject child, int index) {
        insertElement((ModuleGridDevice) ref, id, child, index);
    }

    @Override
    public int indexOf(com.drarovan.ramona.core.Res ref, int id, com.drarovan.ramona.core.ModelObject child) {
        return indexOf((ModuleGridDevice) ref, id, child);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getListElement(com.drarovan.ramona.core.Res ref, int id, int index) {
        return getListElement((ModuleGridDevice) ref, id, index);
    }

    @Override
    public int getListSize(com.drarovan.ramona.core.Res ref, int id) {
        return getListSize((ModuleGridDevice) ref, id);
    }

    @Override
    public List getList(com.drarovan.ramona.core.Res ref, int id) {
        return getList((ModuleGridDevice) ref, id);
    }

    @Override
    protected void assignList(com.drarovan.ramona.core.Res ref, int id, List list) {
        assignList((ModuleGridDevice) ref, id, list);
    }

    @Override
    public void removeStringObserver(com.drarovan.ramona.core.Res ref, int id, ParameterValue value) {
        removeStringObserver((ModuleGridDevice) ref, id, value);
    }

    @Override
    public void addStringObserver(com.drarovan.ramona.core.Res ref, int id, ParameterValue value) {
        addStringObserver((ModuleGridDevice) ref, id, value);
    }

    @Override
    public void updateString(com.drarovan.ramona.core.Res ref, int id, String value) {
        updateString((ModuleGridDevice) ref, id, value);
    }

    @Override
    public void setString(com.drarovan.ramona.core.Res ref, int id, String value) {
        setString((ModuleGridDevice) ref, id, value);
    }

    @Override
    protected void assignString(com.drarovan.ramona.core.Res ref, int id, String value) {
        assignString((ModuleGridDevice) ref, id, value);
    }

    @Override
    public String getString(com.drarovan.ramona.core.Res ref, int id) {
        return getString((ModuleGridDevice) ref, id);
    }

    @Override
    public void removeIntObserver(com.drarovan.ramona.core.Res ref, int id, ParameterValue value) {
        removeIntObserver((ModuleGridDevice) ref, id, value);
    }

    @Override
    public void addIntObserver(com.drarovan.ramona.core.Res ref, int id, ParameterValue value) {
        addIntObserver((ModuleGridDevice) ref, id, value);
    }

    @Override
    public void setInt(com.drarovan.ramona.core.Res ref, int id, int value) {
        setInt((ModuleGridDevice) ref, id, value);
    }

    @Override
    protected void assignInt(com.drarovan.ramona.core.Res ref, int id, int value) {
        assignInt((ModuleGridDevice) ref, id, value);
    }

    @Override
    public int getInt(com.drarovan.ramona.core.Res ref, int id) {
        return getInt((ModuleGridDevice) ref, id);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject newObject() {
        // Routes through newEngine, so this path uses the ModuleGridDevice constructor rather than
        // create().
        return newEngine();
    }
}
