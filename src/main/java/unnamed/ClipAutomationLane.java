package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTargetModel;
import com.drarovan.ramona.core.MoveValidator;

/**
 * A launcher slot's automation lane for one target: its curve and point list, its state, whether
 * it is enabled, and writing it through a move validator.
 */
public interface ClipAutomationLane {

    void deleteAll();
    AutomationCurve getCurve();
    AutomationLaneBase getPointList();
    LaneState getState();
    AutomationTargetModel getTarget();
    boolean isEnabled();
    void writeTo(MoveValidator validator);
}
