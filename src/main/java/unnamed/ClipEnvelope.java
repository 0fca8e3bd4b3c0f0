package unnamed;

public interface ClipEnvelope {
}
