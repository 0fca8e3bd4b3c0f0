/*
 * Receives a shift notice with one double and four untyped values.
 */
package unnamed;

public interface ShiftCallback {
    void onShift(Object value, double value2, Object value3, Object value4, Object value5);
}
