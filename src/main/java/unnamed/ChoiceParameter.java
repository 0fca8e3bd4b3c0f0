package unnamed;

public interface ChoiceParameter {
    Object getModel();

    Object getOptions();

    Object getBinding();

    void addChangeListener(Runnable action);
}
