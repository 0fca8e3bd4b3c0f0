package unnamed;

public interface AutomationBinding extends com.drarovan.ramona.core.Callback, com.drarovan.ramona.core.ResObject {

    void addPoint(AutomationPoint2 automationPoint2);
}
