package unnamed;

/**
 * The title row above a TabView, drawn in the style of the item it is given.
 */
public class TabHeader extends Target implements HeaderHost {
    public static TabHeader create() {
        return new TabHeader();
    }

    protected TabHeader() {
    }

    /** The item whose style the header is drawn in, as {@link #setItem} sets it. */
    public void setStyle(final TrackItemRef style) {
        setItem(style);
    }
}
