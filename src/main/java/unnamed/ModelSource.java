package unnamed;

public interface ModelSource {
    ModelSource getSource();

    void getStart();
}
