package unnamed;

/**
 * The view a picker looks points up in, which also gives the plugin slot a picked resource is
 * dragged as.
 */
public abstract class PickerModel extends Target {
    /** The plugin slot for the resource; null for none. */
    public abstract PluginSlot getPluginSlot(com.drarovan.ramona.core.Res resource);
}
