package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The selection snapshot of one widget: the items it had selected when the snapshot was taken, in
 * selection order.
 */
public class ItemSelectionSnapshot implements SelectionSnapshot {
    private final List<Object> items;

    public ItemSelectionSnapshot(final Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    public List<Object> getItems() {
        return Collections.unmodifiableList(items);
    }
}
