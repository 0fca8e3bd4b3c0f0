package unnamed;

public class PluginManagementState {
    protected NamedBinding sandboxMode;

    // NP-TODO boolean isSandboxingEnabled()

    // NP-TODO boolean isDpiAware()

    // NP-TODO void applySandboxingEnabled(boolean flag)

    // NP-TODO void applyDpiAware(boolean flag)

    // NP-TODO void storeSandboxingEnabled(boolean flag)

    // NP-TODO void storeDpiAware(boolean flag)

    // NP-TODO void setSandboxingValue(ParameterValue parameterValue)

    // NP-TODO void setDpiAwareValue(ParameterValue parameterValue)

    // NP-TODO void applySandboxingValue(ParameterValue parameterValue)

    // NP-TODO void applyDpiAwareValue(ParameterValue parameterValue)

    public NamedBinding getSandboxMode()
    {
        return sandboxMode;
    }

    public void setSandboxMode(NamedBinding sandboxMode)
    {
        this.sandboxMode = sandboxMode;
    }

    // NP-TODO void storeSandboxMode(SandboxMode sandboxMode)

    // NP-TODO void storeSandboxModeValue(ParameterValue parameterValue)

    // NP-TODO void applySandboxModeValue(ParameterValue parameterValue)

    // NP-TODO ModelObject getPluginSettings()

    // NP-TODO List getSeparateProcessPlugins()

    // NP-TODO int getSeparateProcessCount()

    // NP-TODO ModelObject getSeparateProcessPlugin(int index)

    // NP-TODO int indexOfPlugin(SeparateProcessPlugin separateProcessPlugin)

    // NP-TODO void insertPlugin(SeparateProcessPlugin separateProcessPlugin, int index)

    // NP-TODO void insertPluginFlagged(SeparateProcessPlugin separateProcessPlugin, int index, boolean flag)

    // NP-TODO void clearSeparateProcessPlugins()

    // NP-TODO void setMarker(ActionRef actionRef)

    // NP-TODO void applyMarker(ActionRef actionRef)
}
