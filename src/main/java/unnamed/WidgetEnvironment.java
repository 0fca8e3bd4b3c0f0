package unnamed;

public interface WidgetEnvironment {
    Object getLayoutSettings();

    /** The track layers the group headers made in this environment share. */
    TrackLayerManager getTrackLayers();

    /** The value block the group headers made in this environment edit. */
    ValueBlock getValueBlock();
}
