package unnamed;

public class PluginManagementState extends com.drarovan.ramona.core.ModelObject {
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
