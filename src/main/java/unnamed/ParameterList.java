package unnamed;

public interface ParameterList {
    void setColor(TrackItemRef trackItemRef);

    void setHeight(TimeSource timeSource);

    Object getAuxSlot();

    Object getBindingSlot();
}
