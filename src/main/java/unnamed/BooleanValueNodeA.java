/*
 * Property node holding one boolean fixed at construction, exposed as its single property at index
 * 0 and through getValue.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyNode;

public class BooleanValueNodeA extends PropertyNode
{
    private final boolean value;

    public BooleanValueNodeA(BooleanNodeOwner owner, boolean value)
    {
        super(owner);
        this.value = value;
    }

    @Override
    public int getPropertyCount()
    {
        return 1;
    }

    @Override
    public Object getPropertyValue(int propertyID)
    {
        // Any index but 0 trips the assertion when assertions are on, and otherwise reaches the
        // throwing default branch.
        assert propertyID >= 0 && propertyID < getPropertyCount(); 

        switch (propertyID)
        {
            case 0:
                return value;
    
            default:
                throw new IllegalStateException();
        }
    }

    public boolean getValue()
    {
        return value;
    }

}
