package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class AutomationEventBase {
    protected boolean time;

    protected double startTime;

    protected double duration;

    protected double start;

    protected Object breakpoints;

    protected Object eventTimeline;

    public abstract void onCreated();

    public abstract boolean getState();

    public abstract void initialize(double value, double value2, AutomationLane2 automationLane2);

    public abstract double getEnd();

    public void setTime(boolean value)
    {
        this.time = value;
    }

    public abstract Object getCurve();

    public double getStartTime()
    {
        return startTime;
    }

    public double getDuration()
    {
        return duration;
    }

    public double getStart()
    {
        return start;
    }

    public abstract Object getBreakpoints();

    public void setStart(double value)
    {
        this.start = value;
    }

    public abstract void setLength(double value);

    public abstract Object getPointContainer();

    public boolean getTime()
    {
        return time;
    }

    public abstract double getValue();

    public abstract void applyStartTime(double value);

    public abstract void applyDuration(double value);

    public void setStartTime(double value)
    {
        this.startTime = value;
    }

    public void setDuration(double value)
    {
        this.duration = value;
    }

    public abstract void setStartTimeValue(ParameterValue parameterValue);

    public abstract void setDurationValue(ParameterValue parameterValue);

    public abstract void applyStartTimeValue(ParameterValue parameterValue);

    public abstract void applyDurationValue(ParameterValue parameterValue);

    public abstract ModelObject getEventTimeline();

    public abstract double getEndTime();
}
