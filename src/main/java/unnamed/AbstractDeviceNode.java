package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Copies are made through a fresh DuplicationSession, and all descriptor getters return the
 * BoolPortType singleton.
 */
public abstract class AbstractDeviceNode extends AbstractPortNode implements BoolPortSpec
{
    protected AbstractDeviceNode() {
    }
    
    protected final void seal() {
    }

    /** The context the node was set up in (a device node's create method gives it with the name). */
    private NodeContext nodeContext;

    /** The set-up step of a device node's create method: the node takes its name and context. */
    protected void setUp(final String name, final NodeContext context) {
        setUp();
        this.setName(name);
        this.nodeContext = context;
    }

    /** Puts the node's value back at its default, the value a new node starts with. */
    protected void applyDefaults() {
        this.setOversamplingRaw(OversamplingMode.OS1X);
    }

    /** The name of the node's kind, the type it shows in signatures. */
    @Override
    public String getTypeName() {
        return this.getKind().getName();
    }

    /** The id of the node's type in signatures: its type name. */
    public String getTypeId() {
        return this.getTypeName();
    }
    
    public BoolPort asCopy() {
        // Each call uses a new session, so nothing is shared between separate copies.
        return (BoolPort)new DuplicationSession().duplicate((BoolPort)this);
    }
    
    public BoolPortType getKind() {
        return BoolPortType.INSTANCE;
    }
    
    public BoolPortOwner getPortOwner() {
        // Fails with a ClassCastException if the parent is not a BoolPortOwner.
        return (BoolPortOwner)super.getParent();
    }
    
    @Override
    public ItemDescriptor getDescriptor() {
        return this.getKind();
    }
    
    @Override
    public Res copyAsResource() {
        return this.asCopy();
    }
    
    public PointFactory getPointFactory() {
        return this.getPortOwner();
    }
    
    @Override
    public PortNodeType getPortNodeType() {
        return this.getKind();
    }
    
    @Override
    public AbstractPortNode copyAsPortNode() {
        return this.asCopy();
    }
    
    @Override
    public EventPort getEventPort() {
        return this.getKind();
    }
    
    @Override
    public AbstractTypedSignature copyAsAbstractTypedSignature() {
        return this.asCopy();
    }

    @Override
    public AbstractTypedSignature createDocument() {
        return this.asCopy();
    }
    
    @Override
    public SignatureType getSignatureType() {
        return this.getKind();
    }
    
    @Override
    public TypedSignature copyAsTypedSignature() {
        return this.asCopy();
    }
    
    @Override
    public ModelObject copyAsModelObject() {
        return this.asCopy();
    }
    
    @Override
    public ItemFactory getFactory() {
        return this.getKind();
    }
    
    @Override
    public Object clone() {
        return this.asCopy();
    }
}
