package unnamed;

public interface ViewParameter extends ViewModel, Connectable {

    ParameterValue getValueModel();

    Object getValueSource();

    Object getControllerSource();

    void addListener(ParameterValue parameterValue);

    Object getState();

    void removeListener(ParameterValue parameterValue);
}
