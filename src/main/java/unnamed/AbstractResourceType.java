/*
 * Descriptor base for resource kinds. It takes the item that createNode builds and the class that
 * getDeviceClass reports from the descriptor's own createInstance and getInstanceClass. The
 * dispatch methods do not act on the target themselves: each looks up the super descriptor for the
 * id with superDescriptorFor, casts it to AbstractResourceType and calls the same method there. A
 * subclass that declares its own ids overrides a dispatcher for those and leaves the rest to this
 * routing.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueBinding;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractResourceType extends EngineObjectDescriptor {
    /** The members that {@code initParameters} gathers. */
    protected final List emptyParams = new ArrayList();

    /** The descriptor of resource types as such, the base type the kinds of them name. */
    public static final ItemDescriptor BASE_TYPE = new ItemDescriptor("resource_type", 24597) {
    };

    /**
     * The name and id go unchanged to the engine object descriptor; the kind adds no state of its
     * own beyond its parameter list.
     */
    protected AbstractResourceType(String name, int id)
    {
        super(name, id);
    }

    /** Whether items of this kind are bound to MIDI; a kind that is says so. */
    public boolean isBoundToMidi() {
        return false;
    }

    /** A new item of this kind. */
    protected Node createNode() {
        // Because this goes through createInstance, a subclass that overrides createInstance
        // changes what createNode builds as well.
        return createInstance();
    }

    /** The class of the instances, as {@link BaseItemType#getDeviceClass} names it. */
    public Class getDeviceClass() {
        // Follows getInstanceClass, so the two never disagree for a kind.
        return getInstanceClass();
    }

    // The dispatchers below answer the ids of the super descriptor's members; a subclass answers its own.

    protected void dispatchSetAction(final Res pTarget, final int pCode, final ActionRef pValue) {
        ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchSetAction(pTarget, pCode, pValue);
    }

    /**
     * Routed the same way as dispatchSetAction; only the role of the ActionRef argument differs by
     * name.
     */
    protected void dispatchSetActionAlt(final Res pTarget, final int pCode, final ActionRef pRef) {
        ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchSetActionAlt(pTarget, pCode, pRef);
    }

    protected void dispatchResetParam(final Res pTarget, final int pCode) {
        ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchResetParam(pTarget, pCode);
    }

    /**
     * Like dispatchSetResParam, with an extra boolean state passed through unchanged to the
     * descriptor that owns the id.
     */
    protected void dispatchSetResParamFlag(final Res pTarget, final int pCode, final ModelObject pNew, final int pIndex, final boolean pState) {
        ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchSetResParamFlag(pTarget, pCode, pNew, pIndex, pState);
    }

    protected void dispatchSetResParam(final Res pTarget, final int pCode, final ModelObject pNew, final int pIndex) {
        ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchSetResParam(pTarget, pCode, pNew, pIndex);
    }

    /**
     * Returns whatever index the owning super descriptor reports for the child; nothing is checked
     * or adjusted here.
     */
    public int dispatchGetResIndex(final Res pTarget, final int pCode, final ModelObject pChild) {
        return ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchGetResIndex(pTarget, pCode, pChild);
    }

    public ModelObject dispatchGetResParam(final Res pTarget, final int pCode, final int pIndex) {
        return ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchGetResParam(pTarget, pCode, pIndex);
    }

    /**
     * Each getter returns the owning descriptor's answer directly, so a value for an id this kind
     * does not declare comes from the class that does.
     */
    public int dispatchGetIntParam(final Res pTarget, final int pCode) {
        return ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchGetIntParam(pTarget, pCode);
    }

    public List dispatchGetListParam(final Res pTarget, final int pCode) {
        return ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchGetListParam(pTarget, pCode);
    }

    protected void dispatchSetListParam(final Res pTarget, final int pCode, final List pNew) {
        ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchSetListParam(pTarget, pCode, pNew);
    }

    public void dispatchSetBindingRef(final Res pTarget, final int pCode, final ValueBinding pValue) {
        ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchSetBindingRef(pTarget, pCode, pValue);
    }

    public void dispatchSetBindingValue(final Res pTarget, final int pCode, final ValueBinding pValue) {
        ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchSetBindingValue(pTarget, pCode, pValue);
    }

    /**
     * Unlike the dispatchers, this does not route by id: it calls the inherited setBooleanParam of
     * this descriptor's own superclass for every code.
     */
    @Override
    public void setBooleanParam(final Res pTarget, final int pCode, final boolean pNew) {
        super.setBooleanParam(pTarget, pCode, pNew);
    }

    public void dispatchSetBooleanValue(final Res pTarget, final int pCode, final boolean pFlag) {
        ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchSetBooleanValue(pTarget, pCode, pFlag);
    }

    public boolean dispatchGetBooleanParam(final Res pTarget, final int pCode) {
        return ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).dispatchGetBooleanParam(pTarget, pCode);
    }

    /**
     * The cast needs the descriptor found for the code to be an AbstractResourceType; otherwise it
     * throws a ClassCastException.
     */
    protected void setFlag(final Res pTarget, final int pCode, final boolean pNew) {
        ((AbstractResourceType) superDescriptorFor(pCode, AbstractResourceType.class)).setFlag(pTarget, pCode, pNew);
    }
}
