/*
 * Takes a point lane through its one method, visit.
 */
package unnamed;

public interface LaneVisitor {
    void visit(PointLane pointLane);
}
