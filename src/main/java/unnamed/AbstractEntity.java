/*
 * Gives a base node a set of typed views by routing each as-method to one of two sources: the
 * delegate returned by the subclass, or getTypedNode. Here getTypedNode always throws
 * IllegalStateException, so the views routed through it fail unless a subclass overrides it. clone
 * likewise returns the delegate itself.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base for entities whose typed views are backed by a delegate or a typed node.
 */
public abstract class AbstractEntity extends BaseNode2 implements Ownable {

    protected AbstractEntity() {
    }

    public abstract EntityDelegate getDelegate();

    protected final void finishInit() {
    }

    @Override
    public ItemDescriptor asItemDescriptor() {
        return getTypedNode();
    }

    @Override
    public Res asRes() {
        return getDelegate();
    }

    @Override
    public NodeView asNodeView() {
        return getTypedNode();
    }

    @Override
    public BaseNode2 asBaseNode() {
        return getDelegate();
    }

    @Override
    public DeviceTypeKind asDeviceTypeKind() {
        return getTypedNode();
    }

    @Override
    public DeviceBaseParent asDeviceBaseParent() {
        return getDelegate();
    }

    @Override
    public ResourceRef3 asResourceRef() {
        return getTypedNode();
    }

    @Override
    public DeviceRef asDeviceRef() {
        return getDelegate();
    }

    @Override
    public ModelObject asModelObject() {
        return getDelegate();
    }

    @Override
    public ItemFactory asItemFactory() {
        return getTypedNode();
    }

    @Override
    public Object clone() {
        return getDelegate();
    }

    /**
     * The result type is inferred from each caller, so this one method serves the ItemDescriptor,
     * NodeView, DeviceTypeKind, ResourceRef3 and ItemFactory views.
     */
    public <T> T getTypedNode() {
        throw new IllegalStateException();
    }
}
