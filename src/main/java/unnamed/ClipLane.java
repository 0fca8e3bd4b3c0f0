/*
 * A clip lane that gives its events as a list or by index, and the target at a value.
 */
package unnamed;

public interface ClipLane {
    Object getTargetAt(double value);

    java.util.List getEvents();

    Object getEvent(int index);

    double limitFor(AbstractPlayableClip noteEvent, double value, Object value2);
}
