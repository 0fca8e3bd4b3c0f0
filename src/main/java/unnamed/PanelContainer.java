package unnamed;

/**
 * Panel node that can hold other panels.
 */
public abstract class PanelContainer extends PanelNode
{
}
