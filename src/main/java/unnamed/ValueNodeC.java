/*
 * Property node attached to a value-node owner and nothing more.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyNode;

public class ValueNodeC extends PropertyNode
{

    public ValueNodeC(ValueNodeOwner owner)
    {
        super(owner);
    }

}
