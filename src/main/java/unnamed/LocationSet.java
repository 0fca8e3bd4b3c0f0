package unnamed;

import com.drarovan.ramona.core.ModelNode;

/**
 * Marker variant of ModelNode.
 */
public interface LocationSet extends ModelNode {
	
}
