/*
 * Marker interface that adds no members of its own to PanelOwner.
 */
package unnamed;

public interface PanelGroup extends PanelOwner
{
}
