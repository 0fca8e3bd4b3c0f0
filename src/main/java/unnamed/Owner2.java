package unnamed;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;
import com.drarovan.ramona.core.DocumentObject;
import java.util.List;

/**
 * A device that owns nested device chains and drum pads (a drum machine): what drag and drop and
 * the connection graph read from it.
 */
public interface Owner2 {
    List<NestedDeviceChain> getNestedChains();

    SlotInfo getSlot();

    DocumentObject getDrumPad(int index);

    ChildProcessor getChildProcessor();
}
