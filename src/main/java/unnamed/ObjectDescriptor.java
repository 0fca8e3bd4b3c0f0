package unnamed;

public abstract class ObjectDescriptor<T> {
}
