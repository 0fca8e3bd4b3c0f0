package unnamed;

/**
 * The zoom control of a timeline editor's toolbar: the editor's zoom model and the timeline it
 * zooms.
 */
public class ZoomControl extends Target {
    private final ZoomModel zoomModel;
    private final TimelineModel timeline;

    public static ZoomControl create(final ZoomModel zoomModel, final TimelineModel timeline) {
        return new ZoomControl(zoomModel, timeline);
    }

    protected ZoomControl(final ZoomModel zoomModel, final TimelineModel timeline) {
        this.zoomModel = zoomModel;
        this.timeline = timeline;
    }

    public ZoomModel getZoomModel() {
        return zoomModel;
    }

    public TimelineModel getTimeline() {
        return timeline;
    }
}
