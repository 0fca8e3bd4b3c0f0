package unnamed;

import java.util.ArrayList;

/**
 * The time selections that lanes of one kind share: the audio lanes (CompLaneWidget) select time
 * in one selection, which starts empty at time 0 with no anchor and is set by the lane edited.
 */
public final class TimeSelections {
    private static final TimeSelection AUDIO = new TimeSelection(new ArrayList(), null, 0.0);

    private TimeSelections() {
    }

    /** The time selection of the audio lanes. */
    public static TimeSelection audioSelection() {
        return AUDIO;
    }
}
