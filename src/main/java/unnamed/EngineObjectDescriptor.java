package unnamed;

public abstract class EngineObjectDescriptor<T> {
}
