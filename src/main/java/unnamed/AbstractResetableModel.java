/*
 * Base model object whose reset clears the inherited state first and then restores defaults, so
 * the defaults survive the clear.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractResetableModel extends ModelObject
                                             implements ModelNodeInterface
{
    
    protected AbstractResetableModel()
    {
        
    }

    
    protected final void reset()
    {
        super.clearState();
        
        restoreDefaults();
    }
    
}
