/*
 * Gives a drum pads device panel at each level of its widget hierarchy through getters and copyAs
 * methods, from Res and ModelObject to DevicePanelItem, along with its content item and device
 * state.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface IAbstractDrumPadsDevicePanel {
    /**
     * Throws InvariantFailedException when any of the panel's invariants does not hold.
     */
    void checkInvariants() throws InvariantFailedException;

    ItemDescriptor getItemDescriptor();

    Res copyAsRes();

    DevicePanelWidget getDevicePanelWidget();

    DevicePanelItem copyAsDevicePanel();

    BaseItemType getBaseItemType();

    BaseItem copyAsBaseItem();

    CellWidgetBase getCellWidgetBase();

    ItemAccess copyAsItemAccess();

    WidgetSpec getWidgetSpec();

    Target copyAsTarget();

    AbstractSpec getAbstractSpec();

    AbstractItem copyAsAbstractItem();

    ModelObject copyAsModelObject();

    ItemFactory getItemFactory();

    Target getContentItem();

    DeviceStateHolder getDeviceState();

}
