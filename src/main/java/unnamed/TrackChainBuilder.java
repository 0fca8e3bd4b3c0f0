package unnamed;

/**
 * The header widget of a nested device chain (NestedDeviceChainPanel createHeader): it shows the
 * track item whose chain the panel holds.
 */
public class TrackChainBuilder extends Target {
    private TrackItemRef trackItem;

    public static TrackChainBuilder create() {
        return new TrackChainBuilder();
    }

    protected TrackChainBuilder() {
    }

    public TrackItemRef getTrackItem() {
        return trackItem;
    }

    /** Shows the track item's chain; the widget is drawn again. */
    public void setTrackItem(final TrackItemRef trackItem) {
        this.trackItem = trackItem;
        repaint();
    }
}
