/*
 * Concrete display-panel viewport. A drag becomes a pan along the dragged axis when its
 * ViewportOptions enable panning on that axis; otherwise the base viewport's drag handling
 * applies.
 */
package unnamed;

public class DisplayPanelViewport extends AbstractDisplayPanelViewport implements IDisplayPanelViewport, ItemAccess, AbstractItem
{
    /**
     * While this is null, no drag becomes a pan.
     */
    private ViewportOptions viewportData;

    protected DisplayPanelViewport()
    {
    }

    @Override
    public ActionBase2 createDragAction(
        final com.drarovan.base.geom.Orientation displayDirection,
        final MouseButton button,
        final double x, final double y,
        final DragPoint dragPoint
    )
    {
        // Pan along an axis for which panning is enabled
        if ( viewportData != null
            && ( displayDirection == com.drarovan.base.geom.Orientation.HORIZONTAL && viewportData.isHorizontalPanEnabled()
            || displayDirection == com.drarovan.base.geom.Orientation.VERTICAL && viewportData.isVerticalPanEnabled() ) )
        {
            // The pan depends only on the direction, so button, x, y and dragPoint are ignored on
            // this branch.
            return new PanAction( this, displayDirection );
        }
        // Reached when no options are set, the axis is disabled, or the direction is neither
        // horizontal nor vertical.
        return super.createDragAction( displayDirection, button, x, y, dragPoint );
    }
}
