package unnamed;

public interface MessageBuilder {
    void setItem(TrackItemRef trackItemRef);

    Object getTarget();
}
