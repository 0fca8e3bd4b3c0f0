package unnamed;

import com.drarovan.flt.document.core.iface.More;

/**
 * Automation of one parameter inside a clip: its lane and curve, its engine events, and whether
 * it is shared between clips; duplicated when a clip is copied.
 */
public interface ClipAutomation {

    ClipAutomation duplicate();
    AutomationCurve getCurve();
    EngineEvents getEngineEvents();
    AutomationLaneBase getLane();
    Object getParent();
    boolean isShared();
    void setLane(AutomationCurveLane newLane);
    void setSlot(More n0);
}
