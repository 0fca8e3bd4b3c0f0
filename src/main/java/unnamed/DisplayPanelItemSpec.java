/*
 * Marker interface that adds no members to PanelItemSpecBase.
 */
package unnamed;

public abstract interface DisplayPanelItemSpec
    extends PanelItemSpecBase
{
}
