package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the updaters that keep a state of the devices they hold in step; made by a create
 * method as the model objects are.
 */
public abstract class DeviceUpdaterBase extends ModelObject {
    private final List<DeviceSlot> items = new ArrayList<>();

    /** The first step of a create method, as ModelObject's initialize: the updater holds no device yet. */
    protected void initializeUpdater() {
        super.initialize();
        items.clear();
    }

    /** The set-up step under the name the updaters run it by (ActiveDeviceUpdater). */
    protected void setUpUpdater() {
        setUp();
    }

    /** Ends the construction that a create method began, as ModelObject's finishInit. */
    public void completeInitialization() {
        finishInit();
    }

    /** The devices the updater keeps in step. */
    public List<DeviceSlot> getItems() {
        return items;
    }
}
