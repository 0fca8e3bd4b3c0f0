/*
 * Node context for a cue destination: it reports disposal and access, takes notice of added
 * children, and pairs descriptor getters with copies at each level, from node context to base.
 */
package unnamed;

public interface CueDestinationModel extends NodeContext {

    boolean isDisposed();

    boolean hasAccess();

    /**
     * Receives each child item added under this destination.
     */
    void onChildAdded(ChildItem childItem);

    ParentObjectDescriptor getParentObjectDescriptor();

    NodeContextDescriptor getNodeContextDescriptor();

    NodeContext copyNodeContext();

    DestinationIoBus getDestinationIoBus();

    DestinationIoBusObject copyDestinationIoBusObject();

    NamedItemDescriptor getNamedItemDescriptor();

    EngineObjectDescriptor getEngineObjectDescriptor();

    AbstractBase copyBase();
}
