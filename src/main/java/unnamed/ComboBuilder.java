package unnamed;

public interface ComboBuilder {
    Object getControl();

    void build();

    void finish();
}
