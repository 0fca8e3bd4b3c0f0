package unnamed;

import com.drarovan.flt.document.core.iface.More;

/**
 * Automation of one parameter inside a clip: its lane and curve, its engine events, and whether
 * it is shared between clips; duplicated when a clip is copied.
 */
public interface ClipAutomation {

    /** New automation of the target in a clip: an empty curve in the time mode and unit. */
    static ClipAutomation create(final unnamed.AutomationTimeMode timeMode, final AutomationTarget target, final BeatUnit timeUnit) {
        return new TargetClipAutomation(timeMode, target, timeUnit);
    }

    ClipAutomation duplicate();
    AutomationCurve getCurve();
    EngineEvents getEngineEvents();
    AutomationLaneBase getLane();

    /** The value of the automation's lane at the position. */
    default double laneAt(final double position) {
        return getLane().valueAt(position, true);
    }
    Object getParent();
    boolean isShared();
    void setLane(AutomationCurveLane newLane);
    void setSlot(More n0);
}
