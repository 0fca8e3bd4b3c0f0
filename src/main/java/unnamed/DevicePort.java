package unnamed;

import com.drarovan.ramona.core.ModelNode;

/**
 * A port a stereo device creates for a binding; the device hands it out as its model node.
 */
public interface DevicePort extends ModelNode {
}
