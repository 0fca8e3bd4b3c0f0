package unnamed;

import com.drarovan.flt.document.core.iface.ObjectRef;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An item placed on a device panel (an image, a knob, a viewport, ...); {@link PanelItemDescriptor}
 * describes it. Its subject is the model the panel belongs to.
 * <p>
 * A setter records the change, stores the value and tells the member's value listeners; the
 * *Text form only stores and tells; the bind pair adds and removes a value listener of the member.
 */
public abstract class PanelItem extends Target {
    /** The descriptor of the panel items, which the item kinds name as their parent (MenuToggleItem). */
    public static final PanelItemDescriptor INSTANCE = PanelItemDescriptor.INSTANCE;

    /** The list the panel item kinds register their parameters in, as PanelItemType holds it. */
    public static final List PANEL_ITEM_PARAMETERS = PanelItemType.PANEL_PROPERTIES;

    String label;
    String tooltip;
    String helpGroupId;
    /** The child items (6221), and the listeners of that list. */
    List items = new ArrayList();
    private final List<ActionRef> itemActions = new ArrayList<>();
    /** The layout-changed, recreate and repaint signals. */
    private Signal4 layoutChangedSignal;
    private Signal4 recreateSignal;
    private Signal4 repaintSignal;

    /** The model whose targets the item shows, and the resolver it finds items by; set by {@link #initItem}. */
    private Tunable2 itemModel;
    private com.drarovan.ramona.core.ItemResolver itemResolver;
    /** The layers the item draws, bottom first. */
    private final List<Target> layers = new ArrayList<>();
    /** The socket each connected target is connected through. */
    private final java.util.Map<Target, ModulationSource4> connectedTargets = new java.util.IdentityHashMap<>();

    protected PanelItem() {
    }

    /**
     * Binds the item to its model and the resolver it finds items by; each target the model holds
     * is added to the item at its index.
     */
    protected void initItem(final Tunable2 model, final com.drarovan.ramona.core.ItemResolver resolver) {
        this.itemModel = model;
        this.itemResolver = resolver;
        final List<Target> modelTargets = model.getTargets();
        for (int i = 0; i < modelTargets.size(); i++) {
            onTargetAdded(modelTargets.get(i), i);
        }
    }

    /** The reference a layer shows a target of the model by: a widget target is its own reference. */
    protected ItemRef getItemRef(final Target item) {
        return item;
    }

    /** Adds the layer over the item's other layers. */
    protected void addLayer(final Target layer) {
        layers.add(layer);
        addChildWidget(layer);
    }

    /** Lays the item and its layers out again and draws them anew. */
    protected void updateLayout() {
        for (final Target layer : layers) {
            layer.invalidateLayout();
        }
        invalidateLayout();
    }

    /** A target of the model was added at the position: the item shows it there. */
    protected void onTargetAdded(final Target item, final int position) {
        addChildWidgetAt(item, layers.size() + position);
    }

    /** A target was taken out of the model: the item no longer shows it. */
    protected void onTargetRemoved(final Target item) {
        removeChildWidget(item);
    }

    /** The target was connected through the socket. */
    protected void onTargetConnected(final ModulationSource4 socket, final Target item) {
        connectedTargets.put(item, socket);
    }

    /** The target's connection through the socket was taken away. */
    protected void onTargetDisconnected(final ModulationSource4 socket, final Target item) {
        connectedTargets.remove(item, socket);
    }

    /** The model that holds the panel this item is on, or null while the item is in none. */
    public ModelBase getSubject() {
        return (ModelBase) getAncestor(ModelBase.class);
    }

    /** Checks the item's invariants: those of the model object. */
    public void verifyInvariants() throws InvariantFailedException {
        validate();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String value) {
        recordChange(PanelItemDescriptor.INSTANCE.findProperty(6867), this, value);
        label = value;
        fireValueChanged(6867);
    }

    public void setLabelText(final String value) {
        label = value;
        fireValueChanged(6867);
    }

    public void bindLabel(final ParameterValue listener) {
        getValueListeners(6867).add(listener);
    }

    public void bindLabelSource(final ParameterValue listener) {
        getValueListeners(6867).remove(listener);
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(final String value) {
        recordChange(PanelItemDescriptor.INSTANCE.findProperty(10543), this, value);
        tooltip = value;
        fireValueChanged(10543);
    }

    public void setTooltipText(final String value) {
        tooltip = value;
        fireValueChanged(10543);
    }

    public void bindTooltip(final ParameterValue listener) {
        getValueListeners(10543).add(listener);
    }

    public void bindTooltipSource(final ParameterValue listener) {
        getValueListeners(10543).remove(listener);
    }

    public String getHelpGroupId() {
        return helpGroupId;
    }

    public void setHelpGroupId(final String value) {
        recordChange(PanelItemDescriptor.INSTANCE.findProperty(10681), this, value);
        helpGroupId = value;
        fireValueChanged(10681);
    }

    public void setHelpGroupText(final String value) {
        helpGroupId = value;
        fireValueChanged(10681);
    }

    public void bindHelpGroup(final ParameterValue listener) {
        getValueListeners(10681).add(listener);
    }

    public void bindHelpGroupSource(final ParameterValue listener) {
        getValueListeners(10681).remove(listener);
    }

    // The child items

    public List getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public ModelObject getItem(final int index) {
        return (ModelObject) items.get(index);
    }

    public int indexOf(final Signal4 item) {
        return items.indexOf(item);
    }

    public void insertItem(final ObjectRef item, final int index) {
        items.add(index, item);
        fireValueChanged(6221);
    }

    /**
     * Removes the item at the index (the flagged form of the list access removes, as for every
     * list of a model item); with delete set the item is disposed as well.
     */
    public void insertItem(final ObjectRef item, final int index, final boolean delete) {
        assert items.get(index) == item;
        items.remove(index);
        if (delete && item instanceof ModelObject) {
            ((ModelObject) item).dispose();
        }
        fireValueChanged(6221);
    }

    public void clearItems() {
        items.clear();
        fireValueChanged(6221);
    }

    public void addAction(final ActionRef action) {
        itemActions.add(action);
    }

    public void removeAction(final ActionRef action) {
        itemActions.remove(action);
    }

    // Signals: help location (6234), layout changed (6235), recreate (6236), repaint (10215)

    public void setLayoutChangedSignal(final Signal4 signal) {
        this.layoutChangedSignal = signal;
        fireValueChanged(6235);
    }

    public void setRecreateSignal(final Signal4 signal) {
        this.recreateSignal = signal;
        fireValueChanged(6236);
    }

    public void setRepaintSignal(final Signal4 signal) {
        this.repaintSignal = signal;
        fireValueChanged(10215);
    }

    public void bindHelpLocationParam(final ParameterValue listener) {
        getValueListeners(6234).add(listener);
    }

    public void bindHelpIdParam(final ParameterValue listener) {
        getValueListeners(6234).remove(listener);
    }

    public void bindLayoutChangedSignal(final ParameterValue listener) {
        getValueListeners(6235).add(listener);
    }

    public void bindLayoutChanged(final ParameterValue listener) {
        getValueListeners(6235).remove(listener);
    }

    public void bindRecreateSignal(final ParameterValue listener) {
        getValueListeners(6236).add(listener);
    }

    public void bindRecreate(final ParameterValue listener) {
        getValueListeners(6236).remove(listener);
    }

    public void bindRepaintSignal(final ParameterValue listener) {
        getValueListeners(10215).add(listener);
    }

    public void bindRepaint(final ParameterValue listener) {
        getValueListeners(10215).remove(listener);
    }

    private void fireValueChanged(final int id) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }
}
