package unnamed;

public interface LabelElement {
    void setStyleRef(TrackItemRef trackItemRef);
}
