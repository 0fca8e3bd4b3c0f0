package unnamed;

import java.util.List;

public interface TrackInterface extends AutomationView, ViewBase, com.drarovan.ramona.core.Res {
    IndexedCollection getSourceList();

    /** The model object that holds the track, as a Res reads its parent. */
    @Override
    com.drarovan.ramona.core.ModelObject getParent();

    void addEvent(ParameterValue parameterValue);

    void removeEvent(ParameterValue parameterValue);

    int getNoteCount();

    Object getNotes();

    IndexedCollection getNumericValue();

    Object getConnectorAt(double value);

    List getConnectorsBetween(double value, double value2);

    /** The track's type, whose descriptor tells the kind of content the track holds. */
    com.drarovan.ramona.core.ModelObject getTrackType();

    void applyExpressions(String text, double[] doubles, double[] doubles2, Object value, double value2, boolean flag, double value3);

    List<PathConnector> getConnectors();

    /** Draws the background of the time range in the colour, at the alpha and scale. */
    void drawRangeBackground(double startTime, double endTime, int color, int alpha, double scale);

    /** Paints the background of the events between the times, at the scale. */
    void paintEventBackground(double startTime, double endTime, double[] positions, int[] values, int[] colors, double scale);

    /*
     * The forms a note editor calls with its note host's settings (a NoteSourceSettings, typed
     * Object because that class is not in the build yet).
     */

    /** Draws the time range in the two colours at the scale, for the note sources of the settings. */
    void drawRange(double startTime, double endTime, int primaryColor, int secondaryColor, double scale, Object settings);

    /** Paints the events between the times at the scale, for the note sources of the settings. */
    void paintEvents(double startTime, double endTime, double[] positions, int[] values, int[] colors, double scale, Object settings);

    /** Sets the expressions of the named kind at the given times and values, for the note sources of the settings. */
    void setExpressions(String text, double[] times, double[] values, Object value, double scale, boolean flag, double offset, Object settings);

    /** The track's lanes, each owning the container of its events. */
    List<OwnerNode> getLanes();

    List getEventsStream();

    IndexedCollection getActiveNotes();

    Object lookup(double value);
}
