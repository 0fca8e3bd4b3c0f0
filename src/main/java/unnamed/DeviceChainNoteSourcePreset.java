/*
 * Describes, as one shared instance, a non-extensible preset in category "routing" whose nodes are
 * DeviceChainNoteSourcePresetNode objects. initDescriptor seeds it from the preset defaults,
 * collectSettings adds the inherited settings and then tags it "not_engine", and instantiate
 * creates each node through createNode.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class DeviceChainNoteSourcePreset extends PresetDescriptorBase {

    /**
     * Class instance
     */
    public static final DeviceChainNoteSourcePreset INSTANCE = new DeviceChainNoteSourcePreset();

    /**
     * Constructor
     */
    private DeviceChainNoteSourcePreset() {
        super("device_chain_note_source_preset", 1550);
    }

    @Override
    public void initDescriptor() {
        this.initDescriptorFrom(PRESET_DEFAULTS);
    }

    @Override
    protected void collectSettings(final List list) {
        super.collectSettings(list);
        // Runs after super.collectSettings, so the attribute is set once the inherited settings
        // are in the list.
        this.setAttribute("not_engine", true);
    }

    @Override
    public void postInit() {
        super.postInit();
    }

    /**
     * Get the node class
     *
     * @return The class of nodes that this descriptor create
     */
    @Override
    public Class getNodeClass() {
        return DeviceChainNoteSourcePresetNode.class;
    }

    /**
     * @return The new node for this descriptor
     */
    protected DeviceChainNoteSourcePresetNode createNode() {
        return new DeviceChainNoteSourcePresetNode();
    }

    @Override
    public boolean isExtensible() {
        return false;
    }

    @Override
    public String getCategory() {
        return "routing";
    }

    @Override
    protected ModelObject instantiate() {
        return createNode();
    }
}
