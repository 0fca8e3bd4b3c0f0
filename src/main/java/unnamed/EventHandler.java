package unnamed;

public interface EventHandler<T> {
}
