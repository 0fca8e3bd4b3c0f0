package unnamed;

import com.drarovan.ramona.core.Node;

/**
 * A node that stands at a ratio between two ends (0 the first, 1 the second).
 */
public interface RatioNode extends Node {
	double getRatio();
}
