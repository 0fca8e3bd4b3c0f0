package unnamed;

/**
 * Base of the components that a device graph holds beside its signal nodes (ExtensionBase): a
 * node of the graph, with the settings and ports of one.
 */
public abstract class AbstractComponent extends Bounded
{
   protected AbstractComponent()
   {
   }
}
