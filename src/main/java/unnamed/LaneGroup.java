package unnamed;

import com.drarovan.base.geom.Bounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group of lanes of a project: the lane entries it holds (the latency graph follows each
 * entry's lane), shown as one widget whose children are the lanes' timelines (the note editor
 * lays them out group by group).
 */
public class LaneGroup extends Target {
    private final List<LaneGroupEntry> entries = new ArrayList<>();

    public LaneGroup() {
    }

    /** The lane entries of the group, in order. */
    public List<LaneGroupEntry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public void addEntry(final LaneGroupEntry entry) {
        entries.add(entry);
        invalidate();
    }

    /** Where the group lies, in the coordinates of the widget that holds it. */
    public Bounds getBounds() {
        return new Bounds(getX(), getY(), getWidth(), getHeight());
    }

    /** The group's child widgets that are of the type (the lanes' timelines), in order. */
    public List getChildren(final Class type) {
        return findChildren(type);
    }

    public void removeEntry(final LaneGroupEntry entry) {
        if (entries.remove(entry)) {
            invalidate();
        }
    }
}
