/*
 * Hands out related objects, each through a getter of its own type: a descriptor, a resource, an
 * audio node, a channel, a setting, a component type, a model object and an item factory.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface CompositeNode {

    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res getRes();

    AudioParameterKind getParameterKind();

    AudioNode getAudioNode();

    Channel3 getChannel();

    Setting2 getSetting();

    ComponentType getComponentType();

    Bounded getBounded();

    EngineObjectDescriptor getEngineObjectDescriptor();

    AbstractBase getAbstractBase();

    ModelObject getModelObject();

    ItemFactory getItemFactory();
}
