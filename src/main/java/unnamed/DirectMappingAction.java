package unnamed;

import com.drarovan.ramona.core.DocumentObject;

public interface DirectMappingAction {
    Object bind(Object value, DocumentObject documentObject);
}
