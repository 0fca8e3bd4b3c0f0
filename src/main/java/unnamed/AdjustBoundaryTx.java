/*
 * Pending action holding an event adjuster and an event map. Only the map's keys reach the move
 * validator; the adjuster is only stored, for subclasses and package code.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Iterator;

public class AdjustBoundaryTx extends PendingAction {
    protected AbstractEventAdjuster abstractEventAdjuster;

    protected EventMap eventMap;

    public AdjustBoundaryTx(AbstractEventAdjuster abstractEventAdjuster, EventMap eventMap)
    {
        this.abstractEventAdjuster = abstractEventAdjuster;
        this.eventMap = eventMap;
    }

    /**
     * Gives each event whose boundary moves to the validator.
     */
    @Override
    protected void visitItems(MoveValidator visitor)
    {
        // Keys go to the validator in the key set's iteration order; an empty map adds nothing.
        for (Iterator it = eventMap.getKeys().iterator(); it.hasNext();) {
            visitor.add(it.next());
        }
    }
}
