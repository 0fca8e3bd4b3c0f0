/*
 * Gives a device object one conversion path and one descriptor for all its type views. Every as*
 * conversion and clone go through copyAsDevice, which duplicates this object in a new
 * DuplicationSession and casts the copy to the requested view, so callers receive a duplicate
 * rather than this instance. Every get*Type accessor returns getDescriptor(), which is
 * TimeSignatureSequenceWidget.INSTANCE unless a subclass overrides it.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.DataNode;
import unnamed.DataNodeType;
import unnamed.DeviceItemModel;
import unnamed.GraphNode;
import unnamed.GraphNodeType;
import com.drarovan.ramona.core.ModelNode;
import unnamed.ModelNodeType;
import unnamed.ModelObjectType;
import unnamed.ResType;
import unnamed.TreeNode;
import unnamed.TreeNodeType;

public abstract class DeviceBase4 extends DeviceNode implements DeviceItemModel {
    protected DeviceBase4() {
    }

    /**
     * Final with an empty body, so subclasses cannot hook reset handling here.
     */
    protected final void onReset() {
    }

    /**
     * This must be a DeviceItem at runtime, or the cast before duplicating throws
     * ClassCastException; each call opens its own DuplicationSession.
     */
    public DeviceItem copyAsDevice() {
        return (DeviceItem)new DuplicationSession().duplicate((DeviceItem)this);
    }

    /**
     * Overriding this one method changes what all eight type accessors below return.
     */
    public TimeSignatureSequenceWidget getDescriptor() {
        return TimeSignatureSequenceWidget.INSTANCE;
    }

    @Override
    public ResType getResType() {
        return this.getDescriptor();
    }

    @Override
    public Res asResource() {
        return this.copyAsDevice();
    }

    @Override
    public DeviceNodeType getDeviceNodeType() {
        return this.getDescriptor();
    }

    @Override
    public DeviceNode asDevice() {
        return (DeviceNode) this.copyAsDevice();
    }

    @Override
    public BundleNodeType getSettings() {
        return this.getDescriptor();
    }

    @Override
    public BundleNode asBundle() {
        return this.copyAsDevice();
    }

    @Override
    public ModelNodeType getModelNodeType() {
        return this.getDescriptor();
    }

    @Override
    public ModelNode asModelNode() {
        return this.copyAsDevice();
    }

    @Override
    public GraphNodeType getGraphNodeType() {
        return this.getDescriptor();
    }

    /**
     * The explicit casts here and in asDevice, asTreeNode and asRecord throw ClassCastException if
     * the duplicate lacks that view.
     */
    @Override
    public GraphNode asGraphNode() {
        return (GraphNode) this.copyAsDevice();
    }

    @Override
    public TreeNodeType getTreeNodeType() {
        return this.getDescriptor();
    }

    @Override
    public TreeNode asTreeNode() {
        return (TreeNode) this.copyAsDevice();
    }

    @Override
    public DataNodeType getDataNodeType() {
        return this.getDescriptor();
    }

    @Override
    public DataNode asDataNode() {
        return this.copyAsDevice();
    }

    @Override
    public ModelObject asRecord() {
        return (ModelObject) this.copyAsDevice();
    }

    @Override
    public ModelObjectType getModelObjectType() {
        return this.getDescriptor();
    }

    @Override
    public Object clone() {
        return this.copyAsDevice();
    }
}
