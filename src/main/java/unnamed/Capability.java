package unnamed;

/**
 * A capability an object offers; its kinds say which.
 */
public interface Capability {
}
