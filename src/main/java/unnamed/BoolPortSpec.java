package unnamed;

public interface BoolPortSpec {
    void setOversamplingMode(OversamplingMode oversamplingMode);

    void setName(String text);

    void finishCreation();

    boolean getState();

    void onDirectionChanged();

    String getTypeId();

    boolean isInput();

    String describe();

    boolean isIncoming();

    void finishInit();

    boolean isInitialized();

    BindingResult bind(DeviceBinding binding);

    boolean isEnabled();

    DeviceController getController();

    DeviceChain getChain();

    DevicePanel getPanel();

    PanelView getPanelView();
}
