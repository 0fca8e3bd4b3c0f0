package unnamed;

public abstract class AudioNode {
}
