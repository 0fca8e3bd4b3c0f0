package unnamed;

public interface ViewParameter extends ViewModel, Connectable {

    ViewValueModel getValueModel();

    Object getValueSource();

    Object getControllerSource();

    void removeListener(ParameterValue parameterValue);
}
