package unnamed;

import com.drarovan.ramona.core.Res;

public interface ResourceSource4 {
    Object getOwnerState();

    Res getSelected();

    Object getLayers();

    Object getDevices();

    void addSelectionListener(EventHandler eventHandler);

    void removeSelectionListener(EventHandler eventHandler);

    LayerStates getLayerStates();

    Object getResourceList();

    Object getDisplayValue();

    Object getPrimaryRes();

    void activate(Res res);

    boolean isSelected(Res res);

    AbstractLayout getContainer();
}
