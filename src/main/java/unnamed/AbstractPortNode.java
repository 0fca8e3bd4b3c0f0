package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractPortNode {
    public abstract ItemDescriptor getDescriptor();

    public abstract Res copyAsResource();

    public abstract PointFactory getParent();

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

    public abstract boolean getState();

    public abstract void onDirectionChanged();

    public abstract boolean isIncoming();
}
