package unnamed;

public class WavPlaybackSource {
    // AA-TODO Object getFile()
}
