package unnamed;

public interface ViewParameter extends ViewModel, Connectable {

    ParameterValue getValueModel();

    Object getValueSource();

    Object getControllerSource();

    void removeListener(ParameterValue parameterValue);
}
