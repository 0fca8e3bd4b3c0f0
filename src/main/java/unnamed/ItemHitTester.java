/*
 * Resolves picks to items: a world point finds the ItemView under it, and the ItemView's item is
 * returned, or null when no view is hit. Targets are cast to ItemView.
 */
package unnamed;

public class ItemHitTester extends AbstractItemPicker
{

    final ItemCanvas owner;

    protected ItemHitTester(final ItemCanvas owner, final PickerContext iv) {
        super(iv, true);
        this.owner = owner;
    }

    protected DeviceStateHolder hitTestItem(final double x, final double y) {
        // A miss returns null rather than failing.
        final ItemView item = (ItemView) HitTest.findAt(this.getView(), x, y, ItemView.class);
        return (item != null) ? item.getItem() : null;
    }

    protected DeviceStateHolder itemOf(final ItemView box) {
        return box.getItem();
    }

    @Override
    protected Class getItemClass() {
        return ItemView.class;
    }

    @Override
    protected Object itemFor(final Target ci) {
        return this.itemOf((ItemView) ci);
    }

    @Override
    protected Object itemAt(final double wX, final double wY) {
        return this.hitTestItem(wX, wY);
    }

}
