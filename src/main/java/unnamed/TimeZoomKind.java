package unnamed;

/**
 * Descriptor of the time zooms (AbstractTimeZoom). The first commit gives neither its id nor those
 * of its two settings, so it registers with id 0 and declares none of its own.
 */
public class TimeZoomKind extends WidgetSpec {
    public static final TimeZoomKind INSTANCE = new TimeZoomKind("time_zoom_kind", 0);

    private TimeZoomKind(final String name, final int id) {
        super(name, id);
    }
}
