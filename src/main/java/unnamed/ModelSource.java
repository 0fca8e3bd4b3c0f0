package unnamed;

public interface ModelSource {
    /** The source this one derives from, typed as the caller reads it. */
    <S> S getSource();

    double getStart();

    void setOffset(double offset);

    void setLayer(int layer);

    void setWidth(double width);

    Clippable getClippable();

    ParamView getParamView();
}
