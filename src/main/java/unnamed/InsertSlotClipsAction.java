/*
 * Records a pending insertion of clips into one slot and lane, with their source binding and
 * whether devices merge. visitItems hands the validator each item in list order, then the position
 * sink as a dependency.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.List;

/**
 * Inserts clips into the launcher slots of a group at a slot and lane, as one undo step.
 */
public class InsertSlotClipsAction extends PendingAction {
    protected final DeviceEventSink position;
    protected final List items;
    protected final ItemBinding source;
    protected final int slot;
    protected final int targetLane;
    protected final boolean mergeDevices;

    public InsertSlotClipsAction(final DeviceEventSink position, final List items, final ItemBinding source, final int slot, final int targetLane, final boolean mergeDevices) {
        this.position = position;
        this.items = items;
        this.source = source;
        this.slot = slot;
        this.targetLane = targetLane;
        this.mergeDevices = mergeDevices;
    }

    /**
     * The dependency is added even when the list is empty, so the validator always sees the
     * position.
     */
    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (Object item : items) {
            visitor.add(item);
        }
        visitor.addDependency(position);
    }
}
