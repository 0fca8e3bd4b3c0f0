/*
 * Singleton type for DeleteItemChangeRequest, registered as delete_item_change_request with id
 * 118. It adds no attributes beyond the delete-request list inherited from DeleteRequestType. Both
 * factory hooks, newDeleteRequest and createObject, return an instance from newInstance that has
 * only run its constructor, not create().
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class DeleteItemChangeRequestType extends DeleteRequestType {

    /*
     Properties
     */
    public static final DeleteItemChangeRequestType INSTANCE = new DeleteItemChangeRequestType();

    /*
     Construction
     */
    private DeleteItemChangeRequestType() {
        super("delete_item_change_request", 118);
    }

    /*
     Property initialization
     */
    @Override
    public void initializeAttributes() {
        // Collection yields only the parent's attributes, since collectAttributes here just defers
        // to the superclass.
        collectAttributes(DeleteRequestType.DELETE_REQUEST_ATTRIBUTES);
    }


    @Override
    protected void collectAttributes(List propertyAttributes) {
        super.collectAttributes(propertyAttributes);
    }

    /*
     TargetClass implementation
     */
    @Override
    public void completeInitialization() {
        super.completeInitialization();
    }

    @Override
    public Class getTargetClass() {
        return DeleteItemChangeRequest.class;
    }

    public DeleteItemChangeRequest newInstance() {
        return new DeleteItemChangeRequest();
    }

    @Override
    public String getCategory() {
        return "requests";
    }


    @Override
    protected DeleteRequestBase newDeleteRequest() {
        return newInstance();
    }


    @Override
    protected ModelObject createObject() {
        return newInstance();
    }


}
