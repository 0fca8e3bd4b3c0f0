package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A region of automation on a lane (AutomationPoint2, described by AutomationRegion): its start
 * time and duration, the lane it belongs to and its breakpoints. The apply forms store a value
 * and tell the listeners of the member; a parameter value given to a set form is added to the
 * member's listeners and one given to the apply form is taken off again.
 */
public abstract class AutomationEventBase extends ModelObject {
    protected double time;

    protected double duration;

    protected double value;

    protected BreakpointList breakpoints = new BreakpointList();

    protected AutomationLane2 eventTimeline;

    private boolean created;

    /** Places the region at the time with the value, on the lane; its duration starts at 0. */
    public void initialize(double time, double value, AutomationLane2 automationLane2)
    {
        this.time = time;
        this.value = value;
        this.eventTimeline = automationLane2;
    }

    public void onCreated()
    {
        created = true;
    }

    public boolean isCreated()
    {
        return created;
    }

    public double getValue()
    {
        return value;
    }

    public abstract double getEnd();

    public double getEndTime()
    {
        return getEnd();
    }

    public void setTime(double value)
    {
        this.time = value;
    }

    public double getTime()
    {
        return time;
    }

    public double getStart()
    {
        return time;
    }

    public void setStart(double value)
    {
        this.time = value;
    }

    public double getStartTime()
    {
        return time;
    }

    public double getDuration()
    {
        return duration;
    }

    public void setLength(double value)
    {
        this.duration = value;
    }

    public BreakpointList getBreakpoints()
    {
        return breakpoints;
    }

    /** The breakpoints, under the name the segment builders use. */
    public BreakpointList getPointContainer()
    {
        return breakpoints;
    }

    public AutomationLane2 getEventTimeline()
    {
        return eventTimeline;
    }

    /** The curve the point was placed on: the lane given to initialize. */
    public AutomationLane2 getCurve()
    {
        return eventTimeline;
    }

    public void setStartTime(double value)
    {
        this.time = value;
    }

    public void setDuration(double value)
    {
        this.duration = value;
    }

    public void applyStartTime(double value)
    {
        this.time = value;
        fire(AutomationRegion.PARAM_START_TIME, value);
    }

    public void applyDuration(double value)
    {
        this.duration = value;
        fire(AutomationRegion.PARAM_DURATION, value);
    }

    public void setStartTimeValue(ParameterValue parameterValue)
    {
        getValueListeners(AutomationRegion.PARAM_START_TIME).add(parameterValue);
    }

    public void setDurationValue(ParameterValue parameterValue)
    {
        getValueListeners(AutomationRegion.PARAM_DURATION).add(parameterValue);
    }

    public void applyStartTimeValue(ParameterValue parameterValue)
    {
        getValueListeners(AutomationRegion.PARAM_START_TIME).remove(parameterValue);
    }

    public void applyDurationValue(ParameterValue parameterValue)
    {
        getValueListeners(AutomationRegion.PARAM_DURATION).remove(parameterValue);
    }

    private void fire(final int memberId, final Object value)
    {
        for (final ParameterValue listener : getValueListeners(memberId)) {
            listener.eventOccurred(value);
        }
    }
}
