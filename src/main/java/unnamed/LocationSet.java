package unnamed;

import com.drarovan.ramona.core.ModelNode;

/**
 * A model node that stands for a set of locations: the set itself is what getSet gives, a device
 * chain for example.
 */
public interface LocationSet extends ModelNode {

	Object getSet();
}
