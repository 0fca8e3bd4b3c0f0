package unnamed;

public interface CueDestinationModel {

    boolean isDisposed();

    boolean hasAccess();

    void onChildAdded(ChildItem childItem);

    ParentObjectDescriptor getParentObjectDescriptor();

    NodeContextDescriptor getNodeContextDescriptor();

    DestinationIoBus getDestinationIoBus();

    DestinationIoBusObject copyDestinationIoBusObject();

    NamedItemDescriptor getNamedItemDescriptor();

    EngineObjectDescriptor getEngineObjectDescriptor();

    AbstractBase copyBase();
}
