package unnamed;

public interface Grid {
    boolean isReversed();

    double getOffset();

    double getAnchorTime();

    Object getMode();

    ParameterView getView();

    double getTime();

    EventCurve getCurve();

    double getLength();

    boolean isActive();

    boolean isVisible();

    Grid getLinked();

    double getStart();

    boolean isWarped();

    Object getWarp();

    Object getParent();

    double getCurveLength();

    boolean hasCurve();

    boolean isValid();

    ParameterType getType();

    Grid getNeighbor(boolean flag);

    boolean matches(PathConnector pathConnector);

    Object getValueAccess();

    boolean forEachMarker(Object value);

    boolean isSelected(TimelineEvent timelineEvent);

    double getDuration();

    boolean isSelectedIn(Lane lane);

    Grid getChild(boolean flag);

    Object getEntry(boolean flag);

    Object getStyle();

    boolean isLocked();

    boolean contains(PathConnector pathConnector);

    double getEnd();

    MuteableItem getItem();

    CurveTable getCurveTable();

    double getContentOffset();

    double getLevel();

    void setLevel(double level);

    double getTotalLength();

    ParameterType getParameterType();
}
