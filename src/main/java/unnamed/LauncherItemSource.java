package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Clip launcher items (slots or scenes) copied to the clipboard or dragged, with the one the copy
 * was taken from: the insertion slot that a paste of them takes part in.
 */
public class LauncherItemSource extends BooleanFlagBase {
    private final List<Object> items;
    private final Object primary;

    public LauncherItemSource(final Collection<?> items, final Object primary) {
        this.items = new ArrayList<>(items);
        this.primary = primary;
    }

    /** The items, in their order. */
    public List<Object> getItems() {
        return Collections.unmodifiableList(items);
    }

    /** The item the copy was taken from. */
    public Object getPrimary() {
        return primary;
    }
}
