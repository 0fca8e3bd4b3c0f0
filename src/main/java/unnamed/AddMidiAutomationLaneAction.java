package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

/**
 * Undo step that adds an automation lane for a MIDI message (channel, type, number) to a channel track.
 */
public class AddMidiAutomationLaneAction extends PendingAction implements Transaction {
    protected final ChannelTrack track;
    protected final int channel;
    protected final MidiMessageType type;
    protected final int number;

    public AddMidiAutomationLaneAction(final ChannelTrack track, final int channel, final MidiMessageType type, final int number) {
        this.track = track;
        this.channel = channel;
        this.type = type;
        this.number = number;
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
        visitor.addDependency(track);
    }
}
