package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface ListenableBoolean {
    void dispose();

    AbstractDescriptor getDescriptor();

    Res copyResource();

    AudioParameterKind getAudioParameterKind();

    AudioNode copyAudioNode();

    Channel3 getChannel();

    Setting2 copySetting();

    ComponentType getComponentType();

    Bounded copyBounded();

    EngineObjectDescriptor getEngineObjectDescriptor();

    AbstractBase copyAbstractBase();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();
}
