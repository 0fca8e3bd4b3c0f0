/*
 * Keeps the owner's layers list in step with a resource list. On insertion it resolves the
 * resource, builds a controller, records it in deviceMap, inserts it into layers at the same index
 * and reports childAdded. Before a removal, it finds the controller by the original resource,
 * reports childRemoved and then drops it from layers.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

class ChildListListener extends ListChangeAdapter {
    final AbstractCompositeView owner;

    ChildListListener(AbstractCompositeView view) {
        this.owner = view;
    }

    protected void addChild(IndexedCollection collection, Res res, int index) {
        Object resolved = this.owner.resolveResource(res);
        AbstractTrackController controller = (AbstractTrackController)this.owner.createChildView((Res)resolved);
        this.owner.deviceMap.put(res, controller);
        // Inserted at the source index so the view list keeps the source's order.
        this.owner.layers.add(index, controller);
        this.owner.childAdded(controller);
    }

    protected void removeChild(IndexedCollection collection, Res res, int index) {
        // Looked up by the unresolved resource, the same key addChild stored.
        AbstractTrackController controller = (AbstractTrackController)this.owner.deviceMap.remove(res);
        this.owner.childRemoved(controller);
        this.owner.layers.remove(controller);
    }

    @Override
    protected void aboutToRemoveItem(IndexedCollection collection, Object item, int index) {
        // Called before the item leaves the source list.
        this.removeChild(collection, (Res)item, index);
    }

    @Override
    protected void insertedItem(IndexedCollection collection, Object item, int index) {
        this.addChild(collection, (Res)item, index);
    }
}
