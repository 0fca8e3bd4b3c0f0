package unnamed;

/**
 * Makes the widget of a channel (a track) in a panel, as the routing handler makes a track's
 * widget: the track's routing block, laid out horizontally or vertically.
 */
public final class ChannelWidgetFactory {

    private ChannelWidgetFactory() {
    }

    /** The widget of the track (a track cursor), its routing laid out horizontally when the flag is set. */
    public static Target create(final TrackTarget track, final boolean horizontal) {
        return DeviceChainWidget.createWidget((Cursor2) track, horizontal);
    }
}
