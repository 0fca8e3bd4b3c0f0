/*
 * Abstract class that adds nothing to PanelBase, so subclasses get its behaviour unchanged.
 */
package unnamed;

public abstract class PanelNode extends PanelBase
{
}
