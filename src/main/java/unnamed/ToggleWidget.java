package unnamed;

public interface ToggleWidget {
    void setTrackItem(TrackItemRef trackItemRef);

    void setVisible(boolean flag);
}
