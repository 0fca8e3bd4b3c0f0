/*
 * A model object that gives copies of itself and its class and type descriptors.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.ModelObject;

public interface LabeledObject {
    ModelObject copyModel();

    ClassDescriptor getClassDescriptor();

    CopyableObject copyObject();

    TypeDescriptor getTypeDescriptor();
}
