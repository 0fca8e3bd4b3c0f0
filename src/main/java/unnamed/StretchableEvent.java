/*
 * Declares the calls a stretchable timeline event offers: its start, end, length and position,
 * fade-in and fade-out lengths, curves, bends and shapes, neighbour lookups that each take a
 * boolean, and start moves and resizes. Only signatures are given, so units and how the setters
 * affect one another are left to implementers.
 */
package unnamed;

public interface StretchableEvent {
    double getFadeInLength();

    double getStartTime();

    void setFadeOutLength(double value);

    void setFadeInLength(double value);

    double getLeftDelta();

    double getRightDelta();

    double getFadeOutLength();

    double getMaxLength();

    double getStart();

    void setFadeIn(double value);

    Object getPartner();

    /**
     * Like getNext, getPrevious and the neighbour getters, this returns another StretchableEvent,
     * so calls can be chained from one event to the next.
     */
    StretchableEvent findNext(boolean flag);

    StretchableEvent findPrevious(boolean flag);

    double getFadeIn();

    void setFadeOut(double value);

    double getEnd();

    void setFadeInCurve(Object value);

    void setInShape(CurveType curveType);

    void setFadeInBend(double value);

    void setCurveValue(double value);

    double getLength();

    double getFadeInCurve();

    void resize(double value, boolean flag, Object value2, double value3, int index);

    void setStartTime(double value);

    StretchableEvent getNext(boolean flag);

    void setFadeOutBend(double value);

    void setFadeOutCurve(Object value);

    StretchableEvent getLeftNeighbor(boolean flag);

    void setAutoFadeLength(double value);

    void setEdgeOffset(double value);

    void setOutShape(CurveType curveType);

    double getFadeOut();

    double valueAt(double value);

    StretchableEvent getRightNeighbor(boolean flag);

    double getPosition();

    double getFadeOutCurve();

    CurveType getInShape();

    CurveType getOutShape();

    StretchableEvent getPrevious(boolean flag);

    /**
     * Takes the same five parameter types in the same order as resize, so a caller can hand the
     * same values to either.
     */
    void moveStart(double value, boolean flag, Object value2, double value3, int index);

    void setEnd(double value);

    void applyFadeInTime(double value);

    void applyFadeOutTime(double value);

    ModelSource getSourceEvent();

    double getStretchEnd();

    double getStretchOffset();

    /** The model object (the clip) the event is the stretchable part of, whose id a fade edit records. */
    com.drarovan.ramona.core.ModelObject getObject();
}
