package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the clipboard content that a time-range copy of clip automation puts on the clipboard.
 */
public final class RangeFactory {

    private RangeFactory() {
    }

    /**
     * The lanes of the automation links, each once, copied over start to end and taken at start; the
     * first lane is the content's target (none for an empty list).
     */
    public static AutomationPasteContent createRangeAction(final double start, final double end, final List links) {
        final List lanes = new ArrayList();
        for (final Object link : links) {
            final PermanentAutomationLane lane = ((AutomationLink) link).getLaneRef();
            if (lane != null && !lanes.contains(lane)) {
                lanes.add(lane);
            }
        }
        final AutomationLane target = lanes.isEmpty() ? null : (AutomationLane) lanes.get(0);
        return new AutomationPasteContent(lanes, target, start, end, start);
    }
}
