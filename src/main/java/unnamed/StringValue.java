package unnamed;

/**
 * An observable value that holds a string.
 */
public interface StringValue extends KeyHandle {
}
