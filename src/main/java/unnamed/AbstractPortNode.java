package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A port of a device: a typed signature (AbstractDeviceNode's bridges name the
 * levels AbstractPortNode, AbstractTypedSignature, TypedSignature, ModelObject in that order)
 * whose direction its subclass sets once, before it finishes creation.
 */
public abstract class AbstractPortNode extends AbstractTypedSignature implements TypedSignature {
    private boolean incoming;
    /** The name the port was created with, or null for an unnamed port. */
    private String name;
    /** The source whose signal the port carries, or null. */
    private Object signalSource;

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

    /** Sets the port's oversampling mode: the value this observable value object holds. */
    public void setOversamplingMode(OversamplingMode oversamplingMode) {
        setValue(oversamplingMode);
    }

    public void setName(String text) {
        this.name = text;
    }

    /** Makes the port carry the signal of the source (a constant node's output its fixed value). */
    public void create(final Object source) {
        this.signalSource = source;
    }

    /** The source whose signal the port carries, or null. */
    public Object getSignalSource() {
        return signalSource;
    }

    /** The name the port was created with; an unnamed port answers its type's name. */
    @Override
    public String getName() {
        return name != null ? name : super.getName();
    }

    /**
     * Ends the construction that a create method began (BoolPort.newBool calls it
     * after the direction is set).
     */
    public void finishCreation() {
        finishInit();
    }

    /**
     * The set-up step that follows setIncoming (BoolPort.initialize): what the port
     * derives from its direction. The port level derives nothing; a subclass that does overrides it.
     */
    public void onDirectionChanged() {
    }

    public boolean isIncoming() {
        return incoming;
    }

    /** A port takes its value in when it was made incoming. */
    @Override
    public boolean isInput() {
        return incoming;
    }

    /** A port that does not take its value in gives it out. */
    @Override
    public boolean isOutput() {
        return !incoming;
    }

    protected void setIncoming(final boolean incoming) {
        this.incoming = incoming;
    }
}
