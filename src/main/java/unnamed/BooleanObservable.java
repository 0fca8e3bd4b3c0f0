package unnamed;

/**
 * A value that is true or false and follows another (KeyHandle.test's result), as a toggle is
 * bound to it.
 */
public interface BooleanObservable extends KeyHandle {
}
