package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * An object seen under the types it stands for: each view gives either the shared singleton
 * descriptor or a fresh copy of the object.
 */
public interface SingletonProvider {
    ItemDescriptor getDescriptor();
    Res getResource();
    TypeReference getTypeRef();
    ObjectBase getBase();
    ParameterKind getParameterKind();
    AudioNode getAudioNode();
    Channel3 getChannel();
    Setting2 getSetting();
    ComponentType getComponentType();
    Bounded getBounded();
    EngineObjectDescriptor getEngineDescriptor();
    AbstractBase getAbstractBase();
    ModelObject getDataItem();
    ItemFactory getFactory();
}
