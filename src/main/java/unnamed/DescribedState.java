/*
 * Declares what a described object exposes: descriptors for its item, audio node, element, node
 * and object kinds, a channel, and copy methods that return the matching model values.
 */
package unnamed;

import com.drarovan.ramona.core.ModelResource;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.ModelNode;


public interface DescribedState {

    ItemDescriptor getItemDescriptor();

    ModelResource copyResource();

    AudioNodeDescriptor getAudioNodeDescriptor();

    AudioNode copyAudioNode();

    Channel3 getChannel();

    Setting2 copySetting();

    ElementDescriptor getElementDescriptor();

    ModelElement copyElement();

    NodeDescriptor getNodeDescriptor();

    ModelNode copyNode();

    ModelObject copyModelObject();

    ObjectDescriptor getObjectDescriptor();
}
