package unnamed;

import com.drarovan.ramona.core.ObjectValue;

/**
 * A note as the duration data of its item in a note editor: its start and its length, in beats,
 * as values the item's widgets are bound to.
 */
public class NoteDuration implements DurationData {
    private final KeyHandle position;
    private final KeyHandle length;

    public NoteDuration(final LaneEvent note) {
        this.position = new ObjectValue(note.getStart());
        this.length = new ObjectValue(note.getLength());
    }

    @Override
    public KeyHandle getPosition() {
        return position;
    }

    @Override
    public KeyHandle getLength() {
        return length;
    }
}
