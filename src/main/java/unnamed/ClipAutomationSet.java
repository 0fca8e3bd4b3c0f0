package unnamed;

import java.util.List;

/**
 * The automation lanes a clip or launcher slot holds: its own lanes, the lanes that override the
 * track's automation, and the defaults saying whether overriding is on.
 */
public interface ClipAutomationSet {

    /** The automation of the given parameter and type, or null. */
    ClipAutomation find(AutomatableParameter parameter, AutomationTypeRef type);

    ClipAutomationDefaults getDefaults();

    List getLanes();

    /** The lane of the named expression (a segment's "amplitude"), made first when create is set and there is none. */
    Handle getLane(String name, boolean create);

    /** The point buffer of the named lane, made first when create is set and there is none (TimelineTrack2 applies a pattern's curve to it). */
    PointBuffer findLane(String name, boolean create);

    List getOverrideLanes();

    void addLane(ClipAutomationLane lane);

    void removeLane(ClipAutomationLane lane, boolean notify);

    void removeOverrideLane(ClipAutomationLane lane, boolean notify);

    /** Adds the automation of one target to the set. */
    void add(ClipAutomation automation);

    /** Adds the automation the reference holds to the set. */
    void add(TimelineRefA automation);

    /** The references added to the set (add(TimelineRefA)), in the order they were added. */
    List getTargets();
}
