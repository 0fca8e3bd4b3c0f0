package unnamed;

public interface HistogramEditor {
    Object getView();

    void setHeight(PositionExtractor positionExtractor);

    Object getOverlay();

    void setWidth(FixedTimeSource fixedTimeSource);
}
