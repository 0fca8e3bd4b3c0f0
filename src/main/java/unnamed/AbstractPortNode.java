package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A port of a device: a typed signature (first-commit AbstractDeviceNode's bridges name the
 * levels AbstractPortNode, AbstractTypedSignature, TypedSignature, ModelObject in that order)
 * whose direction its subclass sets once, before it finishes creation.
 */
public abstract class AbstractPortNode extends AbstractTypedSignature implements TypedSignature {
    private boolean incoming;

    public abstract ItemDescriptor getDescriptor();

    public abstract Res copyAsResource();

    public abstract PortNodeType getPortNodeType();

    public abstract AbstractPortNode copyAsPortNode();

    public abstract EventPort getEventPort();

    public abstract AbstractTypedSignature copyAsAbstractTypedSignature();

    public abstract SignatureType getSignatureType();

    public abstract TypedSignature copyAsTypedSignature();

    public abstract ModelObject copyAsModelObject();

    public abstract ItemFactory getFactory();

    public abstract void setOversamplingMode(OversamplingMode oversamplingMode);

    public abstract void setName(String text);

    public abstract void finishCreation();

    /**
     * The set-up step that follows setIncoming (first-commit BoolPort.initialize): what the port
     * derives from its direction. The port level derives nothing; a subclass that does overrides it.
     */
    public void onDirectionChanged() {
    }

    public boolean isIncoming() {
        return incoming;
    }

    protected void setIncoming(final boolean incoming) {
        this.incoming = incoming;
    }
}
