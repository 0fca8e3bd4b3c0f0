package unnamed;

public class BouncePointState extends BaseState {
    protected Object track;

    // ACB-TODO ModelObject getOwnerObject()

    // ACB-TODO ModelObject getTargetObject()

    // ACB-TODO ModelObject getSourceObject()

    // ACB-TODO Object getTrack()
}
