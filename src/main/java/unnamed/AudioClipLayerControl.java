package unnamed;

public enum AudioClipLayerControl {
    INSTANCE;

    // NP-TODO Object getSelectedParam()
}
