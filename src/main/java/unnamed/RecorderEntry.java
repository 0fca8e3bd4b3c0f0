/*
 * A recorder entry offering begin and end calls, and the addition of clip events.
 */
package unnamed;

public interface RecorderEntry {
    void begin(double value, double value2);

    void end();

    void addEvent(AbstractPlayableClip abstractPlayableClip, int index, double value, double value2, double value3, boolean flag);
}
