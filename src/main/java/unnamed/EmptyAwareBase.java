/*
 * Base for model objects that answer each view request in one of two ways. Descriptor-style
 * requests (descriptor, spec, filter, type info, meta, factory) return the shared
 * EmptyAwareType.INSTANCE. Object-style requests (resource, base, range, handle, model, clone)
 * return a duplicate of this object made by toCopy.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class EmptyAwareBase extends ModelBase implements EmptyAware {
    protected EmptyAwareBase() {
    }

    /**
     * Final and empty, so subclasses cannot hook in here.
     */
    protected final void hookStart() {
    }

    public EmptyAwareObject toCopy() {
        DuplicationSession session = new DuplicationSession();
        // Each call starts its own DuplicationSession. The cast needs a subclass that also
        // implements EmptyAwareObject; any other subclass gets a ClassCastException.
        return (EmptyAwareObject)session.duplicate((EmptyAwareObject)this);
    }

    public EmptyAwareType getEmptyValue() {
        return EmptyAwareType.INSTANCE;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return getEmptyValue();
    }

    @Override
    public Res getResource() {
        return toCopy();
    }

    @Override
    public ModelSpec getSpec() {
        return getEmptyValue();
    }

    @Override
    public ModelBase asBase() {
        return toCopy();
    }

    @Override
    public ModelFilter getFilter() {
        return getEmptyValue();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return getEmptyValue();
    }

    @Override
    public FilterDescriptor getFilterDescriptor() {
        return getEmptyValue();
    }

    @Override
    public ValueRange getRange() {
        return toCopy();
    }

    @Override
    public MetaInfo getMeta() {
        return getEmptyValue();
    }

    @Override
    public ModelHandle getHandle() {
        return toCopy();
    }

    @Override
    public ModelObject getModel() {
        return toCopy();
    }

    @Override
    public ModelFactory getFactory() {
        return getEmptyValue();
    }

    @Override
    public Object clone() {
        // Returns a duplicate instead of calling Object.clone, so no Cloneable check applies.
        return toCopy();
    }
}
