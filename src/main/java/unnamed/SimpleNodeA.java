/*
 * Property node bound to a simple-node owner, with nothing added.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyNode;

public class SimpleNodeA extends PropertyNode
{

    public SimpleNodeA(SimpleNodeOwner owner)
    {
        super(owner);
    }

}
