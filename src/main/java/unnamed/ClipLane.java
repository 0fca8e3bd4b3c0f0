package unnamed;

public interface ClipLane {
}
