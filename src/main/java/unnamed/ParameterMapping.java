/*
 * Maps to a document object, gives its controller action, channel and index, and adds and removes
 * target listeners and plain listeners.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;

public interface ParameterMapping {
    com.drarovan.ramona.core.DocumentObject target();

    void addTargetListener(ParameterValue listener);

    void addListener(ParameterValue listener);

    void removeTargetListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    ControllerMappingAction action();

    int channel();

    int index();
}
