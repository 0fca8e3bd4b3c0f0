package unnamed;

public class BouncePointState {
    // AA-TODO ModelObject getOwnerObject()

    // AA-TODO ModelObject getTargetObject()

    // AA-TODO ModelObject getSourceObject()

    // AA-TODO Object getTrack()
}
