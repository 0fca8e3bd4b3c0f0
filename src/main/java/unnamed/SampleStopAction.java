package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.Collection;

/**
 * Undo step of a clip event action that adjusts the sample stop time of events.
 */
public class SampleStopAction extends PendingAction {
    protected final ClipEventAction handler;
    protected final Collection events;

    public SampleStopAction(final ClipEventAction handler, final Collection events) {
        this.handler = handler;
        this.events = events;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (Object item : events) {
            visitor.add(item);
        }
        visitor.addDependency(handler);
    }
}
