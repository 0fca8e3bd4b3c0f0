/*
 * A controller mapping action that also binds a value to a document object.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentObject;

public interface DirectMappingAction extends ControllerMappingAction {
    Object bind(Object value, DocumentObject documentObject);
}
