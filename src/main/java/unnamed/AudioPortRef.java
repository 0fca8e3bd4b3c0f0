package unnamed;

/**
 * A reference to an engine audio port setting, as the I/O device lists keep them.
 */
public interface AudioPortRef {
}
