package unnamed;

public abstract class AbstractTrack {
}
