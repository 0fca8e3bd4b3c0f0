package unnamed;

public class ClipAutomationRegion {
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

}
