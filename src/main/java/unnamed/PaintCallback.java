/*
 * One callback taking a timestamp in milliseconds and elapsed seconds.
 */
package unnamed;

public interface PaintCallback {
    void aboutToPaint(long paintTimestampMillis, double elapsedSeconds);
}
