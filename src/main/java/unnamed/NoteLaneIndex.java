/*
 * Declares a single operation that erases a range given by two doubles and two indices.
 */
package unnamed;

public interface NoteLaneIndex {
    void eraseRange(double value, double value2, int index, int index2);
}
