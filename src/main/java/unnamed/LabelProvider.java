package unnamed;

public interface LabelProvider<T> {
}
