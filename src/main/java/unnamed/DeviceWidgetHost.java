/*
 * Gathers the views of one hosted item that a caller may need, from descriptor and resource to
 * widget, spec and factory, along with invariant checking, disposal and an initialized flag. Only
 * the UI-thread test has a default body.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface DeviceWidgetHost {
    /**
     * Signals a broken rule of the host's state by throwing InvariantFailedException.
     */
    void checkInvariants() throws InvariantFailedException;

    ItemDescriptor getItemDescriptor();

    com.drarovan.ramona.core.Res getResource();

    BaseItemType getBaseItemType();

    BaseItem getBaseItem();

    CellWidgetBase getCellWidget();

    ItemAccess getItemAccess();

    Target getTarget();

    AbstractSpec getSpec();

    ItemLink getItemLink();

    ModelObject getModelObject();

    ItemFactory getItemFactory();


    void dispose();

    WidgetSpec getWidgetSpec();

    /** Whether the caller runs on the display's event thread. */
    default boolean isUiThread() {
        return Display2.getDefault().isEventDispatchThread();
    }

    boolean isInitialized();
}
