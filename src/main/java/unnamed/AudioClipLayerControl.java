package unnamed;

public enum AudioClipLayerControl {
    INSTANCE;

}
