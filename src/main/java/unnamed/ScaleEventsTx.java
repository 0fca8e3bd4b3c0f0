/*
 * A pending action over a collection of items, kept with an event adjuster and a project; when a
 * move validator visits the action, every element of the collection is added to it in iteration
 * order.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;

public class ScaleEventsTx extends PendingAction {
    protected AbstractEventAdjuster abstractEventAdjuster;

    protected Project2 project2;

    protected Collection collection;

    public ScaleEventsTx(AbstractEventAdjuster abstractEventAdjuster, Project2 project2, Collection collection)
    {
        // Only the reference is stored and nothing is copied, so later changes to the caller's
        // collection show up in visitItems.
        this.abstractEventAdjuster = abstractEventAdjuster;
        this.project2 = project2;
        this.collection = collection;
    }

    /**
     * Gives each event the transaction works on to the validator.
     */
    @Override
    protected void visitItems(MoveValidator visitor)
    {
        for (Object item : collection) {
            visitor.add(item);
        }
    }
}
