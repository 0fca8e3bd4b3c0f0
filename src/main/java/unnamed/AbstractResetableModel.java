package unnamed;

import com.drarovan.ramona.core.ModelNode;

public abstract class AbstractResetableModel extends ModelNode
                                             implements ModelNodeInterface
{
    
    protected AbstractResetableModel()
    {
        
    }

    
    /**
     * Clears inherited state before restoring defaults, so defaults are not overwritten by stale
     * state.
     */
    protected final void reset()
    {
        super.clearState();
        
        restoreDefaults();
    }
    
}
