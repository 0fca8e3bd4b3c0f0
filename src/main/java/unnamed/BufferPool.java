package unnamed;

public interface BufferPool {
}
