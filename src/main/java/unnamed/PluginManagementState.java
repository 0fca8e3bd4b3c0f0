package unnamed;

public class PluginManagementState {
    protected NamedBinding sandboxMode;

    public NamedBinding getSandboxMode()
    {
        return sandboxMode;
    }

    public void setSandboxMode(NamedBinding sandboxMode)
    {
        this.sandboxMode = sandboxMode;
    }

}
