package unnamed;

/**
 * Where the engine enters an object that an {@link EngineAccessor} reaches.
 */
public interface EntryPoint {
}
