package unnamed;

public interface PointLane {
    boolean size();

    consolidated getPoint(int index);

    Object getItems();

    void addPoint(AutomationPoint2 automationPoint2);
}
