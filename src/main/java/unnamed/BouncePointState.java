package unnamed;

public class BouncePointState extends BaseState {
    protected Object track;

    // AA-TODO ModelObject getOwnerObject()

    // AA-TODO ModelObject getTargetObject()

    // AA-TODO ModelObject getSourceObject()

    // AA-TODO Object getTrack()
}
