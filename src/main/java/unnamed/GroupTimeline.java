/*
 * Lets a timeline have time inserted or deleted, and list the objects after a value.
 */
package unnamed;

import java.util.List;

public interface GroupTimeline {
    void insertTime(double value, double value2);

    void deleteTime(double value, double value2);

    List getObjectsAfter(double value);
}
