package unnamed;

public interface ClipAudioLane {
}
