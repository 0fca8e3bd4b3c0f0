package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceGraph;
import com.drarovan.flt.document.core.master.device.MappedDevice;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;

/**
 * Base of the live device models of this package: a node of the device graph that runs in the
 * engine (AbstractEngineDevice, AbstractDeviceBase7, and the document's devices, whose base is
 * com.drarovan.flt.document.core.master.device.DeviceNode: a converter takes its source and
 * target devices as models). Not the device descriptor of
 * com.drarovan.flt.document.core.master.device, which has the same name.
 */
public abstract class DeviceModel extends GraphNode implements MappedDevice {
    /** The analysis helper this device owns; made on first use. */
    private EngineAnalysisHelper analysisHelper;
    /** The registry key and module binding this device model is bound into, if any. */
    private ModuleRegistry.Key moduleKey;
    private AbstractModuleBinding moduleBinding;
    /** The preset name set when the device was loaded from a file, if any. */
    private String presetName;
    /** The id of the device category the device belongs to, as setCategoryId stores it. */
    private int categoryId;
    /** The id of the source the device was made from (the one it converts), as setSourceId stores it. */
    private int sourceId;

    protected DeviceModel() {
    }

    /**
     * The base set-up of the device: runs the model's first create step; a subclass computes its
     * state afterwards.
     */
    protected void setUp() {
        initialize();
    }

    /**
     * Computes what the device derives from its members (the users kept for each output slot);
     * runs after {@link #setUp()}, and a subclass adds its own state after calling this.
     */
    public void updateState() {
        assert isValidState();
        onSlotsChanged();
    }

    /**
     * The helper that holds what the engine's analysis of this device reports; each device owns
     * one unless a subclass hands out a shared one.
     */
    protected EngineAnalysisHelper getAnalysisHelper() {
        if (analysisHelper == null) {
            analysisHelper = new EngineAnalysisHelper();
        }
        return analysisHelper;
    }

    /** The project this device lies in, or null while it is in none. */
    public Project2 getProject() {
        return (Project2) getProject(Project2.class);
    }

    /**
     * The graph of this device: the child that holds its components and parameters as their
     * parent. Null while the device has none.
     */
    public DeviceGraph getGraph() {
        for (final Object child : getChildren(null)) {
            if (child instanceof DeviceGraph) {
                return (DeviceGraph) child;
            }
        }
        return null;
    }

    /** How many objects the device holds (its graph and the rest); 0 for an empty device. */
    public int getContentCount() {
        return getChildren(null).size();
    }

    /**
     * The device's entry under the key: the device it holds at that index; null past its children
     * or where the child there is no device (its graph, say).
     */
    public DeviceModel getEntry(final int key) {
        final java.util.List children = getChildren(null);
        final Object child = key >= 0 && key < children.size() ? children.get(key) : null;
        return child instanceof DeviceModel ? (DeviceModel) child : null;
    }

    /** The selection target of the chain the device sits in: the nearest owner that is one, or null. */
    public ChainSelectionTarget getSelectionTarget() {
        return findAncestor(ChainSelectionTarget.class);
    }

    /** The module grid the device sits in, or null outside any grid. */
    public ModuleGridDevice getGrid() {
        return findAncestor(ModuleGridDevice.class);
    }

    /** The name a preset of this device is saved under: the one it was loaded or set with, else the device's name. */
    public String getPresetName() {
        return presetName != null ? presetName : getName();
    }

    public void setPresetName(final String presetName) {
        this.presetName = presetName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(final int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(final int sourceId) {
        this.sourceId = sourceId;
    }

    /** The preset the device is saved as, for the binding: the preset of its graph. */
    public AbstractPreset createPreset(final DeviceBinding binding) {
        return getGraph().createPreset(binding);
    }

    /**
     * Applies the preset's settings: each component of the device's graph reads the preset made
     * for it, the graph's own nodes stay.
     */
    public void applyPreset(final ModulePreset preset, final LoadOptions options)
            throws com.drarovan.base.serial.SerializationException, java.io.IOException {
        getGraph().loadChildren((AbstractPreset) preset, options);
    }

    /**
     * Applies the preset's settings as a full load from where the preset comes from; a preset that
     * can't be read leaves the device as it was, and the failure is logged.
     */
    public void applyPreset(final AbstractPreset preset) {
        try {
            applyPreset(preset, new LoadOptions(this, preset.getOrigin(), false));
        } catch (final com.drarovan.base.serial.SerializationException | java.io.IOException e) {
            AssertUtil.LOG.error("Error applying device preset", e);
        }
    }

    /** Loads the whole preset into the device's graph: its nodes and each component's preset. */
    public void loadPreset(final ModulePreset preset, final LoadOptions options)
            throws com.drarovan.base.serial.SerializationException, java.io.IOException {
        getGraph().load((AbstractPreset) preset, options);
    }

    /** Whether the device sits under an owner. */
    public boolean isAttached() {
        return getParent() != null;
    }

    /** True when this device lies inside the given device. */
    public boolean isWithin(final Device2 device) {
        return isInside(device);
    }

    /** Takes the device out of its owner. */
    public void detach() {
        setParent(null);
    }

    /** Binds the model into the module binding under the key. */
    public void bind(final ModuleRegistry.Key key, final AbstractModuleBinding abstractModuleBinding) {
        this.moduleKey = key;
        this.moduleBinding = abstractModuleBinding;
    }

    /**
     * The order in which the engine handles this device among its neighbours: its place among its
     * owner's children, 0 while it has no owner.
     */
    public int getPriority() {
        final Object parent = getParent();
        return parent instanceof com.drarovan.ramona.core.ModelObject
            ? Math.max(0, ((com.drarovan.ramona.core.ModelObject) parent).getChildren(null).indexOf(this)) : 0;
    }

    /** The style of the given name among the named styles of the application's theme. */
    public StyleKey getStyle(final String name) {
        return com.drarovan.flt.app.Application.getInstance().getTheme().getStyles().get(name);
    }
}
