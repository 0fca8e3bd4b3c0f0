package unnamed;

/**
 * A reference to a uniquely named bus setting, as the I/O device lists keep them.
 */
public interface UniqueNamedRef {
}
