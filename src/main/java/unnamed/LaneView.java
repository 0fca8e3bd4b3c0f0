package unnamed;

import com.drarovan.ramona.core.ObservableValue;

import java.util.List;

public interface LaneView extends AutomationView {
    Object connectorAt(double value);

    int getLaneCount();

    TrackLane getLane(int index);

    /** The lanes of the track as a list property, which the timeline's edge targets follow. */
    com.drarovan.ramona.core.ListProperty getLanes();

    void insertLanes(List list, int index);

    Object getClipAt(double value);

    boolean isFolded();

    /** The style the lane's overlay is painted in. */
    com.drarovan.flt.widget.theme.ThemeStyle getPaintStyle();

    void splitAt(double[] value);

    /**
     * Shows where splits at the given positions would fall, the view starting at the given position.
     */
    void showSplits(double[] positions, double viewStart);

    void removeAt(double value, double value1);

    /** The number of lane entries (the keys that hold notes). */
    int getEntryCount();

    /** The lane entries (the keys that hold notes), getEntryCount of them. */
    List<LaneEntry> getEntries();

    /**
     * Paints the items between start and end that pass the connector, item and paint filters,
     * between the start and end phases, into the paint state.
     */
    void paintLanes(double start, double end, Filter connectorFilter, Filter itemFilter, Filter paintFilter,
        double startPhase, double endPhase, boolean showVelocity, boolean flag, PaintState state);

    /**
     * Paints the items between start and end that pass the paint, connector and item filters, in
     * the given order, into the paint state.
     */
    void paintLanesReverse(double start, double end, Filter paintFilter, Filter connectorFilter, Filter itemFilter,
        EventOrder order, PaintState state);

    /**
     * Paints the items between start and end that pass the connector and item filters, between the
     * start and end phases, with the track painter (split view).
     */
    void paintLanesWithFlags(double start, double end, Filter connectorFilter, Filter itemFilter,
        double startPhase, double endPhase, boolean showVelocity, boolean flag, TrackPainter painter);

    /** Paints the items between start and end that pass the item and connector filters, with the track painter. */
    void paintLanesSimple(double start, double end, Filter itemFilter, Filter connectorFilter, TrackPainter painter);

    /** The context of the lane's track, whose settings hold its filter set. */
    TrackContext getTrackContext();

    /** The context of a lane's track: its settings are the track's cursor, which holds its filter set. */
    interface TrackContext {
        Cursor2 getSettings();
    }

    /** Takes the splits a drag over the lane previews and applies; null when the lane has none. */
    SplitHandler getSplitHandler();

    /** The track node the lane belongs to (a timeline's model). */
    TrackNode getTrack();

    /** Whether the lane plays; the items of an inactive lane are drawn faded. */
    boolean isActive();

    /** The positions selected in the lane. */
    LanePositionSelection getSelection();

    /** The lane's settings as a shown value: the lane itself, read for whether it is active. */
    default ObservableValue<LaneView> getSettings() {
        return new ObservableValue<>(this);
    }
}
