package unnamed;

import java.util.List;

/**
 * The automation lanes a clip or launcher slot holds: its own lanes, the lanes that override the
 * track's automation, and the defaults saying whether overriding is on.
 */
public interface ClipAutomationSet {

    /** The automation of the given parameter and type, or null. */
    ClipAutomation find(AutomatableParameter parameter, AutomationTypeRef type);

    Object getDefaults();

    List getLanes();

    List getOverrideLanes();

    void addLane(ClipAutomationLane lane);

    void removeLane(ClipAutomationLane lane, boolean notify);

    void removeOverrideLane(ClipAutomationLane lane, boolean notify);
}
