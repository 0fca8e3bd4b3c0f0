/*
 * Property node for a value-node owner, adding nothing to its base.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyNode;

public class ValueNodeD extends PropertyNode
{

    public ValueNodeD(ValueNodeOwner owner)
    {
        super(owner);
    }

}
