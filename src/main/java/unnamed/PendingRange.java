package unnamed;

public class PendingRange {
    protected double value;

    protected double value2;

    protected AutomationLaneBase automationLaneBase;

    public PendingRange(double value, double value2, AutomationLaneBase automationLaneBase)
    {
        this.value = value;
        this.value2 = value2;
        this.automationLaneBase = automationLaneBase;
    }

    /** The lane whose range this is. */
    public AutomationLaneBase getOwner()
    {
        return automationLaneBase;
    }

    /** The range now runs from the beat for the length. */
    public void setRange(double beat, double length)
    {
        this.value = beat;
        this.value2 = length;
    }

    public double getBeat()
    {
        return value;
    }

    public double getLength()
    {
        return value2;
    }
}
