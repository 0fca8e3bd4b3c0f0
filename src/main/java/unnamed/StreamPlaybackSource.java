package unnamed;

public class StreamPlaybackSource {
}
