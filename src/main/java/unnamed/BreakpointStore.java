/*
 * Indexed store of curve breakpoints with a curve mode property, lookup by position and time, and
 * add, remove and clear operations.
 */
package unnamed;

import com.drarovan.ramona.core.ListProperty;

import java.util.List;

public interface BreakpointStore extends NumericValue {

    List getPoints();

    ListProperty getCurveMode();

    int size();

    BreakpointRef getPoint(int index);

    int indexOf(BreakpointRef point);

    double getValueAt(int index);

    int indexOfTime(double time);

    void clear();

    void removePoint(BreakpointRef point);

    void addPoint(IndexedCollection2 point);
}
