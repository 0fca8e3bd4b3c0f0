/*
 * Keeps the owner's devices list in step with a resource list. On insertion it resolves the
 * resource, builds a controller, records it in layerMap and inserts it into devices at the same
 * index. On removal it takes the controller out of layerMap by the original resource and drops it
 * from devices, without childAdded or childRemoved notices.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

class LayerListListener extends ListChangeAdapter {
    final AbstractCompositeView owner;

    LayerListListener(AbstractCompositeView view) {
        this.owner = view;
    }

    protected void addChild(IndexedCollection collection, Res res, int index) {
        Object resolved = this.owner.resolveResource(res);
        AbstractTrackController controller = (AbstractTrackController)this.owner.createChildView((Res)resolved);
        this.owner.layerMap.put(res, controller);
        // Inserted at the source index so the order matches the source list.
        this.owner.devices.add(index, controller);
    }

    protected void removeChild(IndexedCollection collection, Res res, int index) {
        AbstractTrackController controller = (AbstractTrackController)this.owner.layerMap.remove(res);
        this.owner.devices.remove(controller);
    }

    @Override
    protected void aboutToRemoveItem(IndexedCollection collection, Object item, int index) {
        this.removeChild(collection, (Res)item, index);
    }

    @Override
    protected void insertedItem(IndexedCollection collection, Object item, int index) {
        this.addChild(collection, (Res)item, index);
    }
}
