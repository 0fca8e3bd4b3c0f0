/*
 * Declares only methods without parameters: dispose, and getters and copy methods whose return
 * types are the model's descriptors, kinds, channel, settings, resources, nodes and objects.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface ListenableBoolean {

    void dispose();

    ItemDescriptor getDescriptor();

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
