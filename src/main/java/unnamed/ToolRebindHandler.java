package unnamed;

/**
 * Told when an editor's tool state changes: the tool whose items it rebinds.
 */
public class ToolRebindHandler {
    protected com.drarovan.ramona.core.ModelObject tool;

    public ToolRebindHandler(com.drarovan.ramona.core.ModelObject tool)
    {
        this.tool = tool;
    }
}
