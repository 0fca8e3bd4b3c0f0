/*
 * A connectable view model that gives its value model, value source and controller source.
 */
package unnamed;

public interface ViewParameter extends ViewModel, Connectable {

    ValueModel getValueModel();

    Object getValueSource();

    Object getControllerSource();

    void removeListener(ParameterValue parameterValue);
}
