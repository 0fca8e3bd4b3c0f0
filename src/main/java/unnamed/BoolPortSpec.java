package unnamed;

public interface BoolPortSpec {
    String getTypeId();

    boolean isInput();

    boolean isInitialized();

    BindingResult bind(DeviceBinding binding);

    boolean isEnabled();

    DeviceController getController();

    DeviceChain getChain();

    DevicePanel getPanel();

    PanelView getPanelView();
}
