package unnamed;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ItemResolver;

/**
 * Panel item that shows only the first target of its model in a single content layer.
 */
public class ViewportPanelItem extends AbstractPanelItem implements IViewportPanelItem, Item
{
    private ContentLayer contentLayer;

    /**
     * Factory that runs init and completeInit before checking invariants; the constructor alone
     * leaves the content layer unset.
     */
    public static ViewportPanelItem create(final Tunable2 model, final ItemResolver resolver)
    {
        final ViewportPanelItem item = new ViewportPanelItem();
        item.init(model, resolver);
        item.completeInit();
        assert Assertions.isTrue(item.checkInvariants());
        return item;
    }

    protected ViewportPanelItem()
    {
    }

    protected final void init(final Tunable2 model, final ItemResolver resolver)
    {
        super.initItem(model, resolver);
        initBase();
        // The layer must exist before updateLayer, which does nothing while contentLayer is null.
        contentLayer = ContentLayer.create();
        contentLayer.setEnabled(true);
        contentLayer.setStyle(model.getLayerStyle());
        addLayer(contentLayer);

        // Fills the layer with the model's current first target, or null if the model has no
        // targets.
        updateLayer();
    }

    @Override
    protected void updateLayout()
    {
        super.updateLayout();
        // Pins the content layer to the item's origin after each layout pass.
        WidgetLayout.setPosition(contentLayer, 0.0F, 0.0F);
    }

    @Override
    protected void onTargetAdded(final Target item, final int position)
    {
        // note: do nothing, target items will _not_ be added synchronously but deferred to
        // {@link #updateLayer()}
    }

    @Override
    protected void onTargetRemoved(final Target item)
    {
        // note: target items will _not_ be removed synchronously but, again, deferred to
        // {@link #updateLayer()}
    }

    @Override
    protected void onTargetConnected(final ModulationSource4 socket,
                           final Target item)
    {
        super.onTargetConnected(socket, item);
        // Connect and disconnect re-sync the layer, so its content always tracks the current first
        // target.
        updateLayer();
    }

    @Override
    protected void onTargetDisconnected(final ModulationSource4 socket,
                             final Target item)
    {
        super.onTargetDisconnected(socket, item);
        updateLayer();
    }

    private void updateLayer()
    {
        if (contentLayer != null)
        {
            contentLayer.setContent(findFirstTarget());
        }
    }

    /**
     * Returns null when the model has no targets; otherwise returns the ref of the target at index
     * 0.
     */
    private ItemRef findFirstTarget()
    {
        final Tunable2 model = getModel();
        if (model.getTargets().isEmpty())
            return null;

        final Target item = model.getTarget(0);
        return getItemRef(item);
    }

    @Override
    public void verifyInvariants() throws InvariantFailedException
    {
        super.verifyInvariants();
        // The layer's content must always equal the current first target, which the connect and
        // disconnect hooks keep true.
        assert Checks.invariant(contentLayer.getContent() == findFirstTarget());
    }

}
