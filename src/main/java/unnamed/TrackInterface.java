package unnamed;

import java.util.List;

public interface TrackInterface {
    Object getSourceList();

    void addEvent(ParameterValue parameterValue);

    void removeEvent(ParameterValue parameterValue);

    boolean getNoteCount();

    Object getNotes();

    IndexedCollection getNumericValue();

    Object getConnectorAt(double value);

    List getConnectorsBetween(double value, double value2);

    Object getTrackType();

    void applyExpressions(String text, double[] doubles, double[] doubles2, Object value, double value2, boolean flag, double value3);

    Object getConnectors();

    Object getLanes();

    List getEventsStream();

    IndexedCollection getActiveNotes();

    Object lookup(double value);
}
