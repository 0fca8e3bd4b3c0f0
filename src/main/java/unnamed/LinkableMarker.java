package unnamed;

import com.drarovan.ramona.core.DataObject;

/**
 * A marker linked to a setting and the device node it drives; the value notifier hands the
 * setting's changes on to the target.
 */
public interface LinkableMarker extends HardwareSource {
    /**
     * The setting the marker is linked to; null for a marker with none.
     */
    DataObject getSetting();

    Object getTarget();

    /** The view state of the device node the marker drives. */
    DeviceViewState getViewState();
}
