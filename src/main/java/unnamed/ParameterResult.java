package unnamed;

import java.util.List;

/** A parameter's lane as an automation store finds it: an envelope the painter draws. */
public interface ParameterResult extends Envelope5 {

    int getCount();

    List getItems();

    double valueAt(double time, boolean flag);

    /** A new event of the lane at the time, with the value and slope; the lane does not hold it until it is inserted. */
    EvaluatorMarkerF createEvent(double time, double value, double slope, AutomationTypeRef timeType);

    /** Inserts the event into the lane; with replace, what the event covers is cleared first. */
    void insertEvent(EvaluatorMarkerF event, boolean preferLateMatch, boolean replace);
}
