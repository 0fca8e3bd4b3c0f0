/*
 * Property node tied to a value-node owner, with no extra members.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyNode;

public class ValueNodeE extends PropertyNode
{

    public ValueNodeE(ValueNodeOwner owner)
    {
        super(owner);
    }

}
