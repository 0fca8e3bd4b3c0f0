package unnamed;

public interface TrackBar {
    void setStyle(StyleTarget styleTarget);

    void setHeight(TimeSource timeSource);

    Object getIndicator();

    String getNameLabel();
}
