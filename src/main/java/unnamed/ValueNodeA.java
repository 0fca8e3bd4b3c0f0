/*
 * Property node created for a value-node owner, adding nothing else.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyNode;

public class ValueNodeA extends PropertyNode
{

    public ValueNodeA(ValueNodeOwner owner)
    {
        super(owner);
    }
}
