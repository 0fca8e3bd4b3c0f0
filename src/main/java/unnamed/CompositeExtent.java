package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An extent made of the extents of several children; empty while none is added.
 */
public class CompositeExtent implements Extent {
    private final List<Extent> parts = new ArrayList<>();

    public CompositeExtent() {
    }

    public void add(final Extent extent) {
        if (extent != null) {
            parts.add(extent);
        }
    }

    public List<Extent> getParts() {
        return Collections.unmodifiableList(parts);
    }

    public boolean isEmpty() {
        return parts.isEmpty();
    }
}
