package unnamed;

public interface ColorStripView {

    void setBackground(TrackItemRef trackItemRef);

    void setFillWidth(boolean flag);

    void setFillHeight(boolean flag);

    void setHeight(FixedSize fixedSize);

    void setWidth(FixedSize fixedSize);
}
