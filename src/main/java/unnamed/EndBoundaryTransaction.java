package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The open edit of a drag that moves the end boundary of events. The events' ends are kept as
 * they were when the drag began, so each step applies the whole delta again to those values.
 */
public class EndBoundaryTransaction extends PendingAction implements Transaction {
    protected final Project2 project;
    protected final ClipEventAction action;
    protected final Collection items;
    protected final PointBuffer focused;
    protected final Context context;
    private final Map<PointBuffer, Double> initialValues = new HashMap<>();

    public EndBoundaryTransaction(final Project2 project, final ClipEventAction action, final Collection items,
            final PointBuffer focused, final double delta, final Context context) {
        this.project = project;
        this.action = action;
        this.items = items;
        this.focused = focused;
        this.context = context;
        for (final PointBuffer event : (Collection<PointBuffer>) items) {
            initialValues.put(event, initialValueOf(event));
        }
        update(delta);
    }

    /** The value of the event the drag moves, as it is when the drag begins: its end. */
    protected double initialValueOf(final PointBuffer event) {
        return event.getEnd();
    }

    public Collection getItems() {
        return items;
    }

    public double getInitialValue(final PointBuffer event) {
        return initialValues.get(event);
    }

    /**
     * Applies the delta, counted from the drag's start, to the events.
     */
    public void update(final double delta) {
        action.adjustEndBoundary(items, focused, delta, project, this);
    }

    @Override
    public boolean start(final Object target, final String label) {
        return begin(target, label);
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (final Object item : items) {
            visitor.add(item);
        }
    }
}
