package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several bindings a widget follows together, as one value for its slot: a clip widget follows
 * both its editing flag and the session items of its clip's timeline, and is updated when either
 * changes.
 */
public class CompositeBinding {
    private final List<Object> parts = new ArrayList<>();

    public CompositeBinding(final Object... parts) {
        Collections.addAll(this.parts, parts);
    }

    /** The bindings, in the order they were given. */
    public List<Object> getParts() {
        return Collections.unmodifiableList(parts);
    }

    /** The binding at the index. */
    public Object getPart(final int index) {
        return parts.get(index);
    }

    public int size() {
        return parts.size();
    }
}
