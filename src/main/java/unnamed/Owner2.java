package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase3;
import com.drarovan.ramona.core.DocumentObject;

/**
 * A device that owns nested device chains and drum pads (a drum machine): what drag and drop and
 * the connection graph read from it.
 */
public abstract class Owner2 extends DeviceBase3 {
    public abstract DeviceSlot2 getSlot();

    public abstract DocumentObject getDrumPad(int index);

    public abstract ChildProcessor getChildProcessor();
}
