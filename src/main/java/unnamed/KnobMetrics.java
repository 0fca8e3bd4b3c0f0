/*
 * Knob sizes that KnobImages multiplies by the scale before drawing.
 */
package unnamed;

public interface KnobMetrics {
    double getRingWidth();

    double getRadius();
}
