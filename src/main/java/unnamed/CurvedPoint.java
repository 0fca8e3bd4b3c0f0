/*
 * Gives a point's curve amount as a double, and nothing else.
 */
package unnamed;

public interface CurvedPoint {
    double getCurveAmount();
}
