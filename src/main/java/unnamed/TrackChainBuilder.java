package unnamed;

public interface TrackChainBuilder {
}
