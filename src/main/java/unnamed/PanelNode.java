package unnamed;

/**
 * Panel-tree element based on PanelBase.
 */
public interface PanelNode extends PanelBase
{
}
