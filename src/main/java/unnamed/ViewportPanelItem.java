/*
 * Keeps a panel item whose content layer shows the first target of its Tunable2 model, and holds
 * seven boolean flags whose changes are broadcast by name. create runs init, then completeInit,
 * then asserts the invariants. From init on, each target connect or disconnect re-derives the
 * layer content through updateLayer. verifyInvariants checks that the layer still matches
 * findFirstTarget, so any new path that changes targets must also call updateLayer. The setters,
 * update methods and listener methods all share one NamedValueListeners, keyed by each flag's
 * field name.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ItemResolver;

public class ViewportPanelItem extends AbstractPanelItem implements IViewportPanelItem, Item
{
    private ContentLayer contentLayer;

    public static ViewportPanelItem create(final Tunable2 model, final ItemResolver resolver)
    {
        final ViewportPanelItem item = new ViewportPanelItem();
        item.init(model, resolver);
        item.completeInit();
        assert Assertions.holds(item::checkInvariants);
        return item;
    }

    /**
     * The default item of the kind (its descriptor's default object): a new item with no model
     * yet, as ConvolutionPanel.createDefault makes its own.
     */
    public static ViewportPanelItem create()
    {
        return new ViewportPanelItem();
    }

    protected ViewportPanelItem()
    {
    }

    protected final void init(final Tunable2 model, final ItemResolver resolver)
    {
        // Runs before the layer is built, because the updateLayer call at the end reads the
        // targets through getModel.
        super.initItem(model, resolver);
        initBase();
        contentLayer = ContentLayer.create();
        contentLayer.setEnabled(true);
        // The style is taken from the model only here; nothing in this class changes it later.
        contentLayer.setStyle(model.getLayerStyle());
        addLayer(contentLayer);

        // Fills the layer with the model's first target at once, so the invariant already holds
        // for targets the model had before the item was made.
        updateLayer();
    }

    @Override
    protected void updateLayout()
    {
        super.updateLayout();
        // Runs after the base layout, so this origin position wins over any position the base
        // layout set.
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
        // Calls the base handling first and then re-derives the layer, since only updateLayer
        // changes what the layer shows; disconnect uses the same order.
        super.onTargetConnected(socket, item);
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
        // contentLayer stays null until init runs, as in items made by the no-argument create, so
        // a call before then does nothing.
        if (contentLayer != null)
        {
            contentLayer.setContent(findFirstTarget());
        }
    }

    /**
     * Returns null when the model has no targets, which leaves the layer empty. Otherwise only
     * target 0 is shown, whatever the count; with three targets, the layer holds the reference for
     * the first.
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
        // Compared with ==, so the layer must hold the very reference getItemRef gives for target
        // 0, or null when there are no targets.
        assert Checks.invariant(contentLayer.getContent() == findFirstTarget());
    }


    /**
     * The key strings passed to changed, listen and unlisten must match exactly, or a listener
     * misses the changes of its flag.
     */
    private final NamedValueListeners listeners = new NamedValueListeners();
    boolean flag6243;
    boolean flag10213;
    boolean flag10214;
    boolean horizontalScrollbar;
    boolean verticalScrollbar;
    boolean flag6309;
    boolean flag6310;

    public boolean isFlag6243() {
        return flag6243;
    }

    public boolean isFlag6309() {
        return flag6309;
    }

    public boolean isFlag6310() {
        return flag6310;
    }

    public boolean isFlag10213() {
        return flag10213;
    }

    public boolean isFlag10214() {
        return flag10214;
    }

    public boolean hasHorizontalScrollbar() {
        return horizontalScrollbar;
    }

    public boolean hasVerticalScrollbar() {
        return verticalScrollbar;
    }

    /**
     * Notifies only on a real change, so setting false on a flag that is already false sends
     * nothing. The other setters and the update methods follow the same pattern under their own
     * key.
     */
    public void setFlag6243(final boolean value) {
        if (flag6243 != value) {
            flag6243 = value;
            listeners.changed("flag6243", value);
        }
    }

    public void setFlag6309(final boolean value) {
        if (flag6309 != value) {
            flag6309 = value;
            listeners.changed("flag6309", value);
        }
    }

    public void setFlag6310(final boolean value) {
        if (flag6310 != value) {
            flag6310 = value;
            listeners.changed("flag6310", value);
        }
    }

    public void setFlag10213(final boolean value) {
        if (flag10213 != value) {
            flag10213 = value;
            listeners.changed("flag10213", value);
        }
    }

    public void setFlag10214(final boolean value) {
        if (flag10214 != value) {
            flag10214 = value;
            listeners.changed("flag10214", value);
        }
    }

    public void setHorizontalScrollbar(final boolean value) {
        if (horizontalScrollbar != value) {
            horizontalScrollbar = value;
            listeners.changed("horizontalScrollbar", value);
        }
    }

    public void setVerticalScrollbar(final boolean value) {
        if (verticalScrollbar != value) {
            verticalScrollbar = value;
            listeners.changed("verticalScrollbar", value);
        }
    }

    /**
     * Does the same as setFlag6243, including the check and the notification.
     */
    public void updateFlag6243(final boolean value) {
        if (flag6243 != value) {
            flag6243 = value;
            listeners.changed("flag6243", value);
        }
    }

    public void updateFlag10213(final boolean value) {
        if (flag10213 != value) {
            flag10213 = value;
            listeners.changed("flag10213", value);
        }
    }

    public void updateFlag10214(final boolean value) {
        if (flag10214 != value) {
            flag10214 = value;
            listeners.changed("flag10214", value);
        }
    }

    public void updateHorizontalScrollbar(final boolean value) {
        if (horizontalScrollbar != value) {
            horizontalScrollbar = value;
            listeners.changed("horizontalScrollbar", value);
        }
    }

    public void updateVerticalScrollbar(final boolean value) {
        if (verticalScrollbar != value) {
            verticalScrollbar = value;
            listeners.changed("verticalScrollbar", value);
        }
    }

    /**
     * Registers under the same key that the setter passes to changed, so this listener hears every
     * real change of the flag.
     */
    public void addFlag6243Listener(final ParameterValue listener) {
        listeners.listen("flag6243", listener);
    }

    public void addFlag6309Listener(final ParameterValue listener) {
        listeners.listen("flag6309", listener);
    }

    public void addFlag6310Listener(final ParameterValue listener) {
        listeners.listen("flag6310", listener);
    }

    public void addFlag10213Listener(final ParameterValue listener) {
        listeners.listen("flag10213", listener);
    }

    public void addFlag10214Listener(final ParameterValue listener) {
        listeners.listen("flag10214", listener);
    }

    public void addHorizontalScrollbarListener(final ParameterValue listener) {
        listeners.listen("horizontalScrollbar", listener);
    }

    public void addVerticalScrollbarListener(final ParameterValue listener) {
        listeners.listen("verticalScrollbar", listener);
    }

    /**
     * Uses the same key as addFlag6243Listener; each other remove method pairs with its add method
     * the same way.
     */
    public void removeFlag6243Listener(final ParameterValue listener) {
        listeners.unlisten("flag6243", listener);
    }

    public void removeFlag6309Listener(final ParameterValue listener) {
        listeners.unlisten("flag6309", listener);
    }

    public void removeFlag6310Listener(final ParameterValue listener) {
        listeners.unlisten("flag6310", listener);
    }

    public void removeFlag10213Listener(final ParameterValue listener) {
        listeners.unlisten("flag10213", listener);
    }

    public void removeFlag10214Listener(final ParameterValue listener) {
        listeners.unlisten("flag10214", listener);
    }

    public void removeHorizontalScrollbarListener(final ParameterValue listener) {
        listeners.unlisten("horizontalScrollbar", listener);
    }

    public void removeVerticalScrollbarListener(final ParameterValue listener) {
        listeners.unlisten("verticalScrollbar", listener);
    }

    /**
     * Puts the item into the group under the group's list, or takes it out of its group when the
     * group is null.
     */
    @Override
    public void setParent(final ListSetting listSetting, final ElementGroup elementGroup) {
        // The reference ties the group to the given list setting. With a null group the reference
        // is also null, whatever listSetting is.
        setParent(elementGroup, elementGroup == null ? null
                : new com.drarovan.ramona.core.PropertyReference(elementGroup, listSetting));
    }

}
