package unnamed;

public interface TrackDescriptor {
}
