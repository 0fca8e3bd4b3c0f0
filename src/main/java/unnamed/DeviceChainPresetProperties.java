/*
 * Singleton descriptor for DeviceChainPreset items, created under "device_chain_preset" with code
 * 51, that adds one list property, id 135, to PresetBase2. Each Res-typed accessor casts to
 * DeviceChainPreset and calls a typed overload. That overload checks its arguments when assertions
 * are on, handles id 135 on the preset itself and passes any other id to the superclass. The
 * list's ListSetting is built lazily and cached in a static field, presets come from createItem
 * through newPreset, and the type reports itself as a non-engine item.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ParameterSettings;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class DeviceChainPresetProperties extends PresetBase2 {
    /**
     * Shared instance, assigned in the static block after assertionsDisabled; the private
     * constructor stops other code from making more. devicePresets passes it to the ListSetting it
     * builds.
     */
    public static final DeviceChainPresetProperties INSTANCE;
    /**
     * Lazily built ListSetting for list id 135, returned to every caller of devicePresets.
     */
    private static ListSetting presetCache;
    /**
     * True when assertions are off for this class, so every argument check below is skipped.
     */
    static final boolean assertionsDisabled;

    private DeviceChainPresetProperties() {
        super("device_chain_preset", 51);
    }

    @Override
    public void initGroups() {
        addGroup(PresetBase2.defaultGroup);
    }

    /**
     * Adds the device_presets list descriptor after the inherited properties and marks the type
     * not_engine, matching isEngineItem.
     */
    @Override
    protected void initProperties(final List properties) {
        super.initProperties(properties);
        this.addDescriptor(this.devicePresets(), properties);
        this.putProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getItemClass() {
        return DeviceChainPreset.class;
    }

    protected DeviceChainPreset newPreset() {
        return new DeviceChainPreset();
    }

    @Override
    public boolean isEngineItem() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "preset";
    }

    /**
     * Builds the ListSetting on the first call, named "device_presets" with id 135, with
     * DeviceChainPresetProperties.INSTANCE, DevicePresetProperties.INSTANCE,
     * ReferenceStrength.STRONG and the other fixed arguments, and flags it not_engine. Later calls
     * return the same cached object.
     */
    public ListSetting devicePresets() {
        if (DeviceChainPresetProperties.presetCache == null) {
            (DeviceChainPresetProperties.presetCache = new ListSetting("device_presets", 135, DeviceChainPresetProperties.INSTANCE, DevicePresetProperties.INSTANCE, ReferenceStrength.STRONG, "device_preset", 0, null, 392)).putProperty("not_engine", Boolean.TRUE);
        }
        // With assertions on, each checked condition goes through
        // FloatCoreEnumRegistry.isCodeGenEnabled, and an AssertionError is thrown when that
        // returns false. The same pattern guards every argument check in this class.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(DeviceChainPresetProperties.presetCache != null)) {
            throw new AssertionError();
        }
        return DeviceChainPresetProperties.presetCache;
    }

    /**
     * The preset must be non-null and the id nonzero. Id 135 assigns the list directly to the
     * preset's devicePresets field; any other id goes to PresetBase2.
     */
    protected void setListValue(final DeviceChainPreset deviceChainPreset, final int n, final List list) {
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((deviceChainPreset != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((n != 0))) {
            throw new AssertionError();
        }
        switch (n) {
            case 135: {
                deviceChainPreset.devicePresets = list;
                break;
            }
            default: {
                super.setListValue(deviceChainPreset, n, list);
                break;
            }
        }
    }

    /**
     * Id 135 reads through getDevicePresets, while setListValue writes the field directly.
     */
    public List getListValue(final DeviceChainPreset deviceChainPreset, final int n) {
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((deviceChainPreset != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((n != 0))) {
            throw new AssertionError();
        }
        switch (n) {
            case 135: {
                return deviceChainPreset.getDevicePresets();
            }
            default: {
                return super.getListValue(deviceChainPreset, n);
            }
        }
    }

    /**
     * For id 135 the count is the preset's own getCount.
     */
    public int getCount(final DeviceChainPreset deviceChainPreset, final int n) {
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((deviceChainPreset != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((n != 0))) {
            throw new AssertionError();
        }
        switch (n) {
            case 135: {
                return deviceChainPreset.getCount();
            }
            default: {
                return super.getCount(deviceChainPreset, n);
            }
        }
    }

    /**
     * For id 135 returns the preset's child at index, which must not be negative.
     */
    public ModelObject getChild(final DeviceChainPreset deviceChainPreset, final int id, final int index) {
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((deviceChainPreset != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((id != 0))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((index >= 0))) {
            throw new AssertionError();
        }
        switch (id) {
            case 135: {
                return deviceChainPreset.getChild(index);
            }
            default: {
                return super.getChild((Res)deviceChainPreset, id, index);
            }
        }
    }

    /**
     * For id 135 the object is cast to ParameterSettings and then to SettingsEntry, so a
     * ModelObject of another type throws ClassCastException.
     */
    public int indexOfChild(final DeviceChainPreset deviceChainPreset, final int n, final ModelObject modelObject) {
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((deviceChainPreset != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((n != 0))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((modelObject != null))) {
            throw new AssertionError();
        }
        switch (n) {
            case 135: {
                return deviceChainPreset.indexOfChild((SettingsEntry)(ParameterSettings)modelObject);
            }
            default: {
                return super.indexOfChild(deviceChainPreset, n, modelObject);
            }
        }
    }

    /**
     * For id 135 the object must be a ParameterSettings; the preset stores it at index.
     */
    protected void setChild(final DeviceChainPreset deviceChainPreset, final int id, final ModelObject modelObject, final int index) {
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((deviceChainPreset != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((id != 0))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((modelObject != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((index >= 0))) {
            throw new AssertionError();
        }
        switch (id) {
            case 135: {
                deviceChainPreset.setChild((ParameterSettings)modelObject, index);
                break;
            }
            default: {
                super.setChild(deviceChainPreset, id, modelObject, index);
                break;
            }
        }
    }

    /**
     * Same as setChild, but for id 135 flag is also passed to the preset's setChildWithFlag.
     */
    protected void setChildWithFlag(final DeviceChainPreset deviceChainPreset, final int id, final ModelObject modelObject, final int index, final boolean flag) {
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((deviceChainPreset != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((id != 0))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((modelObject != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((index >= 0))) {
            throw new AssertionError();
        }
        switch (id) {
            case 135: {
                deviceChainPreset.setChildWithFlag((ParameterSettings)modelObject, index, flag);
                break;
            }
            default: {
                super.setChildWithFlag(deviceChainPreset, id, modelObject, index, flag);
                break;
            }
        }
    }

    /**
     * Id 135 empties the preset's list through clear; any other id is cleared by the superclass.
     */
    protected void clearList(final DeviceChainPreset deviceChainPreset, final int n) {
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((deviceChainPreset != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((n != 0))) {
            throw new AssertionError();
        }
        switch (n) {
            case 135: {
                deviceChainPreset.clear();
                break;
            }
            default: {
                super.clearList((Res)deviceChainPreset, n);
                break;
            }
        }
    }

    /**
     * For id 135 the ActionRef is added to the preset; it must be non-null.
     */
    protected void addItem(final DeviceChainPreset deviceChainPreset, final int n, final ActionRef actionRef) {
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((deviceChainPreset != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((n != 0))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((actionRef != null))) {
            throw new AssertionError();
        }
        switch (n) {
            case 135: {
                deviceChainPreset.addItem(actionRef);
                break;
            }
            default: {
                super.addItem(deviceChainPreset, n, actionRef);
                break;
            }
        }
    }

    /**
     * For id 135 the ActionRef is removed from the preset; it must be non-null.
     */
    protected void removeItem(final DeviceChainPreset deviceChainPreset, final int n, final ActionRef actionRef) {
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((deviceChainPreset != null))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((n != 0))) {
            throw new AssertionError();
        }
        if (!DeviceChainPresetProperties.assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled((actionRef != null))) {
            throw new AssertionError();
        }
        switch (n) {
            case 135: {
                deviceChainPreset.removeItem(actionRef);
                break;
            }
            default: {
                super.removeItem(deviceChainPreset, n, actionRef);
                break;
            }
        }
    }

    /**
     * This and the Res overrides below cast to DeviceChainPreset and call the typed overload, so a
     * Res of another type throws ClassCastException before any check runs.
     */
    @Override
    protected void removeItem(final Res res, final int n, final ActionRef actionRef) {
        this.removeItem((DeviceChainPreset)res, n, actionRef);
    }

    @Override
    protected void addItem(final Res res, final int n, final ActionRef actionRef) {
        this.addItem((DeviceChainPreset)res, n, actionRef);
    }

    @Override
    protected void clearList(final Res res, final int n) {
        this.clearList((DeviceChainPreset)res, n);
    }

    @Override
    protected void setChildWithFlag(final Res res, final int id, final ModelObject modelObject, final int index, final boolean flag) {
        this.setChildWithFlag((DeviceChainPreset)res, id, modelObject, index, flag);
    }

    @Override
    protected void setChild(final Res res, final int id, final ModelObject modelObject, final int index) {
        this.setChild((DeviceChainPreset)res, id, modelObject, index);
    }

    @Override
    public int indexOfChild(final Res res, final int n, final ModelObject modelObject) {
        return this.indexOfChild((DeviceChainPreset)res, n, modelObject);
    }

    @Override
    public ModelObject getChild(final Res res, final int id, final int index) {
        return this.getChild((DeviceChainPreset)res, id, index);
    }

    @Override
    public int getCount(final Res res, final int n) {
        return this.getCount((DeviceChainPreset)res, n);
    }

    @Override
    public List getListValue(final Res res, final int n) {
        return this.getListValue((DeviceChainPreset)res, n);
    }

    @Override
    protected void setListValue(final Res res, final int n, final List list) {
        this.setListValue((DeviceChainPreset)res, n, list);
    }

    /**
     * Returns a new DeviceChainPreset through newPreset.
     */
    @Override
    protected ModelObject createItem() {
        return this.newPreset();
    }

    static {
        // Set before INSTANCE is built, so anything the constructor triggers already sees the
        // right assertion flag.
        assertionsDisabled = !DeviceChainPresetProperties.class.desiredAssertionStatus();
        INSTANCE = new DeviceChainPresetProperties();
        // Runs after INSTANCE is constructed, so a ListSetting created during construction would
        // be dropped here and rebuilt on the next devicePresets call.
        DeviceChainPresetProperties.presetCache = null;
    }
}
