package unnamed;

import java.util.Collection;

public interface LaneSet {
    Project2 getProject();

    Object getEditor();

    Collection getClipsInRange(double value, double value2);

    int findIndexAt(double value);

    int getCount();

    Object getClipAt(int index);
}
