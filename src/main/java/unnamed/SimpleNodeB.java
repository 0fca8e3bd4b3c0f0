/*
 * Property node tied to a simple-node owner, with no further behavior.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyNode;

public class SimpleNodeB extends PropertyNode
{

    public SimpleNodeB(SimpleNodeOwner owner)
    {
        super(owner);
    }

}
