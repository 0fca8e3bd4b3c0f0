package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The running command that places automation of a lane range onto a clip slot's target range
 * (ArrangerAutomationActions): the slot and its target range, the lane and its source range. A later
 * step of the same drag moves the target range to a new start. The writes visit it with each point
 * lane they put points into, and it keeps those lanes.
 */
public class ClipAutomationRegion implements LaneVisitor {
    private final List<PointLane> lanes = new ArrayList<>();

    protected Project2 project2;

    protected ClipSlot2 clipSlot2;

    protected double value;

    protected double value2;

    protected AutomationLink automationLink;

    protected double value3;

    protected double value4;

    protected ActionContext actionContext;

    public ClipAutomationRegion(Project2 project2, ClipSlot2 clipSlot2, double value, double value2, AutomationLink automationLink, double value3, double value4, ActionContext actionContext)
    {
        this.project2 = project2;
        this.clipSlot2 = clipSlot2;
        this.value = value;
        this.value2 = value2;
        this.automationLink = automationLink;
        this.value3 = value3;
        this.value4 = value4;
        this.actionContext = actionContext;
    }

    public ClipSlot2 getClip()
    {
        return clipSlot2;
    }

    public double getStart()
    {
        return value;
    }

    public double getEnd()
    {
        return value2;
    }

    public AutomationLink getLane()
    {
        return automationLink;
    }

    public double getLaneStart()
    {
        return value3;
    }

    public double getLaneEnd()
    {
        return value4;
    }

    /** Moves the target range to start at the given time; its length stays. */
    public void shiftTime(final double start)
    {
        value2 = start + (value2 - value);
        value = start;
    }

    /** Keeps the lane the command writes points into; a lane visited again is kept once. */
    @Override
    public void visit(final PointLane pointLane)
    {
        if (!lanes.contains(pointLane))
        {
            lanes.add(pointLane);
        }
    }

    /** The point lanes the command has written into, in the order they were first visited. */
    public List<PointLane> getLanes()
    {
        return Collections.unmodifiableList(lanes);
    }
}
