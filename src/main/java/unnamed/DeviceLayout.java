package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceConnection;

/**
 * The laid-out device nodes of a chain: how deep each node sits.
 */
public interface DeviceLayout {

    int getDepthOf(DeviceConnection node);
}
