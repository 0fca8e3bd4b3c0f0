/*
 * Property node constructed with a value-node owner, adding nothing further.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyNode;

public class ValueNodeF extends PropertyNode
{

    public ValueNodeF(ValueNodeOwner owner)
    {
        super(owner);
    }

}
