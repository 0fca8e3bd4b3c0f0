package unnamed;

import java.util.List;

/**
 * A plug-in device as the library browser lists it: its name, the group of features it is filed
 * under, the path of its plug-in file and the machine architecture it is built for. A subclass
 * says which icon its entry shows and gives the entry's item info and data.
 */
public abstract class PluginDeviceBase extends DeviceDescriptor implements BrowserItem {
    protected String name;
    protected FeatureGroup featureGroup;
    protected String path;
    protected Architecture machineArch;

    protected PluginDeviceBase() {
    }

    /** Takes the device's name, feature group, plug-in path and architecture. */
    protected void setup(final String name, final FeatureGroup featureGroup, final String path,
            final Architecture machineArch) {
        this.name = name;
        this.featureGroup = featureGroup;
        this.path = path;
        this.machineArch = machineArch;
        onSetup();
    }

    /** Told once {@link #setup} has taken the fields; a subclass adds its own set-up here. */
    protected void onSetup() {
    }

    /** The device's own name, not that of its kind. */
    @Override
    public String getName() {
        return name;
    }

    public FeatureGroup getFeatureGroup() {
        return featureGroup;
    }

    public String getPath() {
        return path;
    }

    public Architecture getMachineArch() {
        return machineArch;
    }

    /** The entry as the browser sorts it. */
    public abstract SortableItem getItemInfo();

    /** The entry's content, as the browser hands it on. */
    public abstract ContentItem getItemData();

    /** A plug-in device entry holds no nested device chains. */
    @Override
    public void collectChains(final List chains) {
    }
}
