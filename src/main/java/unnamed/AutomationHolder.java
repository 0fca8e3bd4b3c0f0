package unnamed;

public interface AutomationHolder {
    AutomationLaneBase getLane();

    AutomationLaneBase getLaneRef();

    Object getEndValue();

    void addAutomationLane(AutomationLane lane);
}
