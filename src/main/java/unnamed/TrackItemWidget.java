package unnamed;

/**
 * A widget showing one item of a track (a device chain, for one) for a track controller: it holds
 * the controller and the item's model, and its track is the one the controller's cursor shows.
 */
public abstract class TrackItemWidget extends Target {

    private final AbstractTrackController controller;
    private final Object model;

    protected TrackItemWidget(final AbstractTrackController controller, final Object model) {
        this.controller = controller;
        this.model = model;
    }

    /** The item this widget shows. */
    public Object getModel() {
        return model;
    }

    /** The track the controller's cursor shows. */
    public Cursor2 getTrack() {
        return controller.currentCursor();
    }

    /** The track info of the item this widget shows. */
    public abstract TrackInfo getTrackInfo();

    /** The track info of the track the widget shows now. */
    public abstract TrackInfo getCurrentTrackInfo();
}
