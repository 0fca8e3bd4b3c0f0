package unnamed;

public abstract class HistogramEditor extends Target {
    public abstract Object getView();

    public abstract void setHeight(PositionExtractor positionExtractor);

    public abstract Object getOverlay();
}
