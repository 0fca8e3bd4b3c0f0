package unnamed;

public interface AutomationContainer {
    Object getCurveType();

    Object getAutomationData();
}
