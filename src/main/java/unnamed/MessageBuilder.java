package unnamed;

public interface MessageBuilder extends ParameterValue {
    void setItem(TrackItemRef trackItemRef);

    Object getTarget();
}
