/*
 * Gives a display panel viewport at each level of its widget hierarchy, pairing getters such as
 * getViewportWidget with copyAs methods such as copyAsViewport, from Res and ModelObject down to
 * Pannable.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

import com.drarovan.base.geom.Orientation;

public interface IAbstractDisplayPanelViewport {

    void checkInvariants() throws InvariantFailedException;

    ItemDescriptor getItemDescriptor();

    Res copyAsRes();

    ViewportWidget getViewportWidget();

    ViewportItem copyAsViewport();

    PannableWidget getPannableWidget();

    Pannable copyAsPannable();

    CellWidgetBase getCellWidgetBase();

    ItemAccess copyAsItemAccess();

    WidgetSpec getWidgetSpec();

    Target copyAsTarget();

    AbstractSpec getAbstractSpec();

    AbstractItem copyAsAbstractItem();

    ModelObject copyAsModelObject();

    ItemFactory getItemFactory();

    /**
     * Creates a drag action from the display direction, the mouse button, the pointer's x and y,
     * and a drag point.
     */
    ActionBase2 createDragAction(com.drarovan.base.geom.Orientation displayDirection, MouseButton button, double x, double y, DragPoint dragPoint);
}
