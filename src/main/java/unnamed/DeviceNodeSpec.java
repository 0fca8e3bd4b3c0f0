package unnamed;

/**
 * A device as its chain sees it: its binding, enabled state, controller, chain and panel (the
 * interface reading of a device node; DeviceNode keeps the device-chain class reading).
 */
public interface DeviceNodeSpec {
    BindingResult bind(DeviceBinding binding);

    boolean isEnabled();

    DeviceController getController();

    DeviceChain getChain();

    PanelView getPanel();

    PanelView getPanelView();
}
