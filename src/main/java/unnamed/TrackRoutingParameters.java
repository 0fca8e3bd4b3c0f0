package unnamed;

public interface TrackRoutingParameters {
}
