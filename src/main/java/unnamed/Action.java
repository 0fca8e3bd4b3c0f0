package unnamed;

public interface Action<T> {
}
