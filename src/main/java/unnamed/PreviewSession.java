package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * A preview of a device while the user browses for one to insert: whether it is active, the
 * device being previewed, and the listeners told when either changes.
 */
public interface PreviewSession {
    boolean isActive();

    /** The device being previewed, or null while there is none. */
    Device2 getPreviewDevice();

    void addStateListener(ParameterValue listener);

    void removeStateListener(ParameterValue listener);

    void addDeviceListener(ParameterValue listener);

    void removeDeviceListener(ParameterValue listener);
}
