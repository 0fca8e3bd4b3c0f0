/*
 * One callback taking a long time value and a double.
 */
package unnamed;

public interface PaintListener {
    void aboutToPaint(long timeIn, double td);
}
