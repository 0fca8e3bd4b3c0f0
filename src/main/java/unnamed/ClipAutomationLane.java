package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTargetModel;
import com.drarovan.ramona.core.MoveValidator;

/**
 * A launcher slot's automation lane for one target: its curve and point list, its state, whether
 * it is enabled, and writing it through a move validator.
 */
public interface ClipAutomationLane {

    /** A new, enabled lane of a launcher slot for the automation target of the id, with an empty curve in the time unit. */
    static ClipAutomationLane create(final int targetId, final BeatUnit timeUnit) {
        return new SlotAutomationLane(targetId, timeUnit);
    }

    void deleteAll();
    AutomationCurve getCurve();
    AutomationLaneBase getPointList();
    LaneState getState();
    AutomationTargetModel getTarget();
    boolean isEnabled();
    void writeTo(MoveValidator validator);
}
