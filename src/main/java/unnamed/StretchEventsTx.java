package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

public class StretchEventsTx extends PendingAction {
    protected AbstractEventAdjuster abstractEventAdjuster;

    public StretchEventsTx(AbstractEventAdjuster abstractEventAdjuster)
    {
        this.abstractEventAdjuster = abstractEventAdjuster;
    }

    /**
     * There are no items to visit: the transaction carries none of its own.
     */
    @Override
    protected void visitItems(MoveValidator visitor)
    {
    }
}
