/*
 * Marker interface that adds no members of its own to PanelElement.
 */
package unnamed;

public interface PanelOwner extends PanelElement
{
}
