/*
 * Declares three operations: apply a change through a setter, attach a value curve, and reset.
 */
package unnamed;

public interface Warpable {
    void applyChange(Project2 project2, DoubleSetter doubleSetter);

    void attach(ValueCurve valueCurve);

    void reset();
}
