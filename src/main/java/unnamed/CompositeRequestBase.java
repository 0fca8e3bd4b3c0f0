/*
 * Holds a composite request's ordered list of child model objects and provides read, insert,
 * remove and clear operations on it, plus type and copy accessors. The type accessors resolve to
 * CompositeRequestType.INSTANCE and the copy accessors to copy(). The children list starts null
 * and is created only on the first insert, and the read methods treat null as empty. addChild goes
 * through addChildAt to insertChild, so the append path and the indexed path share one set of
 * checks.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.protocol.ProtocolModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CompositeRequestBase extends RequestBase implements ChildContainer {

    static final boolean assertionsDisabled = !CompositeRequestBase.class.desiredAssertionStatus();

    /*
     Construction
     */
    protected final void initializeBase() {
    }

    protected CompositeRequestBase() {
    }


    public CompositeRequest copy() {
        // Each call uses its own DuplicationSession; clone, copyRes, copyRequest and
        // copyModelObject below all return this result.
        return (CompositeRequest) new DuplicationSession().duplicate((CompositeRequest) this);
    }

    public CompositeRequestType getType() {
        return CompositeRequestType.INSTANCE;
    }


    /*
     Child operations implementations
     */
    public List getChildren() {
        if (!assertionsDisabled && !isOpen())
            throw new AssertionError();
        // A null list yields the shared empty list; otherwise callers get a read-only view, so
        // changes must go through insertChild, removeChildAt or clearChildren.
        return children == null ?
                Collections.EMPTY_LIST :
                Collections.unmodifiableList(children);
    }

    public int getChildCount() {
        if (!assertionsDisabled && !isOpen())
            throw new AssertionError();
        return children == null ? 0 : children.size();
    }

    public ModelObject getChild(int index) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(index >= 0))
            throw new AssertionError();
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(index < getChildCount()))
            throw new AssertionError();
        if (!assertionsDisabled && !isOpen())
            throw new AssertionError();
        // The asserted upper bound is getChildCount(), which is 0 while children is null, so any
        // index passes that check only once the list exists.
        return (ModelObject) children.get(index);
    }

    public int indexOfChild(Res child) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(child != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(child instanceof ModelObject))
            throw new AssertionError();
        if (!assertionsDisabled && !isOpen())
            throw new AssertionError();
        // Returns -1 both when the list was never created and when the child is absent;
        // List.indexOf matches with equals.
        return children == null ? -1 : children.indexOf(child);
    }

    public void addChildAt(ModelObject child, int index) {
        if (!assertionsDisabled && !isOpen())
            throw new AssertionError();
        insertChild(child, index);
    }

    public final void addChild(ModelObject child) {
        if (!assertionsDisabled && !isOpen())
            throw new AssertionError();
        // Appending is insertion at the current count; for example, with 3 children the new one
        // goes to index 3.
        addChildAt(child, getChildCount());
    }

    public void insertChild(ModelObject child, int index) {
        // A null child is rejected with IllegalArgumentException even when assertions are off; the
        // duplicate and range checks below run only with assertions on.
        if (child == null)
            throw new IllegalArgumentException();
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(children == null || !children.contains(child)))
            throw new AssertionError();
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(index >= 0 && index <= getChildCount()))
            throw new AssertionError();
        if (!assertionsDisabled && !isOpen())
            throw new AssertionError();
        // Allocates the list with room for 10 on the first insert, so an empty composite carries
        // no list at all.
        if (children == null) {
            int capacity = 10;
            children = new ArrayList(capacity);
        }
        children.add(index, child);
    }

    protected void removeChildAt(ModelObject target, int index) {
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(target != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(children != null))
            throw new AssertionError();
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(children.contains(target)))
            throw new AssertionError();
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(index >= 0 && index < children.size()))
            throw new AssertionError();
        // The index and the target must agree, because the element at index must equal target;
        // only the index is used for the removal.
        if (!assertionsDisabled && !ProtocolModule.isCodeGenEnabled(((ModelObject) children.get(index)).equals(target)))
            throw new AssertionError();
        if (!assertionsDisabled && !isOpen())
            throw new AssertionError();
        children.remove(index);
    }

    protected void clearChildren() {
        if (!assertionsDisabled && !isOpen())
            throw new AssertionError();
        // Drops the list rather than emptying it, returning the object to the state of a
        // never-filled composite; an already empty list is left in place.
        if (children != null && !children.isEmpty())
            children = null;
    }

    /**
     * Null until the first insert, or until CompositeRequestType.setAttribute assigns it directly.
     */
    protected List children;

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
    public CompositeRequestTypeBase getBaseType() {
        return getType();
    }

    @Override
    public RequestBase copyRequest() {
        return copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return copy();
    }


    @Override
    public ItemFactory getItemFactory() {
        return getType();
    }
}
