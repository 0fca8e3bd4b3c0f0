package unnamed;

public interface ItemSelector {
    void setupDefaults();

    boolean getName();

    void selectNext(ButtonBinding source);
}
