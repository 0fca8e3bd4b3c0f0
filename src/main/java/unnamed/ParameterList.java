package unnamed;

public abstract class ParameterList extends Target {
    public abstract void setColor(TrackItemRef trackItemRef);

    public abstract void setHeight(TimeSource timeSource);

    public abstract Object getAuxSlot();

    public abstract Object getBindingSlot();
}
