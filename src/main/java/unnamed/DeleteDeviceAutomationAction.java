package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

/**
 * Undo step that deletes all automation of a channel track that targets a device.
 */
public class DeleteDeviceAutomationAction extends PendingAction implements Transaction {
    protected final ChannelTrack track;
    protected final DocumentObject device;

    public DeleteDeviceAutomationAction(final ChannelTrack track, final DocumentObject device) {
        this.track = track;
        this.device = device;
    }

    /**
     * Opens the undo step on the target under the label, as begin does.
     */
    @Override
    public boolean start(final Object target, final String label) {
        return begin(target, label);
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.add(device);
        visitor.addDependency(track);
    }
}
