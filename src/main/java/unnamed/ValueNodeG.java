/*
 * Property node bound to a value-node owner, with no behavior added.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyNode;

public class ValueNodeG extends PropertyNode
{

    public ValueNodeG(ValueNodeOwner owner)
    {
        super(owner);
    }

}
