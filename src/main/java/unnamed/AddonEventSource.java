/*
 * Event source that also exposes a choice value and a payload, with listener registration.
 */
package unnamed;

import com.drarovan.ramona.core.ChoiceValue;

public interface AddonEventSource extends EventSource {
    void addListener(ParameterValue parameterValue);

    ChoiceValue getChoice();

    Object getPayload();

    void removeListener(ParameterValue parameterValue);
}
