/*
 * Lane events read by index, by time, or as their times.
 */
package unnamed;

public interface LaneEventList {
    double[] getEventTimes();

    Object getEvent(int index);

    Object eventAt(double value);
}
