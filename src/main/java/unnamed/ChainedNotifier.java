/*
 * Fans a notification out to registered ContentItems. With one item it calls notifyDirect. With
 * more, it builds an index once, holding each item and its chain of parents without duplicates,
 * and calls notifyIndexed on each entry. All items must be added before the first multi-item
 * notify, since add asserts that no index exists yet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChainedNotifier {

    public void add(final ContentItem item) {
        assert Asserts2.isTrue(index == null);
        items.add(item);
    }

    public List getItems() {
        return items;
    }

    public void notifyAll(final int flags) {
        if (items.isEmpty()) return;
        else if (items.size() == 1) {
            ((ContentItem) items.get(0)).notifyDirect(flags);
        } else {
            if (index == null) {
                buildIndex();
            }

            for (int i=0; i< index.size(); i++) {
                Object item = index.get(i);
                ContentItem m = (ContentItem) item;
                m.notifyIndexed(flags);
            }
        }
    }

    private void buildIndex() {
        assert Asserts2.isTrue(index == null);
        index = new ArrayList(items.size()+3);

        for (final Object item : items) {
            ContentItem m = (ContentItem) item;
            indexItem(m);
        }
    }

    private void indexItem(final ContentItem m) {

        // Returns at an item already indexed, so a parent shared by several items is notified
        // once.
        final boolean contained = index.contains(m);
        if (contained) return;

        index.add(m);
        final SortableItem parent = m.getParent();
        if (parent != null) {
            indexItem(parent);
        }

    }

    private final List items = new ArrayList(3);
    private List index;

}
