/*
 * Declares dispose plus getters through which an implementer hands out related objects: its
 * descriptor, copy resource and node, parameter kind, channel, setting, base and item factory.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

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
