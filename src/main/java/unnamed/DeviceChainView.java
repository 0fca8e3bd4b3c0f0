package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.device.ClipboardDevice;

/**
 * The view of a device chain: whether its nested chain shows, the device a drag of it carries and
 * the panel that shows a kind of device.
 */
public interface DeviceChainView
{
    boolean isNestedChainVisible();

    ClipboardDevice getClipboardDevice();

    DeviceChainPanel findPanel(DeviceKind kind);
}
