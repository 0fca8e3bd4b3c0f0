package unnamed;

/**
 * A reference to the port a bus channel connects to.
 */
public interface PortReference {
}
