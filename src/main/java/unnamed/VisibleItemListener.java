/*
 * Brings an item's view into sight on request; items without a view are ignored, and the Object
 * argument is cast to DeviceStateHolder.
 */
package unnamed;

class VisibleItemListener implements ItemVisibilityHandler
{

    final ItemCanvas owner;

    VisibleItemListener(final ItemCanvas owner) {
        this.owner = owner;
    }

    public void notifyVisible(final DeviceStateHolder item) {
        final ItemView box = owner.findItemView(item);
        if (box != null) {
            box.ensureVisible();
        }
    }

    @Override
    public void makeItemVisible(final Object o) {
        this.notifyVisible((DeviceStateHolder) o);
    }

}
