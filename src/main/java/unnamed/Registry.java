package unnamed;

/**
 * The descriptor of a track lane as AbstractTrackLane.getTrack returns it: an engine object
 * descriptor that also gives the lane's settings and parameter set. (com.drarovan.ramona.core.Registry
 * is the connection factory the app's connections take.)
 */
public abstract class Registry extends EngineObjectDescriptor implements LaneSettings, ParamSet {

    protected Registry(final String name, final int id) {
        super(name, id);
    }
}
