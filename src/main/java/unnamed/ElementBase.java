package unnamed;

public interface ElementBase {
    void complete();

    Object getStatus();

    void updateState();

    boolean tryInitialize(IconProvider iconProvider, LabelProvider labelProvider, ViewFactory viewFactory);

    String getPrefix();

    Visualization getViz();

    String getName();
}
