/*
 * Declares no members of its own beyond those of Node.
 */
package unnamed;

import com.drarovan.ramona.core.Node;

public interface ResourceNode extends Node {
}
