/*
 * Declares getters paired with create methods, each type getter (item descriptor, change, value,
 * attribute, composite) followed by its create method, then a model copy and the factory getter.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface AbstractUuidValueApi {
    ItemDescriptor getItemDescriptor();

    Res createResCopy();

    ChangeRequestType getChangeType();

    ChangeRequestBase createCopy();

    ValueRequestTypeBase getValueType();

    ValueRequestBase createValueCopy();

    RequestAttributeType getAttributeType();

    RequestChildCounter createChildCounter();

    CompositeRequestTypeBase getCompositeType();

    RequestBase createRequestCopy();

    ModelObject createModelCopy();

    ItemFactory getFactory();

}
