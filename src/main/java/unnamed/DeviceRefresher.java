package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Pending action that passes every event on to its sink.
 */
class DeviceRefresher extends PendingAction {
    final DeviceEventSink sink;

    DeviceRefresher(DeviceEventSink eventSink) {
        this.sink = eventSink;
    }

    @Override
    protected void visitItems(MoveValidator event) {
        // Forwards each event as is, with no filtering.
        sink.handle(event);
    }

}
