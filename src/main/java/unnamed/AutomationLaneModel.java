package unnamed;

public interface AutomationLaneModel {
    Object getTimeMode();

    AutomationTarget getTarget();

    int getSegmentCount();

    void setPreviewSegment(PreviewCurveSegment curveSegment);

    AutomatableParameter getParameter();

    Object getDefaultItem();

    AutomationView getView();

    ChannelTrack getTrack();

    /** The lane's points; the caller names the form it reads them in (a list of regions, a stream). */
    <T> T getPoints();
}
