package unnamed;

/**
 * The type of the display settings' "plugin_device_view_mode" field: its options are the
 * {@link PluginDeviceViewMode}s.
 */
public class PluginDeviceViewModeType extends BaseSetting {
    public static final PluginDeviceViewModeType INSTANCE = new PluginDeviceViewModeType();

    private PluginDeviceViewModeType() {
        super("plugin_device_view_mode", 37500);
    }

    @Override
    public PluginDeviceViewMode[] getOptions() {
        return PluginDeviceViewMode.values();
    }

    /**
     * The option at the index, in declaration order.
     */
    @Override
    public PluginDeviceViewMode valueAt(final int index) {
        return getOptions()[index];
    }

    @Override
    protected void writeValue(final ActionBinding binding) {
        ((PluginDeviceViewMode) binding.getSelectedOption()).setBoundParameter(binding);
    }
}
