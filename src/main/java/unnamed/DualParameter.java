package unnamed;

import com.drarovan.ramona.core.ObservableValue;

/**
 * A parameter read in two sessions (RoutingParameters' gain and pan): its value in the primary
 * session and in the secondary one, each observable on its own.
 */
public interface DualParameter {
    ObservableValue getPrimary();

    ObservableValue getSecondary();
}
