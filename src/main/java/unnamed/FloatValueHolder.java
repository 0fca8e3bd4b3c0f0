package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface FloatValueHolder {
    void dispose();

    ItemDescriptor getDescriptor();

    Res getCopyResource();

    AudioParameterKind getParameterKind();

    AudioNode getCopyNode();

    Channel3 getChannel();

    Setting2 getSetting();

    ComponentType getComponentType();

    Bounded getBounded();

    EngineObjectDescriptor getEngineDescriptor();

    AbstractBase getBase();

    ModelObject getCopyAsModel();

    ItemFactory getItemFactory();
}
