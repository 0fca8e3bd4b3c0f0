/*
 * Contract of an integer value node: disposal and access checks, the descriptors and factory it
 * reports, and duplicates of the node typed as each resource, audio node, setting, bounded, base
 * and model object it serves as.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface IntegerValueNode {

    void dispose();

    boolean isDisposed();

    boolean isAccessAllowed();

    ItemDescriptor getItemDescriptor();

    Res duplicateResource();

    AudioNodeDescriptor getAudioNodeDescriptor();

    AudioNode duplicateAudioNode();

    Channel3 getChannelDescriptor();

    Setting2 duplicateSetting();

    ComponentType getComponentType();

    Bounded duplicateBounded();

    EngineObjectDescriptor getEngineDescriptor();

    AbstractBase duplicateBase();

    ModelObject duplicateModelObject();

    ItemFactory getItemFactory();
}
