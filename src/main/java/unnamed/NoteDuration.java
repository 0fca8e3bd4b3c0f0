package unnamed;

import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.ModelObject;

/**
 * A note as the duration data of its item in a note editor: its start and its length, in beats,
 * as the note's own start and duration members (TimeRangeType's), which the item's widgets are
 * bound to and follow as the note moves or is resized.
 */
public class NoteDuration implements DurationData {
    private final KeyHandle position;
    private final KeyHandle length;

    public NoteDuration(final LaneEvent note) {
        this.position = new DoubleValueParameter((ModelObject) note, TimeRangeType.INSTANCE.getStartParam());
        this.length = new DoubleValueParameter((ModelObject) note, TimeRangeType.INSTANCE.getDurationParam());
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
