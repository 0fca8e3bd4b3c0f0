package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * Descriptor of a kind of request or event of the engine protocol whose data class keeps its own
 * attributes (transfer_locks_request, user_added_event, ...). Each kind declares its attributes in
 * initAttributes(List) after those of the request, makes its data objects in newInstance() and
 * answers the ids of its attributes in the typed accessors, handing
 * every other id on to these, which know the generic request attributes and refuse the rest.
 */
public abstract class RequestType<T> extends RequestAttributeType<T> {
    protected RequestType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initializeAttributes() {
        initAttributes();
    }

    /**
     * The set-up pass of the kind; each kind fills {@link #ATTRIBUTES}.
     */
    public void initAttributes() {
        super.initializeAttributes();
    }

    /**
     * The class of the data objects of this kind.
     */
    public abstract Class getRequestClass();

    @Override
    public Class getInstanceClass() {
        return getRequestClass();
    }

    public abstract boolean isCacheable();

    /**
     * The group the kind is listed under.
     */
    public abstract String getPathName();

    @Override
    public String getCategory() {
        return getPathName();
    }

    /**
     * Makes a new, empty data object of this kind.
     */
    public abstract ModelObject newInstance();

    protected void setIntValue(final ModelObject obj, final int id, final int val) {
        setAttribute((RequestChildCounter) obj, id, val);
    }

    public int getIntValue(final ModelObject obj, final int id) {
        return getAttribute((RequestChildCounter) obj, id);
    }

    protected void setObjectValue(final Res res, final int id, final ModelObject val) {
        throw unknownAttribute(id);
    }

    @Override
    public ModelObject getObjectValue(final Res res, final int id) {
        throw unknownAttribute(id);
    }

    protected void setListValue(final Res res, final int id, final List list) {
        throw unknownAttribute(id);
    }

    public List getListValue(final Res res, final int id) {
        throw unknownAttribute(id);
    }

    public int getCount(final Res res, final int id) {
        throw unknownAttribute(id);
    }

    public ModelObject getObjectValue(final Res res, final int id, final int idx) {
        throw unknownAttribute(id);
    }

    public int indexOfValue(final Res res, final int id, final ModelObject val) {
        throw unknownAttribute(id);
    }

    protected void setObjectValue(final Res res, final int id, final ModelObject val, final int idx) {
        throw unknownAttribute(id);
    }

    protected void setObjectValue(final Res res, final int id, final ModelObject val, final int idx, final boolean withRoles) {
        throw unknownAttribute(id);
    }

    protected void clearValue(final Res res, final int id) {
        throw unknownAttribute(id);
    }
}
