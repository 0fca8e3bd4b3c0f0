/*
 * Singleton type for CompositeRequest that declares one list attribute, named requests with id 78.
 * It translates generic, id-keyed list and child operations from the base type into calls on a
 * CompositeRequest's children. Each base-type hook (countChildren, childAt, childIndex,
 * insertChildInto, removeChildFrom, clearChildrenOf, getListValue, setListValue) casts the Res to
 * CompositeRequest and calls the typed method of the same purpose here. That typed method handles
 * id 78 itself and sends any other id to the superclass implementation. New objects come either
 * from newInstance, which only runs the constructor, or from createInstance, which runs the full
 * create().
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.protocol.ProtocolModule;

import java.util.List;

public class CompositeRequestType extends CompositeRequestTypeBase {

    /*
     Properties
     */
    public static final CompositeRequestType INSTANCE = new CompositeRequestType();

    static final boolean assertionsDisabled = !CompositeRequestType.class.desiredAssertionStatus();
    /*
     Property attributes
     */
    private static ListSetting requestsAttribute = null;

    /*
     Construction
     */
    private CompositeRequestType() {
        super("composite_request", 95);
    }

    /*
     Property initialization
     */
    @Override
    public void initializeAttributes() {
        // Starts from the parent's request attribute list; collectAttributes then appends the
        // requests attribute after the parent's entries.
        collectAttributes(CompositeRequestTypeBase.REQUEST_ATTRIBUTES);
    }


    @Override
    protected void collectAttributes(List propertyAttributes) {
        super.collectAttributes(propertyAttributes);

        addAttribute(getRequestsAttribute(), propertyAttributes);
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
        return CompositeRequest.class;
    }

    public CompositeRequest newInstance() {
        return new CompositeRequest();
    }

    @Override
    public boolean isContainer() {
        // Marks instances as holding child objects, which the child operations below serve.
        return true;
    }

    /**
     * Unlike newInstance, this runs create(), so initialize and completeConstruction have already
     * run on the result.
     */
    public CompositeRequest createInstance() {
        return CompositeRequest.create();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        return "requests";
    }


    /*
     Attribute accessors
     */
    public ListSetting getRequestsAttribute() {
        if (requestsAttribute == null) {

            // Built once and cached in a static field. The id 78 given here is the id that every
            // switch below matches, with the element name request and SHARED reference strength.
            requestsAttribute = new ListSetting("requests", 78, INSTANCE, null, ReferenceStrength.SHARED,
                    "request", 0, null, 264);
        }
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(requestsAttribute != null))
            throw new AssertionError();

        return requestsAttribute;
    }

    /*
     Child operations
     */


    protected void setAttribute(CompositeRequest target, int propertyUUID, List value) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        switch (propertyUUID) {

            case 78:
                // Stores the given list object itself without a copy, so later inserts on this
                // request also change that list.
                target.children = value;
                break;


            default:
                super.setListValue(target, propertyUUID, value);
        }
    }

    public List getAttribute(CompositeRequest target, int propertyUUID) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        switch (propertyUUID) {

            case 78:
                // Returns the read-only view from getChildren, not the stored list.
                return target.getChildren();


            default:
                return super.getListValue(target, propertyUUID);
        }
    }


    public int getChildCount(CompositeRequest target, int propertyUUID) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        switch (propertyUUID) {

            case 78:
                return target.getChildCount();


            default:
                return super.countChildren(target, propertyUUID);
        }
    }


    public ModelObject getChild(CompositeRequest target, int propertyUUID, int index) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(index >= 0))
            throw new AssertionError();

        switch (propertyUUID) {

            case 78:
                // Only index >= 0 is checked here; the upper bound is asserted in
                // CompositeRequestBase.getChild.
                return target.getChild(index);


            default:
                return super.childAt(target, propertyUUID, index);
        }
    }


    public int indexOfChild(CompositeRequest target, int propertyUUID, ModelObject child) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(child != null))
            throw new AssertionError();

        switch (propertyUUID) {

            case 78:
                return target.indexOfChild(child);


            default:
                return super.childIndex(target, propertyUUID, child);
        }
    }


    protected void insertChild(CompositeRequest target, int propertyUUID, ModelObject child, int index) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(child != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(index >= 0))
            throw new AssertionError();

        switch (propertyUUID) {

            case 78:
                // The base insertChild throws IllegalArgumentException for a null child whether or
                // not assertions are enabled.
                target.insertChild(child, index);
                break;


            default:
                super.insertChildInto(target, propertyUUID, child, index);
        }
    }

    protected void removeChild(CompositeRequest target, int propertyUUID, ModelObject child, int index, boolean removeReferent) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(child != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(index >= 0))
            throw new AssertionError();

        switch (propertyUUID) {

            case 78:
                // Removes by position; the base method asserts that the element at index equals
                // child.
                target.removeChildAt(child, index);
                break;


            default:
                super.removeChildFrom(target, propertyUUID, child, index, removeReferent);
        }
    }

    protected void clearChildren(CompositeRequest target, int propertyUUID) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();

        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(propertyUUID != 0))
            throw new AssertionError();

        switch (propertyUUID) {

            case 78:
                // Clears by dropping the list reference, as CompositeRequestBase.clearChildren
                // does.
                target.clearChildren();
                break;


            default:
                super.clearChildrenOf(target, propertyUUID);
        }
    }


    @Override
    public ModelObject createDefault() {
        // Default objects are fully constructed through create(), whereas createObject below
        // returns an instance that has only run its constructor.
        return createInstance();
    }


    @Override
    protected void clearChildrenOf(Res object, int propertyUUID) {
        // Each hook from here on casts the Res to CompositeRequest, so an object of another class
        // throws ClassCastException before the id switch is reached.
        clearChildren((CompositeRequest) object, propertyUUID);
    }

    @Override
    protected void removeChildFrom(Res object, int propertyUUID, ModelObject child, int index, boolean removeReferent) {
        removeChild((CompositeRequest) object, propertyUUID, child, index, removeReferent);
    }

    @Override
    protected void insertChildInto(Res object, int propertyUUID, ModelObject child, int index) {
        insertChild((CompositeRequest) object, propertyUUID, child, index);
    }

    @Override
    public int childIndex(Res object, int propertyUUID, ModelObject child) {
        return indexOfChild((CompositeRequest) object, propertyUUID, child);
    }

    @Override
    public ModelObject childAt(Res object, int propertyUUID, int index) {
        return getChild((CompositeRequest) object, propertyUUID, index);
    }

    @Override
    public int countChildren(Res object, int propertyUUID) {
        return getChildCount((CompositeRequest) object, propertyUUID);
    }

    @Override
    public List getListValue(Res object, int propertyUUID) {
        return getAttribute((CompositeRequest) object, propertyUUID);
    }

    @Override
    protected void setListValue(Res object, int propertyUUID, List value) {
        setAttribute((CompositeRequest) object, propertyUUID, value);
    }


    @Override
    protected ModelObject createObject() {
        return newInstance();
    }


}
