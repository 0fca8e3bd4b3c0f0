package unnamed;

import com.drarovan.ramona.core.ModelNode;

/**
 * Supplies the ModelNode backing a provider.
 */
public interface ModelNodeProvider extends BaseProvider {
    ModelNode getModelNode();
}
