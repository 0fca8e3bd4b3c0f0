package unnamed;

public interface ModelSource {
    ModelSource getSource();

    double getStart();

    void setOffset(double offset);

    void setLayer(int layer);

    void setWidth(double width);
}
