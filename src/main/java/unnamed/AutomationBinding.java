package unnamed;

public interface AutomationBinding extends com.drarovan.ramona.core.Callback {

    void addPoint(AutomationPoint2 automationPoint2);
}
