package unnamed;

import com.drarovan.ramona.core.ObjectValue;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;
import java.util.Map;

/**
 * A session of a track's note editing: the layers and devices of the track that its views follow,
 * the one of them selected (activated), whose selection listeners hear each change, and the values
 * each layer shows. It is its own layer states: a layer is active while it is the one selected.
 */
public class TrackSession implements ResourceSource4, LayerStates {
    private final RoutingParameters items;
    private final TrackState ownerState;
    private final AbstractLayout container;
    private final ObservableArrayList layers = new ObservableArrayList();
    private final ObservableArrayList devices = new ObservableArrayList();
    private final ListenerList<EventHandler> selectionListeners = new ListenerList<>();
    /** The selected layer, which the session's label shows. */
    private final ObjectValue selected = new ObjectValue(null);
    private final Map<Res, BoolValue> primaryValues = new HashMap<>();
    private final Map<Res, BoolValue> secondaryValues = new HashMap<>();

    public TrackSession(final RoutingParameters items, final TrackState ownerState, final AbstractLayout container) {
        this.items = items;
        this.ownerState = ownerState;
        this.container = container;
    }

    @Override
    public TrackState getOwnerState() {
        return ownerState;
    }

    @Override
    public Res getSelected() {
        return (Res) selected.getValue();
    }

    @Override
    public IndexedCollection getLayers() {
        return layers;
    }

    @Override
    public IndexedCollection getDevices() {
        return devices;
    }

    @Override
    public void addSelectionListener(final EventHandler eventHandler) {
        selectionListeners.addListener(eventHandler);
    }

    @Override
    public void removeSelectionListener(final EventHandler eventHandler) {
        selectionListeners.removeListener(eventHandler);
    }

    @Override
    public LayerStates getLayerStates() {
        return this;
    }

    @Override
    public Object getResourceList() {
        return layers;
    }

    @Override
    public Object getDisplayValue() {
        return selected;
    }

    @Override
    public Object getPrimaryRes() {
        return layers.size() > 0 ? layers.get(0) : null;
    }

    /**
     * Selects the layer, which takes the place of the session's layers if not among them (a view bound
     * later hears it come, as its layer list listener needs); the selection listeners hear of it.
     */
    @Override
    public void activate(final Res res) {
        if (res != null && !layers.contains(res)) {
            layers.clear();
            layers.add(res);
        }
        final Object old = selected.getValue();
        if (old != res) {
            selected.setValue(res);
            selectionListeners.fire(new ValueChangeArgs(this, old, res));
        }
    }

    @Override
    public boolean isSelected(final Res res) {
        return res != null && res == selected.getValue();
    }

    @Override
    public AbstractLayout getContainer() {
        return container;
    }

    @Override
    public RoutingParameters getItems() {
        return items;
    }

    /** Whether the layer shows its primary value, a flag per layer, off at first. */
    @Override
    public ValueSource primaryValue(final Res res) {
        return primaryValues.computeIfAbsent(res, r -> new BoolValue(false));
    }

    @Override
    public ValueSource secondaryValue(final Res res) {
        return secondaryValues.computeIfAbsent(res, r -> new BoolValue(false));
    }

    @Override
    public boolean isActive(final Res res) {
        return isSelected(res);
    }
}
