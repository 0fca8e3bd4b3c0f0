package unnamed;

public interface ColorStripView {

    void setBackground(TrackItemRef trackItemRef);

    void setFillWidth(boolean flag);

    void setFillHeight(boolean flag);
}
