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

    /** The refresher of a device copy: its events go to the root group of the copy's target project. */
    DeviceRefresher(DeviceCopier copier) {
        this(copier.getTargetProject().getRootGroup());
    }

    @Override
    protected void visitItems(MoveValidator event) {
        // Forwards each event as is, with no filtering.
        sink.handle(event);
    }

}
