package unnamed;

/**
 * What one session user of a project views: the track group shown to them.
 */
public interface UserView {
    DeviceEventSink getViewedGroup();
}
