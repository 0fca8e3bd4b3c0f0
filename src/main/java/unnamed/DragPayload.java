package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a drag carries: the devices a device-chain drag adds to it, or the object a drag hands to
 * the drop target.
 */
public class DragPayload {

    private final List devices = new ArrayList();
    private Object payload;

    public void addDevice(final Object device) {
        devices.add(device);
    }

    public List getDevices() {
        return devices;
    }

    public void setPayload(final Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }
}
