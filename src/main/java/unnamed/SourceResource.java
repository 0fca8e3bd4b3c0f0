package unnamed;

/**
 * The application's primary resource as a value that widgets bind their state to.
 */
public interface SourceResource extends KeyHandle {
}
