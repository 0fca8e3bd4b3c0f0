package unnamed;

public interface Resolvable {
    boolean isDisposed();

    boolean isWritable();
}
