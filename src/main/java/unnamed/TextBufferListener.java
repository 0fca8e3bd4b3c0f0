package unnamed;

public interface TextBufferListener {
}
