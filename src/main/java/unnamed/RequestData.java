/*
 * Abstract request that adds only abstract accessors for its descriptor, type, composite type and
 * factory, and abstract copies in Res, RequestData, RequestBase and ModelObject form; initBase is
 * final and does nothing.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class RequestData extends RequestChildCounter {
    protected final void initBase() {
    }

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res createResCopy();

    public abstract RequestType getRequestType();

    public abstract RequestData createBaseCopy();

    public abstract CompositeRequestTypeBase getCompositeType();

    public abstract RequestBase createRequestCopy();

    public abstract ModelObject createModelCopy();

    public abstract ItemFactory getFactory();
}
