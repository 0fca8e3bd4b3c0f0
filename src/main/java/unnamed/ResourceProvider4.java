/*
 * An empty interface that only extends ModelNode, adding no members.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

public interface ResourceProvider4 extends ModelNode
{
}
