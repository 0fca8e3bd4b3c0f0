/*
 * Property node bound to a value-node owner, with no added behavior.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyNode;

public class ValueNodeB extends PropertyNode
{

    public ValueNodeB(ValueNodeOwner owner)
    {
        super(owner);
    }

}
