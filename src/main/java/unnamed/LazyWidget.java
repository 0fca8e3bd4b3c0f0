package unnamed;

public interface LazyWidget<T> {
}
