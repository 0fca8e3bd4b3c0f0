package unnamed;

public class TimeZoomKind extends WidgetSpec {
    public static final TimeZoomKind INSTANCE = new TimeZoomKind("time_zoom_kind", 0);

    private TimeZoomKind(final String name, final int id) {
        super(name, id);
    }


}
