/*
 * Supplies the type and copy accessors for DeleteItemChangeRequest and keeps no state of its own.
 * Every descriptor-style getter returns DeleteItemChangeRequestType.INSTANCE through getType.
 * Every copy-style method returns copy(), which duplicates this object through a new
 * DuplicationSession. Generic code at any level of the request hierarchy therefore gets the same
 * type object and a duplicate typed as DeleteItemChangeRequest.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class DeleteItemChangeRequestBase extends DeleteRequestBase implements DeletableRequestVisitor {

    /*
     Construction
     */
    protected final void initializeBase() {
    }

    protected DeleteItemChangeRequestBase() {
    }


    public DeleteItemChangeRequest copy() {
        // Both casts require this object to be a DeleteItemChangeRequest; any other subclass
        // calling copy() would throw ClassCastException.
        return (DeleteItemChangeRequest) new DuplicationSession().duplicate((DeleteItemChangeRequest) this);
    }

    public DeleteItemChangeRequestType getType() {
        return DeleteItemChangeRequestType.INSTANCE;
    }


    /*
     Type-specific interface implementations
     */
    @Override
    public Object clone() {
        return copy();
    }


    @Override
    public ItemDescriptor getItemDescriptor() {
        return getType();
    }

    @Override
    public Res copyRes() {
        return copy();
    }


    @Override
    public ModelObject copyModelObject() {
        return copy();
    }

    @Override
    public DeleteRequestType getDeleteRequestType() {
        return getType();
    }

    @Override
    public DeleteRequestBase copyDeleteRequest() {
        return copy();
    }

    @Override
    public TargetedRequestTypeBase getTargetedRequestType() {
        return getType();
    }

    @Override
    public TargetedRequestBase copyTargetedRequest() {
        return copy();
    }

    @Override
    public RequestAttributeType getAttributeType() {
        return getType();
    }

    @Override
    public RequestChildCounter copyAttributeRequest() {
        return copy();
    }

    @Override
    public CompositeRequestTypeBase getBaseType() {
        return getType();
    }

    @Override
    public RequestBase copyRequest() {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getType();
    }
}
