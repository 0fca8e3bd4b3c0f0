/*
 * Accepts expression events passed as two arrays of doubles.
 */
package unnamed;

public interface ExpressionEventTransaction {
    void addEvents(double[] doubles, double[] doubles2);
}
