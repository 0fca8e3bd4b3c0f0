/*
 * Provides every copy-style and shared-style accessor of a chain node from three sources.
 * createCopy duplicates this node through a fresh DuplicationSession. getSharedInstance returns
 * the ChainRegistry singleton. getDeviceChain narrows the superclass device chain to a ChainView.
 * All getShared* methods return that same singleton, while the copy methods, asResource, asTarget
 * and clone each return a new duplicate on every call.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractChainNode extends DeviceNode implements DeviceHolder {

    protected AbstractChainNode() {

        super();

    }



    protected final void resetState() {

    }



    /**
     * Casts this to ChainState before duplicating, so a concrete subclass that is not a ChainState
     * fails here with ClassCastException; each call opens its own DuplicationSession.
     */
    public ChainState createCopy() {

        return (ChainState) new com.drarovan.ramona.core.DuplicationSession().duplicate((ChainState) this);

    }



    public ChainRegistry getSharedInstance() {

        return ChainRegistry.INSTANCE;

    }



    /**
     * Calls super.asDeviceChain rather than asDeviceChain, because the asDeviceChain override
     * below forwards back here and would otherwise recurse without end; the ChainView cast throws
     * ClassCastException if the superclass returns another type.
     */
    public ChainView getDeviceChain() {

        return (ChainView) super.asDeviceChain();

    }



    @Override

    public void checkInvariants() throws InvariantFailedException {

        super.checkInvariants();

    }



    @Override

    public ResourceOwner asDeviceChain() {

        return getDeviceChain();

    }



    @Override

    public ItemDescriptor getSharedDescriptor() {

        return getSharedInstance();

    }



    @Override

    public ChainAccess asChain() {

        return getDeviceChain();

    }



    @Override

    public com.drarovan.ramona.core.Res asResource() {

        return createCopy();

    }



    @Override

    public ValueAtomDevice getSharedNotes() {

        return getSharedInstance();

    }



    @Override

    public DeviceNode copyAsNotes() {

        return createCopy();

    }



    @Override

    public TransportLink getSharedTransport() {

        return getSharedInstance();

    }



    @Override

    public StateSource copyAsTransport() {

        return createCopy();

    }



    @Override

    public BaseItemType getSharedLayer() {

        return getSharedInstance();

    }



    @Override

    public BaseItem copyAsLayer() {

        return createCopy();

    }



    @Override

    public CellWidgetBase getSharedView() {

        return getSharedInstance();

    }



    @Override

    public ItemAccess copyAsView() {

        return createCopy();

    }



    @Override

    public WidgetSpec getSharedModulation() {

        return getSharedInstance();

    }



    @Override

    public Target copyAsModulation() {

        return createCopy();

    }



    @Override

    public AbstractSpec getSharedAutomation() {

        return getSharedInstance();

    }



    @Override

    public ItemLink copyAsAutomation() {

        return createCopy();

    }



    @Override

    public com.drarovan.ramona.core.ModelObject asTarget() {

        return createCopy();

    }



    @Override

    public ItemFactory getSharedTrack() {

        return getSharedInstance();

    }





    /**
     * Returns a duplicate from createCopy instead of the field-by-field copy that Object.clone
     * would make.
     */
    @Override

    public Object clone() {

        return createCopy();

    }

}
