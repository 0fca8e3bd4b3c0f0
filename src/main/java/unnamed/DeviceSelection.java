package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A track view's selection of devices, kept in the track's display settings (device_selection).
 * Devices added are staged; commit() applies them to the selection, the way the editors'
 * selections apply their staged items on commit.
 */
public class DeviceSelection extends ModelObject {
    private final List<DocumentObject> selected = new ArrayList<>();
    private final List<DocumentObject> staged = new ArrayList<>();

    /**
     * The number of selected devices; staged ones count once committed.
     */
    public int size() {
        return selected.size();
    }

    /**
     * The first selected device; null when none is selected.
     */
    public com.drarovan.flt.document.core.master.device.Device2 getSelectedDevice() {
        for (final DocumentObject device : selected) {
            if (device instanceof com.drarovan.flt.document.core.master.device.Device2) {
                return (com.drarovan.flt.document.core.master.device.Device2) device;
            }
        }
        return null;
    }

    /**
     * Stages the device for the next commit; a device already selected or staged is not added twice.
     */
    public void add(final DocumentObject device) {
        if (!selected.contains(device) && !staged.contains(device)) {
            staged.add(device);
        }
    }

    /**
     * The staged devices join the selection.
     */
    public void commit() {
        selected.addAll(staged);
        staged.clear();
    }
}
