package unnamed;

public interface TrackHeader {
    String getIconLabel();

    void setStyle(StyleTarget styleTarget);

    void setHeight(TimeSource timeSource);

    String getNameLabel();
}
