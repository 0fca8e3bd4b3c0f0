package unnamed;

/**
 * A boolean setting that can be observed and set: a key handle whose value is a Boolean, also read
 * and written as a plain boolean.
 */
public interface BoolParameter extends KeyHandle, BoolValueHolder {
}
