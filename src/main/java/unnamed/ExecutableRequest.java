package unnamed;

/**
 * Executable request. Implemented by CompositeRequest.
 */
public interface ExecutableRequest {
}
