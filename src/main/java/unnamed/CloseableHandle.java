package unnamed;

public interface CloseableHandle {
}
