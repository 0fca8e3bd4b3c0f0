/*
 * Declares what a MIDI destination model answers: its descriptors, component type, reference, item
 * factory and destination types, and through the copy methods its resource, graph node, node
 * object, bounded, base and model object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.EnumSet;
import com.drarovan.ramona.core.Res;

public interface MidiDestinationModel {
    ItemDescriptor getItemDescriptor();

    Res copyResource();

    ObjectReference getReference();

    NodeDescriptor getNodeDescriptor();

    GraphNode copyGraphNode();

    GraphNodeDescriptor getGraphNodeDescriptor();

    NodeObject copyNodeObject();

    ComponentType getComponentType();

    Bounded copyBounded();

    EngineObjectDescriptor getEngineObjectDescriptor();

    AbstractBase copyAbstractBase();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();

    EnumSet getDestinationTypes();

}
