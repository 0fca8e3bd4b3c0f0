/*
 * View contract over a resource: its bounds, state and start and end list properties, listener
 * registration, and refresh, activate and deactivate calls.
 */
package unnamed;

public interface ViewModel extends ResultHolder
{
    RoutingParameters getBounds();

    com.drarovan.ramona.core.Res getResource();

    com.drarovan.ramona.core.ResParameter getState();

    void setResource(com.drarovan.ramona.core.Res resource);

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    com.drarovan.ramona.core.ListProperty getStartValue();

    com.drarovan.ramona.core.ListProperty getEndValue();

    void refresh();

    void activate();

    void deactivate();
}
