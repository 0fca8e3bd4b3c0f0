package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.Res;

/**
 * A marked model node: its model type and panel descriptor, and its copies as a node and as a
 * resource.
 */
public interface TargetMarker extends MarkerBase {
    ModelType getModelType();

    ModelType getDevicePanel();

    ModelNode copyNode();

    Res copyAsResource();
}
