/*
 * A lane of points read by index up to size, which also hands out its items and accepts appended
 * automation points.
 */
package unnamed;

public interface PointLane {
    int size();

    Point getPoint(int index);

    Object getItems();

    void addPoint(AutomationPoint2 automationPoint2);
}
