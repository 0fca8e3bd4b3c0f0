package unnamed;

import java.util.List;

public class TimeZoomKind extends WidgetSpec {
    public static final TimeZoomKind INSTANCE = new TimeZoomKind("time_zoom_kind", 0);

    private DoubleSetting2 secondsPerDipProperty;

    private DoubleSetting2 secondsPerPixelProperty;

    private TimeZoomKind(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void collectSettings(final List list) {
        super.collectSettings(list);
        addSetting(getSecondsPerDipProperty(), list);
        addSetting(getSecondsPerPixelProperty(), list);
    }

    /** The zoom's seconds per device-independent pixel. */
    public DoubleSetting2 getSecondsPerDipProperty() {
        if (secondsPerDipProperty == null) {
            secondsPerDipProperty = new DoubleSetting2("seconds_per_dip", 0, this, null, 0, null, null);
        }
        return secondsPerDipProperty;
    }

    /** The zoom's seconds per screen pixel. */
    public DoubleSetting2 getSecondsPerPixelProperty() {
        if (secondsPerPixelProperty == null) {
            secondsPerPixelProperty = new DoubleSetting2("seconds_per_pixel", 0, this, null, 0, null, null);
        }
        return secondsPerPixelProperty;
    }


}
