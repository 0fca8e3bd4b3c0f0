/*
 * Pending action that, when run over a MoveValidator, hands it the descriptor id of each list item
 * in list order; every item must be a CursorControl or the cast fails.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

class ChildListSerializer extends com.drarovan.ramona.core.PendingAction {
    final List items;
    final Project2 owner;

    ChildListSerializer(Project2 owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    protected void visitItems(com.drarovan.ramona.core.MoveValidator ramonaOut) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            CursorControl item = (CursorControl) it.next();
            ramonaOut.add(item.getDescriptor().getId());
        }
    }
}
