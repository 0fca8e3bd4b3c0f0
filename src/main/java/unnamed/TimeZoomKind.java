package unnamed;

import java.util.List;

/**
 * Descriptor of the time zooms (AbstractTimeZoom), with their seconds per dip and seconds per
 * pixel (both 0.1 when made). It has no id of its own, so it registers
 * with id 0, and 15006 and 15007 are ids nothing else uses.
 */
public class TimeZoomKind extends WidgetSpec {
    public static final TimeZoomKind INSTANCE = new TimeZoomKind("time_zoom_kind", 0);

    private static DoubleSetting2 secondsPerDipProperty;
    private static DoubleSetting2 secondsPerPixelProperty;

    private TimeZoomKind(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void addProperties(final List io) {
        super.addProperties(io);
        addProperty(getSecondsPerDipProperty(), io);
        addProperty(getSecondsPerPixelProperty(), io);
    }

    public DoubleSetting2 getSecondsPerDipProperty() {
        if (secondsPerDipProperty == null) {
            secondsPerDipProperty = new DoubleSetting2("seconds_per_dip", 15006, INSTANCE, 0.1, 394, null, null);
        }
        return secondsPerDipProperty;
    }

    public DoubleSetting2 getSecondsPerPixelProperty() {
        if (secondsPerPixelProperty == null) {
            secondsPerPixelProperty = new DoubleSetting2("seconds_per_pixel", 15007, INSTANCE, 0.1, 394, null, null);
        }
        return secondsPerPixelProperty;
    }
}
