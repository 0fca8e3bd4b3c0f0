/*
 * Base for chain nodes that also act as device containers, where the many interface methods it
 * overrides all lead back to three sources. Every kind of copy, clone included, comes from
 * asDevice, which duplicates the node through a new duplication session. Descriptors, factories,
 * layer kinds and selection definitions all return the default node kind. Item and master lookups
 * cast the inherited results to nested device chains.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;
import com.drarovan.ramona.core.DocumentItem;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.Resource;

import java.util.List;

public abstract class DeviceNodeBase extends ChainNode implements DeviceContainer
{
    protected DeviceNodeBase() {
    }


    protected final void finishInit() {
    }


    public DeviceNodeBase asDevice() {
        DuplicationSession session= new DuplicationSession();
        return (DeviceNodeBase)session.duplicate(this);
    }
    

    public DeviceNodeKind getDefaultKind() {
        return DeviceNodeKind.DEFAULT;
    }


    /**
     * Assumes the inherited master is a nested device chain; any other type throws
     * ClassCastException here and in every override that goes through this method.
     */
    public NestedDeviceChain getMasterDevice() {
        return (NestedDeviceChain)super.getMaster();
    }


    @Override
    public List getDevices() {
        return super.getDevices();
    }


    /**
     * The same cast rule applies to each indexed item, so getResourceAt and getItem fail the same
     * way when an item is of another type.
     */
    public NestedDeviceChain getDeviceAt( int index ) {
        return (NestedDeviceChain)super.getItem(index);
    }


    @Override
    public ItemDescriptor getDescriptor() {
        return getDefaultKind();
    }


    @Override
    public Resource getResourceAt( int index ) {
        return getDeviceAt(index);
    }


    @Override
    public Resource getMasterResource() {
        return getMasterDevice();
    }


    @Override
    public Resource copyResource() {
        return asDevice();
    }


    @Override
    public NoteEditorLayerBase getLayerKind() {
        return this.getDefaultKind();
    }


    @Override
    public ChainNode copyNode() {
        return this.asDevice();
    }


    @Override
    public DocumentItem getItem( int index ) {
        return getDeviceAt(index);
    }


    @Override
    public DocumentItem getMaster() {
        return getMasterDevice();
    }


    @Override
    public SelectionDefinition getSelectionDefinition() {
        return this.getDefaultKind();
    }


    @Override
    public CopyableItem copyTarget() {
        return (CopyableItem)this.asDevice();
    }


    @Override
    public DocumentItem copyItem() {
        return this.asDevice();
    }


    @Override
    public ItemFactory getFactory() {
        return this.getDefaultKind();
    }


    /**
     * Returns a session duplicate rather than Object.clone's field copy, so clone gives the same
     * result as the other copy methods.
     */
    @Override
    public Object clone() {
        return asDevice();
    }


    @Override
    public ResourceSupplier getMasterSupplier() {
        return getMasterDevice();
    }
}
