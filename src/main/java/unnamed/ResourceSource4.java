package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResourceSource4 {
    TrackState getOwnerState();

    Res getSelected();

    /** The layers of the source, a list the views follow with list listeners. */
    IndexedCollection getLayers();

    /** The devices of the source, a list the views follow with list listeners. */
    IndexedCollection getDevices();

    void addSelectionListener(EventHandler eventHandler);

    void removeSelectionListener(EventHandler eventHandler);

    LayerStates getLayerStates();

    Object getResourceList();

    Object getDisplayValue();

    Object getPrimaryRes();

    void activate(Res res);

    boolean isSelected(Res res);

    AbstractLayout getContainer();

    /** The parameters whose items the source holds. */
    RoutingParameters getItems();
}
