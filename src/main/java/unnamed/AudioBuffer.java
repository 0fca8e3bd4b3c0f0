package unnamed;

public class AudioBuffer {
}
