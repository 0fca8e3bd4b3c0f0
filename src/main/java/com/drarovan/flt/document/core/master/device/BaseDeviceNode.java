/*
 * Base for device nodes in which every descriptor-style getter returns the single
 * DeviceNodeDescriptor.INSTANCE and every copy-style method, clone included, returns copy().
 * copy() runs a fresh DuplicationSession over this node and casts the result back to
 * BaseDeviceNode, so all the typed copy methods yield the same kind of duplicate.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.AbstractBase;
import unnamed.Bounded;
import unnamed.ComponentType;
import com.drarovan.ramona.core.Copyable;
import unnamed.EngineObjectDescriptor;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;

public abstract class BaseDeviceNode extends AbstractDeviceNodeObject implements Copyable, DeviceView {

    protected BaseDeviceNode() {
    }

    /**
     * Left empty, and final, so subclasses cannot put their own defaults here.
     */
    protected final void initDefaults() {
    }

    public BaseDeviceNode copy() {
        // A new session is created per call, so duplication state from one copy does not carry
        // into the next; the cast assumes the session returns a BaseDeviceNode for this object.
        DuplicationSession session = new DuplicationSession();
        return (BaseDeviceNode) session.duplicate(this);
    }

    /**
     * Returns the shared DeviceNodeDescriptor singleton; each getter below returns it under its
     * own interface type, so one descriptor object serves every view.
     */
    public DeviceNodeDescriptor getEmptyValue() {
        return DeviceNodeDescriptor.INSTANCE;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getEmptyValue();
    }

    @Override
    public Res copyResource() {
        return copy();
    }

    @Override
    public AbstractDeviceNodeDescriptor getNodeDescriptor() {
        return getEmptyValue();
    }

    @Override
    public AbstractDeviceNodeObject copyNode() {
        return copy();
    }

    @Override
    public DeviceContext getDeviceContext() {
        return getEmptyValue();
    }

    @Override
    public DeviceContextNode copyContextNode() {
        return copy();
    }

    @Override
    public MultiNestedDeviceChainContainer getChainContainer() {
        return getEmptyValue();
    }

    @Override
    public DeviceBase3 copyDeviceBase() {
        return copy();
    }

    @Override
    public DeviceModel getDeviceModel() {
        return getEmptyValue();
    }

    @Override
    public DeviceView copyDeviceView() {
        return copy();
    }

    @Override
    public ComponentType getComponentType() {
        return getEmptyValue();
    }

    @Override
    public Bounded copyBounded() {
        return copy();
    }

    @Override
    public EngineObjectDescriptor getEngineObjectDescriptor() {
        return getEmptyValue();
    }

    @Override
    public AbstractBase copyBase() {
        return copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getEmptyValue();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
