package unnamed;

public interface AutomationLaneModel {
    Object getTimeMode();

    AutomationTarget getTarget();

    int getSegmentCount();

    void setPreviewSegment(PreviewCurveSegment curveSegment);

    AutomatableParameter getParameter();

    /** The value new points start from: the parameter's current value, or null where it has none. */
    ValuedItem getDefaultItem();

    AutomationView getView();

    ChannelTrack getTrack();

    /** The lane's points; the caller names the form it reads them in (a list of regions, a stream). */
    <T> T getPoints();
}
