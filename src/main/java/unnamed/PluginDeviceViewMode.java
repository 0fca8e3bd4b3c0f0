package unnamed;

/**
 * What a plugin device shows in its panel: its remote controls or the list of its parameters
 * (the parameter list the display settings' search string, column count and automated-only flag
 * are for). The options of {@link PluginDeviceViewModeType}.
 */
public enum PluginDeviceViewMode implements com.drarovan.ramona.core.NamedBinding {
    REMOTE_CONTROLS,
    PARAMETER_LIST;

    private ActionBinding boundParameter;

    /**
     * The key of the mode: its constant's name in lower case.
     */
    @Override
    public String getName() {
        return name().toLowerCase();
    }

    @Override
    public int getLength() {
        return ordinal();
    }

    @Override
    public int getOrder() {
        return PluginDeviceViewModeType.INSTANCE.getId();
    }

    @Override
    public String getLabel() {
        return PluginDeviceViewModeType.INSTANCE.getName();
    }

    @Override
    public ActionBinding getDefinition() {
        return boundParameter;
    }

    /**
     * Each mode is bound to its parameter once.
     */
    public void setBoundParameter(final ActionBinding parameter) {
        assert parameter != null && boundParameter == null;
        boundParameter = parameter;
    }
}
