package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.device.ClipboardDevice;

/**
 * The view of a device chain: whether its nested chain shows, the device a drag of it carries, the
 * panel that shows a kind of device and the chain's controller.
 */
public interface DeviceChainView
{
    boolean isNestedChainVisible();

    ClipboardDevice getClipboardDevice();

    DeviceChainPanel findPanel(DeviceKind kind);

    /** The controller of the chain this view shows. */
    DeviceChainController getChainController();
}
