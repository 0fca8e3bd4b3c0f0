package unnamed;

import java.util.List;

public interface Envelope5 {
    Object getContent();

    Object getRenderSurface();

    double evaluate(double value, boolean flag);

    /**
     * The envelope's value at the lane time, from the right of a jump there when fromRight is
     * set: {@link #evaluate(double, boolean)} under the name the note editors read it by.
     */
    default double getValueAt(final double time, final boolean fromRight) {
        return evaluate(time, fromRight);
    }

    /** The envelope's value at the lane time: {@link #getValueAt(double, boolean)} under a second name. */
    default double getValue(final double time, final boolean fromRight) {
        return getValueAt(time, fromRight);
    }

    double toValue(double value, boolean flag);

    /** The envelope's current value, as its parameter base gives it. */
    double getValue();

    List getEvents();

    /** The descriptor of the envelope's kind: the lane that shows it and its view while snapping. */
    ItemDescriptor getDescriptor();

    MuteableItem getTimeRange();

    void commit();

    void rollback();

    void previewEdit(double value, double value1, double value2);

    TrackInterface getTrackInterface();

    int indexOf(Breakpoint point);

    int insertionIndexAt(double time);

    int getPointCount();

    Object getPoint(int index);

    List getPoints();

    Object makePoint(double time, double value, double curve, Object template);

    /** Inserts a point at the time with the value and curve through the editor; returns the new point. */
    Breakpoint insertEvent(double time, double value, double curve, Object editor);

    /** The kind of value the envelope's points hold (its range and step set how far a drag moves them). */
    NumericValue getValueType();

    /** This object when it is of the given type, else null. */
    default Object getAdapter(final Class<?> type) {
        return type.isInstance(this) ? this : null;
    }

    /** The value of the given kind this envelope holds: itself when it is of that kind, else null. */
    default Object getValue(final Class<?> type) {
        return getAdapter(type);
    }
}
