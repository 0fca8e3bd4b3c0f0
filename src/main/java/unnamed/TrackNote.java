package unnamed;

public interface TrackNote {
    Object getPitch();
}
