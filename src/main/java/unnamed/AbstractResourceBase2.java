/*
 * Gives a resource one copy routine and one descriptor, and routes every interface's duplicate and
 * descriptor methods to them. Each duplicate-style method, clone included, returns the copy that
 * createResource makes through a new DuplicationSession. Each descriptor-style method returns the
 * ResourceBase2Class singleton from getDefault. Copying works only when the object itself is a
 * ResourceBase2.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResourceObject;

public abstract class AbstractResourceBase2 extends FilterColumn implements CopyableResource {
    protected AbstractResourceBase2() {
    }

    protected final void initialize() {
    }

    public ResourceBase2 createResource() {
        // A new session is made on every call, so no duplication state is carried from one copy to
        // the next.
        final DuplicationSession duplicationSession = new DuplicationSession();
        // Casting this requires the concrete object to be a ResourceBase2, or a ClassCastException
        // is thrown here. The duplicate is cast back to ResourceBase2 the same way.
        return (ResourceBase2) duplicationSession.duplicate((ResourceBase2) this);
    }

    public ResourceBase2Class getDefault() {
        // Every descriptor accessor below returns this one object, so all of them are identical by
        // reference.
        return ResourceBase2Class.INSTANCE;
    }

    @Override
    public AbstractDescriptor getAbstractDescriptor() {
        return this.getDefault();
    }

    @Override
    public Res duplicateRes() {
        return this.createResource();
    }

    @Override
    public ResourceObjectClass getResourceObjectClass() {
        return this.getDefault();
    }

    @Override
    public ResourceObject duplicateResourceObject() {
        return this.createResource();
    }

    @Override
    public SingleValueFilterColumn getSingleValueFilterColumn() {
        return this.getDefault();
    }

    @Override
    public FilterColumnValue duplicateFilterColumnValue() {
        return this.createResource();
    }

    @Override
    public FilterColumnDescriptor getFilterColumnDescriptor() {
        return this.getDefault();
    }

    @Override
    public FilterColumn duplicateFilterColumn() {
        return this.createResource();
    }

    @Override
    public ListItemClass getListItemClass() {
        return this.getDefault();
    }

    @Override
    public ListItem duplicateListItem() {
        return this.createResource();
    }

    @Override
    public ModelObject duplicateModelObject() {
        return this.createResource();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getDefault();
    }

    @Override
    public Object clone () {
        // Returns a session-made copy instead of calling Object.clone, so Cloneable is not
        // consulted here.
        return this.createResource();
    }
}
