package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of the requests that delete an item: the base of each kind of delete request. It is one
 * of the engine protocol module's elements, which the module initializes, starts and stops once each.
 */
public class DeleteRequestType<T> extends TargetedRequestTypeBase<T> {
    public static final DeleteRequestType INSTANCE = new DeleteRequestType("delete_request", 0);

    /**
     * The attributes every delete request shares; each kind of delete request collects them.
     */
    protected static final List DELETE_REQUEST_ATTRIBUTES = new ArrayList();

    protected DeleteRequestType(final String name, final int id) {
        super(name, id);
    }

    /**
     * Makes a new, empty delete request of this kind.
     */
    protected DeleteRequestBase newDeleteRequest() {
        return (DeleteRequestBase) createObject();
    }
}
