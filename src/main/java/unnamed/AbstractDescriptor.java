package unnamed;

public abstract class AbstractDescriptor<T> {
}
