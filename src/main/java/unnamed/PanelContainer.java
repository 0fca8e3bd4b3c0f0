package unnamed;

/**
 * Panel node that can hold other panels.
 */
public interface PanelContainer extends PanelNode
{
}
