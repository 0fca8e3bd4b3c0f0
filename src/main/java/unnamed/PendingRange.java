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

}
