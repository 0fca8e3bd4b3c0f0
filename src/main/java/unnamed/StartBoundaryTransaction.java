package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The open edit of a drag that moves the start boundary of events. The events' positions and
 * starts are kept as they were when the drag began, so each step applies the whole delta again to
 * those values instead of adding up steps.
 */
public class StartBoundaryTransaction extends PendingAction implements Transaction {
    protected final Project2 project;
    protected final ClipEventAction action;
    protected final Collection items;
    protected final PointBuffer focused;
    protected final Context context;
    protected final boolean interactive;
    private final Map<PointBuffer, Double> initialPositions = new HashMap<>();
    private final Map<PointBuffer, Double> initialStarts = new HashMap<>();

    public StartBoundaryTransaction(final Project2 project, final ClipEventAction action, final Collection items,
            final PointBuffer focused, final double delta, final Context context, final boolean interactive) {
        this.project = project;
        this.action = action;
        this.items = items;
        this.focused = focused;
        this.context = context;
        this.interactive = interactive;
        for (final PointBuffer event : (Collection<PointBuffer>) items) {
            initialPositions.put(event, event.getPosition());
            initialStarts.put(event, event.getStart());
        }
        update(delta);
    }

    public Collection getItems() {
        return items;
    }

    public double getInitialPosition(final PointBuffer event) {
        return initialPositions.get(event);
    }

    public double getInitialValue(final PointBuffer event) {
        return initialStarts.get(event);
    }

    /**
     * Applies the delta, counted from the drag's start, to the events.
     */
    public void update(final double delta) {
        action.adjustStartBoundary(items, focused, delta, project, this);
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
