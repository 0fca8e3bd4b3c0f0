package unnamed;

public interface AutomationBinding {

    void addPoint(AutomationPoint2 automationPoint2);
}
