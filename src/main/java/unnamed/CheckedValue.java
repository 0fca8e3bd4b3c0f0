package unnamed;

/**
 * A value that tells a preference to be checked (enabled).
 */
public interface CheckedValue {
}
