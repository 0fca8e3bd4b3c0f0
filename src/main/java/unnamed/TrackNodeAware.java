package unnamed;

/**
 * Track node aware. Implemented by ChildTrackNode: the views an event inside a track hands out,
 * each reached through the track, the owner or the descriptor it sits in.
 */
public interface TrackNodeAware {
    int getActiveRange();

    Clippable getTimeView();

    AbstractDescriptor getDeviceOwner();

    ViewBase getHostView();

    ModulationSource getParamOwner();

    TrackNodeAware getNoteView();

    ItemDescriptor getParameterHost();

    com.drarovan.ramona.core.ModelObject getValueSlot();

    com.drarovan.ramona.core.ModelObject getCurveView();

    Owner getOwnerView();

    CurveRef getClipContext();

    EngineObjectDescriptor getSourceHost();

    AbstractBase getSignal();

    com.drarovan.ramona.core.ModelObject getOwnedResource();

    ItemFactory getOwned();

    TrackViewBase getTrackNode();

    com.drarovan.ramona.core.ModelObject getExpressionBank();

    boolean isTrackNode();

    boolean isFixedLength();

    boolean isReferenced();

    AbstractNoteContainer getParentContainer();

    TimedEvent getPrevious();

    void checkInvariants() throws com.drarovan.ramona.core.InvariantFailedException;

    Clippable asClippable();

    ParamView asParamView();

    AbstractEventLane asEventLane();

    void setModel(Object model);
}
